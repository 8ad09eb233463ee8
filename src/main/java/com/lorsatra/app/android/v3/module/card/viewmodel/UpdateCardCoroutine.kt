/*
 * Sends one card update to the card service and turns the reply, or any thrown exception, into an
 * ApiData result. The result is written into the caller's ObjectRef first, then passed to
 * _cardUpdateApi.postValue on the main dispatcher, so the caller can read the same value once this
 * suspend call returns.
 */
package com.lorsatra.app.android.v3.module.card.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.v3.common.api.model.card.CardUpdateInfo
import com.lorsatra.app.android.v3.common.api.model.card.CardUpdateResponseInfo
import com.lorsatra.app.android.v3.common.utility.toGlobalErrorResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CardViewModel.updateCardCoroutine(apiData: Ref.ObjectRef<ApiData<CardUpdateResponseInfo>>,cardId:String,request: CardUpdateInfo){
    apiData.element = try {
        val response = HttpService.get().cardService.updateCard(cardId,request)
        // A successful status with a null body still takes the error branch.
        if (response.isSuccessful && response.body() != null) {
            ApiData.success(response.body())
        } else {
            val errorResponse = response.errorBody()?.toGlobalErrorResponse()
            // When errorResponse is null, the code argument is the string "null".
            ApiData.error(errorResponse?.message, errorResponse?.code.toString())
        }
    } catch (e: Exception) {
        ApiData.error(e.message)
    }

    withContext(Dispatchers.Main.immediate) {
        _cardUpdateApi.postValue(apiData.element)
    }
}
