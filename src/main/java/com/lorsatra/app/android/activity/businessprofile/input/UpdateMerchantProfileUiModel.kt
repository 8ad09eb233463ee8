package com.lorsatra.app.android.activity.businessprofile.input

import com.lorsatra.app.android.api.data.response.MerchantProfile

/**
 * UI Model to reflect state for updating merchant business profile.
 */
sealed class UpdateMerchantProfileUiModel {

    data class Success(val value: MerchantProfile) :
        UpdateMerchantProfileUiModel()

    /**
     * Not a data class, so two failures compare by identity, never by message.
     */
    class Failure(val message: String, val throwable: Throwable?) :
        UpdateMerchantProfileUiModel()

}
