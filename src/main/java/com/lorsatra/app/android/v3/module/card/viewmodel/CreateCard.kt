/*
 * Sends a card-creation request to the card service as four multipart form fields. It wraps the
 * reply or any thrown exception in ApiData and posts the result to the view model's create-card
 * live data on the main dispatcher.
 */
package com.lorsatra.app.android.v3.module.card.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.v3.common.api.model.card.CreateCardRequestData
import com.lorsatra.app.android.v3.common.api.model.card.CreateCardResponseData
import com.lorsatra.app.android.v3.common.utility.toGlobalErrorResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

/**
 * Create a new card with provided parameters
 */
suspend fun CardViewModel.createCardAndPost(request: CreateCardRequestData) {

    val result = try {
        // A null card name is sent as an empty form value. The other three fields are sent as
        // their string forms.
        val res = HttpService.get().cardService.createCard(
            MultipartBody.Part.createFormData("cardName", request.cardName ?: ""),
            MultipartBody.Part.createFormData("cardBackgroundId", request.cardBackgroundId.toString()),
            MultipartBody.Part.createFormData("cardType", request.cardType.toString()),
            MultipartBody.Part.createFormData("userPin", request.userPin.toString())
        )

        // Success needs both a 2xx status and a non-null body. Otherwise the error body, if
        // present, is parsed for a message and code.
        if (res.isSuccessful && res.body() != null) {
            ApiData.success(res.body()!!)
        } else {
            val err = res.errorBody()?.toGlobalErrorResponse()
            ApiData.error<CreateCardResponseData>(err?.message, err?.code.toString())
        }
    } catch (e: Exception) {
        ApiData.error<CreateCardResponseData>(e.message)
    }

    withContext(Dispatchers.Main.immediate) {
        _createCardApiData.postValue(result)
    }
}
