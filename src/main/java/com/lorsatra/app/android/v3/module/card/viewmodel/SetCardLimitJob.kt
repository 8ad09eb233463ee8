/*
 * Calls the card service to set a limit on one card and maps the response to an ApiData success or
 * error. The result is stored in the caller's reference, then posted to _cardSetLimitApiData on
 * the main dispatcher.
 */
package com.lorsatra.app.android.v3.module.card.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.v3.common.api.model.card.CardSetLimitResponseData
import com.lorsatra.app.android.v3.common.api.model.card.SetCardLimitRequestData
import com.lorsatra.app.android.v3.common.utility.toGlobalErrorResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/** Sets the limit of a card and posts the result on the main thread. */
internal suspend fun CardViewModel.runSetCardLimit(
        apiData: Ref.ObjectRef<ApiData<CardSetLimitResponseData>>,
        cardId: String,
        req: SetCardLimitRequestData
    ) {
        apiData.element = try {
            val response = HttpService.get().cardService.setCardLimit(cardId, req)
            if (response.isSuccessful && response.body() != null) {
                ApiData.success(response.body())
            } else {
                // Message and code come from the parsed error body, and both stay null when there
                // is no body.
                val globalErrorResponse = response.errorBody()?.toGlobalErrorResponse()
                // With no parsed error body, the code argument is the text "null", because calling
                // toString on a null value yields that string.
                ApiData.error(globalErrorResponse?.message, globalErrorResponse?.code.toString())
            }
        } catch (e: Exception) {
            ApiData.error(e.message)
        }
        // Only the posting runs on the main dispatcher; the network call has already finished.
        withContext(Dispatchers.Main.immediate) {
            _cardSetLimitApiData.postValue(apiData.element)
        }
    }
