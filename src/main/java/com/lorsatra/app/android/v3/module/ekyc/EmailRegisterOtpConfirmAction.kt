/*
 * Sends the email OTP confirmation request and reports the outcome to the view model's OTP data. A
 * failed HTTP reply is logged with its code, message and body. The body is then run through the
 * view model's parseErrorMessage, so the error carries readable text plus the raw body.
 */
package com.lorsatra.app.android.v3.module.ekyc

import android.util.Log

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.kyc.model.request.EmailRegisterOtpRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EmailRegisterOtpConfirmAction(
    private val request: EmailRegisterOtpRequest,
    private val viewModel: EkycAdditionalInfoViewModel,
) {
    suspend fun run() {
        val result = try {
            val response = HttpService.get().bffService.emailRegisterOtp(request)
            if (response.isSuccessful) {
                ApiData.success(response.body()?.data)
            } else {
                // When no error body is present, the placeholder text is logged and parsed in its
                // place.
                val errorMsg = response.errorBody()?.string() ?: "No error body"
                Log.e("API_ERROR", "Code: ${response.code()} | Message: ${response.message()} | Error: $errorMsg")
                val userFriendlyMessage = viewModel.parseErrorMessage(errorMsg)
                // The parsed text comes first and the unparsed body second.
                ApiData.error(userFriendlyMessage, errorMsg)
            }
        } catch (e: Exception) {
            Log.e("API_ERROR", "Exception: ${e.message}", e)
            // Exceptions skip parseErrorMessage, so the error holds only the exception message,
            // which may be null.
            ApiData.error(e.message)
        }
        withContext(Dispatchers.Main.immediate) { viewModel._emailRegisterOtpApiData.postValue(result) }
    }
}
