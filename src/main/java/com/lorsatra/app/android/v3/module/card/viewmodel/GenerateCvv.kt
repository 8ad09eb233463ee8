/*
 * Asks the card service to generate a CVV for one card ID and posts the outcome as ApiData to the
 * view model's CVV live data on the main dispatcher. Unlike the other two card calls, it posts
 * only the response's data field, not the whole body.
 */
package com.lorsatra.app.android.v3.module.card.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.v3.common.api.model.card.CVVRequest
import com.lorsatra.app.android.v3.common.api.model.card.CardGenerateCVVData
import com.lorsatra.app.android.v3.common.api.model.card.CardGenerateCVVResponse
import com.lorsatra.app.android.v3.common.utility.toGlobalErrorResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Generate a CVV for the specified card ID
 */
suspend fun CardViewModel.generateCvvAndPost(cardId: String, request: CVVRequest) {
    val result = try {
        val res: Response<CardGenerateCVVResponse> = HttpService.get()
            .cardService
            .generateCVV(cardId, request)

        if (res.isSuccessful && res.body() != null) {
            // Only the body is checked for null, so a successful reply whose data field is null
            // still posts a success carrying null.
            ApiData.success(res.body()?.data)
        } else {
            val err = res.errorBody()?.toGlobalErrorResponse()
            ApiData.error<CardGenerateCVVData>(err?.message, err?.code.toString())
        }
    } catch (e: Exception) {
        ApiData.error<CardGenerateCVVData>(e.message)
    }

    withContext(Dispatchers.Main.immediate) {
        _cvcGenerateApiData.postValue(result)
    }
}
