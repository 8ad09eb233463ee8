package com.lorsatra.app.android.activity.businessprofile.category

import com.lorsatra.app.android.api.data.response.MerchantCategory

/**
 * UI Model to reflect state for loading the merchant categories.
 */
sealed class MerchantCategoryUiModel {

    data class Success(val value: List<MerchantCategory>) : MerchantCategoryUiModel()

    class Failure(val message: String, val throwable: Throwable?) : MerchantCategoryUiModel()
}
