/*
 * Calls the card service to set a physical card limit of the given type for one card and maps the
 * response to an ApiData success or error. The result is stored in the caller's reference, then
 * posted to _physicalCardSetLimitApiData on the main dispatcher.
 */
package com.lorsatra.app.android.v3.module.card.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.v3.common.api.model.card.CardSetLimitResponseData
import com.lorsatra.app.android.v3.common.api.model.card.SetPhysicalCardLimitRequestData
import com.lorsatra.app.android.v3.common.utility.toGlobalErrorResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/** Sets a physical card limit of the given type and posts the result on the main thread. */
internal suspend fun CardViewModel.runSetPhysicalCardLimit(
        apiData: Ref.ObjectRef<ApiData<CardSetLimitResponseData>>,
        cardId: String,
        type: String,
        req: SetPhysicalCardLimitRequestData
    ) {
        apiData.element = try {
            // cardId and type go straight to the service, with no checks here.
            val response = HttpService.get().cardService.setPhysicalCardLimit(cardId, type, req)
            if (response.isSuccessful && response.body() != null) {
                ApiData.success(response.body())
            } else {
                val globalErrorResponse = response.errorBody()?.toGlobalErrorResponse()
                ApiData.error(globalErrorResponse?.message, globalErrorResponse?.code.toString())
            }
        } catch (e: Exception) {
            // An exception keeps only its message, so the error has no code.
            ApiData.error(e.message)
        }
        withContext(Dispatchers.Main.immediate) {
            _physicalCardSetLimitApiData.postValue(apiData.element)
        }
    }
