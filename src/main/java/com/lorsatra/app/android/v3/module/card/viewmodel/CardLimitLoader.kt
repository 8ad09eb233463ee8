/*
 * Requests the limit of one card with the given request body, stores the ApiData result in the
 * caller's Ref and publishes it to _cardLimitApiData on the main dispatcher.
 */
package com.lorsatra.app.android.v3.module.card.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.v3.common.api.model.card.CardLimitDataItem
import com.lorsatra.app.android.v3.common.api.model.card.CardLimitRequestData
import com.lorsatra.app.android.v3.common.utility.toGlobalErrorResponse

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CardViewModel.loadCardLimit(
    apiData: Ref.ObjectRef<ApiData<CardLimitDataItem>>,
    cardId: String,
    request: CardLimitRequestData
) {
    apiData.element = try {
        val response = HttpService.get().cardService.getCardLimit(cardId, request)
        if (response.isSuccessful && response.body() != null) {
            // Unlike the background list loader, this wraps the inner data field rather than the
            // whole body.
            ApiData.success(response.body()!!.data)
        } else {
            val errorResponse = response.errorBody()?.toGlobalErrorResponse()
            ApiData.error(errorResponse?.message, errorResponse?.code.toString())
        }
    } catch (e: Exception) {
        // A thrown exception becomes an error carrying only its message, which may itself be null.
        ApiData.error(e.message)
    }

    withContext(Dispatchers.Main.immediate) {
        _cardLimitApiData.postValue(apiData.element)
    }
}
