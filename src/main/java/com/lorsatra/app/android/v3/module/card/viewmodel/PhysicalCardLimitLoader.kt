/*
 * Requests the limit for one card by id, type and request body, and keeps only the data field of a
 * successful response as the ApiData payload. The outcome is a success, a parsed error body or a
 * caught exception message. It is stored in the shared ObjectRef and then always posted to the
 * view model's card-limit LiveData on the main dispatcher.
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

internal class PhysicalCardLimitLoader(
    private val apiData: Ref.ObjectRef<ApiData<CardLimitDataItem>>,
    private val cardId: String,
    private val type: String,
    private val request: CardLimitRequestData,
    private val viewModel: CardViewModel,
) {
    suspend fun load() {
        apiData.element = try {
            val response = HttpService.get().cardService.getPhysicalCardLimit(cardId, type, request)
            if (response.isSuccessful && response.body() != null) {
                ApiData.success(response.body()!!.data)
            } else {
                val globalErrorResponse = response.errorBody()?.let {
                    it.toGlobalErrorResponse()
                }
                ApiData.error(globalErrorResponse?.message, globalErrorResponse?.code.toString())
            }
        } catch (ex: Exception) {
            // A thrown exception becomes an error with its message only, so load returns normally
            // and the error is still posted below.
            ApiData.error(ex.message)
        }
        withContext(Dispatchers.Main.immediate) {
            viewModel._cardLimitApiData.postValue(apiData.element)
        }
    }
}
