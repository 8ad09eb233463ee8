/*
 * Loads the current customer's wallet list for all wallet events and publishes the outcome to the
 * view model's wallets LiveData. fetchWallets stores a success or error result in the caller's
 * ref. It then switches to the main dispatcher and posts that ref's value.
 */
package com.lorsatra.app.android.v3.module.home.viewmodel

import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.wallet.WalletListRequest
import com.lorsatra.app.android.api.model.wallet.WalletListResponse
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.Enum.WalletEvent
import com.lorsatra.app.android.common.Utils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.fetchWallets(apiData: Ref.ObjectRef<ApiData<WalletListResponse.Response>>) {
    apiData.element = try {
        val request = WalletListRequest(
            WalletListRequest.Request(
                Utils.getCusId(LorsaTraApplication.instance),
                null,
                WalletEvent.ALL.name,
                "false"
            )
        )

        val response = HttpService.get().walletService.fetchWallets(request)

        // The status check ignores case. A null response body fails it and yields an error whose
        // message and code are both null. Any thrown exception becomes an error carrying only its
        // message.
        if ("success".equals(response.response?.status, true)) {
            ApiData.success(response.response)
        } else {
            ApiData.error(response.response?.message, response.response?.errorCode)
        }
    } catch (e: Exception) {
        ApiData.error(e.message)
    }

    withContext(Dispatchers.Main.immediate) {
        postWalletsApiData(apiData)
    }
}

private fun HomeViewModel.postWalletsApiData(apiData: Ref.ObjectRef<ApiData<WalletListResponse.Response>>) {
    _walletsApiData.postValue(apiData.element)
}
