/*
 * Sends the eKYC submit request through the shared HTTP service and turns the reply into success
 * or error data for the view model. Any exception thrown by the call or by reading the body
 * becomes error data, so it does not escape run.
 */
package com.lorsatra.app.android.v3.module.ekyc

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.kyc.model.request.SubmitEkycRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EkycSubmitAction(
    private val request: SubmitEkycRequest,
    private val viewModel: EkycAdditionalInfoViewModel,
) {
    suspend fun run() {
        val result = try {
            val response = HttpService.get().bffService.eKYCSubmit(request)
            if (response.isSuccessful) {
                // A missing body gives success with null data.
                ApiData.success(response.body()?.data)
            } else {
                // The error text is the HTTP status message, and the raw error body, if any, goes
                // in as the second value.
                ApiData.error(response.message(), response.errorBody()?.string())
            }
        } catch (e: Exception) {
            ApiData.error(e.message)
        }
        // The result is posted only after switching to the main dispatcher, and immediate skips a
        // redispatch when the caller is already there.
        withContext(Dispatchers.Main.immediate) { viewModel._ekycSubmitApiData.postValue(result) }
    }
}
