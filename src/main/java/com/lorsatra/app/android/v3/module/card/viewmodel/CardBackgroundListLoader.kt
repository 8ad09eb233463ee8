/*
 * Requests card background options for a config, wraps the outcome in ApiData, and hands it both
 * to the caller's Ref and to _cardBackgroundApiData on the main dispatcher.
 */
package com.lorsatra.app.android.v3.module.card.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.v3.common.api.model.card.CardBackgroundListData
import com.lorsatra.app.android.v3.common.api.model.card.CardConfigs
import com.lorsatra.app.android.v3.common.utility.toGlobalErrorResponse

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CardViewModel.loadCardBackgroundList(
    apiData: Ref.ObjectRef<ApiData<CardBackgroundListData>>,
    cardConfig: CardConfigs?
) {
    apiData.element = try {
        // A null config falls back to id 0 rather than skipping the request.
        val response = HttpService.get().cardService.getCardBackgroundList(cardConfig?.cardConfigId ?: 0)
        if (response.isSuccessful && response.body() != null) {
            ApiData.success(response.body())
        } else {
            val errorResponse = response.errorBody()?.toGlobalErrorResponse()
            // When the error body is absent, the code argument becomes the text "null", because
            // toString() is called on a nullable value.
            ApiData.error(errorResponse?.message, errorResponse?.code.toString())
        }
    } catch (e: Exception) {
        ApiData.error(e.message)
    }

    withContext(Dispatchers.Main.immediate) {
        _cardBackgroundApiData.postValue(apiData.element)
    }
}
