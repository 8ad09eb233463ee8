/*
 * Holds one finished check-balance result and, when post is called, hands it to the view model's
 * check-balance data with postValue.
 */
package com.lorsatra.app.android.v3.module.ekyc

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.ui.activity.me.model.CheckBalanceResponse

internal class CheckBalancePostAction(
    private val viewModel: EkycAdditionalInfoViewModel,
    private val result: ApiData<CheckBalanceResponse>,
) {
    fun post() { viewModel._checkBalanceApiData.postValue(result) }
}
