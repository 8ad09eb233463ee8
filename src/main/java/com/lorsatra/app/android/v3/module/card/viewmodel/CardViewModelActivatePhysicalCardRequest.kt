/*
 * Sends a create-physical-card request through the shared HTTP service and turns the reply or any
 * exception into an ApiData value. That value is stored in the caller's reference so the caller
 * can read it afterwards, then the reference is passed to postActivatePhysicalCard.
 */
package com.lorsatra.app.android.v3.module.card.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.v3.common.api.model.card.CreateCardResponseData
import com.lorsatra.app.android.v3.common.api.model.card.CreatePhysicalCardRequestData
import com.lorsatra.app.android.v3.common.utility.toGlobalErrorResponse
import kotlin.jvm.internal.Ref

internal suspend fun CardViewModel.requestActivatePhysicalCard(
    apiData: Ref.ObjectRef<ApiData<CreateCardResponseData>>,
    request: CreatePhysicalCardRequestData
) {
    try {
        val response = HttpService.get()
            .cardService
            .createPhysicalCard(request)
        // A success status with a null body is treated as an error, so success is only built from
        // a non-null body.
        if (response.isSuccessful && response.body() != null) {
            apiData.element = ApiData.success(response.body())
        } else {
            val error = response.errorBody()
                ?.toGlobalErrorResponse()
            // With no error body, the message is null and the code becomes the string "null";
            // parse failures fall into the catch below.
            apiData.element = ApiData.error(error?.message, error?.code.toString())
        }
    } catch (e: Exception) {
        apiData.element = ApiData.error(e.message)
    }
    // Reached on both the success and failure paths, so every call publishes an outcome.
    postActivatePhysicalCard(apiData)
}
