/*
 * Fetches the card request status and stores the list from a successful body in
 * GlobalVariables.cardRequestStatus. It writes an ApiData success or error into the shared
 * ObjectRef. Unlike the card list loader, it always posts the result to the view model's LiveData,
 * switching to the main dispatcher first.
 */
package com.lorsatra.app.android.v3.module.card.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.v3.common.utility.GlobalVariables
import com.lorsatra.app.android.v3.common.utility.toGlobalErrorResponse
import com.lorsatra.app.android.v3.module.card.model.CardRequestStatusResponseData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CardRequestStatusLoader(
    private val apiData: Ref.ObjectRef<ApiData<CardRequestStatusResponseData>>,
    private val viewModel: CardViewModel,
) {
    suspend fun load() {
        apiData.element = try {
            val response = HttpService.get().cardService.getCardRequestStatus()
            if (!response.isSuccessful || response.body() == null) {
                val globalErrorResponse = response.errorBody()?.let {
                    it.toGlobalErrorResponse()
                }
                ApiData.error(globalErrorResponse?.message, globalErrorResponse?.code.toString())
            } else {
                // The global status list is replaced only on success, so an error or exception
                // leaves the previous value in place.
                GlobalVariables.cardRequestStatus = response.body()!!.data.toMutableList()
                ApiData.success(response.body())
            }
        } catch (ex: Exception) {
            ApiData.error(ex.message)
        }

        withContext(Dispatchers.Main.immediate) {
            viewModel._responseCardRequestStatusApiData.postValue(apiData.element)
        }
    }
}
