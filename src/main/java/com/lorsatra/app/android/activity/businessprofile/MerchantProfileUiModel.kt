package com.lorsatra.app.android.activity.businessprofile

import com.lorsatra.app.android.api.data.response.MerchantProfile

/**
 * UI Model to reflect state for loading the merchant business profile.
 */
sealed class MerchantProfileUiModel {

    object Loading : MerchantProfileUiModel()

    data class Success(val value: MerchantProfile) : MerchantProfileUiModel()

    class Failure(val message: String, val throwable: Throwable?) : MerchantProfileUiModel()
}
