/*
 * Calls the card service to request a physical card and maps the HTTP outcome to an ApiData
 * success or error. The result is stored in the caller's reference first, then posted to
 * _requestPhysicalCardApiData from the main dispatcher.
 */
package com.lorsatra.app.android.v3.module.card.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.v3.common.api.model.card.CreateRequestPhysicalCardRequestData
import com.lorsatra.app.android.v3.common.api.model.card.RequestPhysicalCardResponseData
import com.lorsatra.app.android.v3.common.utility.toGlobalErrorResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/** Requests a physical card and posts the result on the main thread. */
internal suspend fun CardViewModel.runRequestPhysicalCard(
        apiData: Ref.ObjectRef<ApiData<RequestPhysicalCardResponseData>>,
        request: CreateRequestPhysicalCardRequestData
    ) {
        apiData.element = try {
            val response = HttpService.get().cardService.requestPhysicalCard(request)
            // A successful status with an empty body counts as an error, not a success.
            if (response.isSuccessful && response.body() != null) {
                ApiData.success(response.body())
            } else {
                val globalErrorResponse = response.errorBody()?.toGlobalErrorResponse()
                ApiData.error(globalErrorResponse?.message, globalErrorResponse?.code.toString())
            }
        } catch (e: Exception) {
            // Any exception thrown by the call or its parsing becomes an error that carries only
            // its message.
            ApiData.error(e.message)
        }
        withContext(Dispatchers.Main.immediate) {
            _requestPhysicalCardApiData.postValue(apiData.element)
        }
    }
