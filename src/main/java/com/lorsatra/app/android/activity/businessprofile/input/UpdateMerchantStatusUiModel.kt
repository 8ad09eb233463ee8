package com.lorsatra.app.android.activity.businessprofile.input

/**
 * UI Model to reflect state for updating a merchant's business profile status.
 */
sealed class UpdateMerchantStatusUiModel {

    data class Success(val value: Boolean) :
        UpdateMerchantStatusUiModel()

    /**
     * A data class, so failures with equal message and throwable compare equal.
     */
    data class Failure(val message: String, val throwable: Throwable?) :
        UpdateMerchantStatusUiModel()

}
