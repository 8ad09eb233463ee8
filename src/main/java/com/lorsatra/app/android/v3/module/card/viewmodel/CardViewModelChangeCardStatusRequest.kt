/*
 * Sends a status change for the given card id through the shared HTTP service and turns the reply
 * or any exception into an ApiData value. That value is stored in the caller's reference so the
 * caller can read it afterwards, then the reference is passed to postChangeCardStatus.
 */
package com.lorsatra.app.android.v3.module.card.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.v3.common.api.model.card.CardStatusRequestData
import com.lorsatra.app.android.v3.common.api.model.card.ChangeCardStatusResponseData
import com.lorsatra.app.android.v3.common.utility.toGlobalErrorResponse
import kotlin.jvm.internal.Ref

internal suspend fun CardViewModel.requestChangeCardStatus(
    apiData: Ref.ObjectRef<ApiData<ChangeCardStatusResponseData>>,
    cardId: String,
    request: CardStatusRequestData
) {
    try {
        val response = HttpService.get()
            .cardService
            .changeCardStatus(cardId, request)
        // A success status with a null body is treated as an error, so success is only built from
        // a non-null body.
        if (response.isSuccessful && response.body() != null) {
            apiData.element = ApiData.success(response.body())
        } else {
            val errorResponse = response.errorBody()?.toGlobalErrorResponse()
            // With no error body, the message is null and the code becomes the string "null";
            // parse failures fall into the catch below.
            apiData.element = ApiData.error(errorResponse?.message, errorResponse?.code.toString())
        }
    } catch (e: Exception) {
        // Network and parsing exceptions yield an error carrying only the exception message, with
        // no code.
        apiData.element = ApiData.error(e.message)
    }
    // Reached on both the success and failure paths, so every call publishes an outcome.
    postChangeCardStatus(apiData)
}
