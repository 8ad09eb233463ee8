package com.lorsatra.app.android.activity.businessprofile.input

import com.lorsatra.app.android.api.data.response.MerchantProfile

/**
 * UI Model to reflect state for creating merchant business profile.
 */
sealed class CreateMerchantProfileUiModel {

    data class Success(val value: MerchantProfile) :
        CreateMerchantProfileUiModel()

    /**
     * Not a data class, so two failures compare by identity, never by message.
     */
    class Failure(val message: String, val throwable: Throwable?) :
        CreateMerchantProfileUiModel()

}
