/*
 * Requests the user's card balance from the card service and posts the outcome as ApiData to the
 * view model's wallets live data. It switches to the main dispatcher only for that post.
 */
package com.lorsatra.app.android.v3.module.card.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.v3.common.api.model.card.CardBalanceResponse
import com.lorsatra.app.android.v3.common.utility.toGlobalErrorResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Fetch user wallets / card balance information
 */
suspend fun CardViewModel.fetchWalletsAndPost() {
    val result = try {
        val res: Response<CardBalanceResponse> =
            HttpService.get().cardService.getCardBalance()

        if (res.isSuccessful && res.body() != null) {
            ApiData.success(res.body()!!)
        } else {
            val err = res.errorBody()?.toGlobalErrorResponse()
            ApiData.error<CardBalanceResponse>(err?.message, err?.code.toString())
        }
    } catch (e: Exception) {
        // Any exception from the call or the error parsing becomes an error that carries only the
        // exception message.
        ApiData.error<CardBalanceResponse>(e.message)
    }

    withContext(Dispatchers.Main.immediate) {
        _walletsApiData.postValue(result)
    }
}
