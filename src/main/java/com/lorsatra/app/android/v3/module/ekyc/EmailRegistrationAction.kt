/*
 * Sends the email registration request and hands the outcome to the view model's email
 * registration data on the main dispatcher. A successful reply keeps its body's data, which is
 * null if the body is missing. An unsuccessful reply is logged, and its error body is turned into
 * readable text by parseErrorMessage. A thrown exception is logged with its stack trace.
 */
package com.lorsatra.app.android.v3.module.ekyc

import android.util.Log

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.kyc.model.request.EmailRegisterRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EmailRegistrationAction(
    private val request: EmailRegisterRequest,
    private val viewModel: EkycAdditionalInfoViewModel,
) {
    suspend fun run() {
        val result = try {
            val response = HttpService.get().bffService.emailRegistration(request)
            if (response.isSuccessful) {
                ApiData.success(response.body()?.data)
            } else {
                // The placeholder keeps the log line and parseErrorMessage working on a string
                // when the body is absent.
                val errorMsg = response.errorBody()?.string() ?: "No error body"
                Log.e("API_ERROR", "Code: ${response.code()} | Message: ${response.message()} | Error: $errorMsg")
                val userFriendlyMessage = viewModel.parseErrorMessage(errorMsg)
                // The readable message and the untouched body are both kept in the error.
                ApiData.error(userFriendlyMessage, errorMsg)
            }
        } catch (e: Exception) {
            Log.e("API_ERROR", "Exception: ${e.message}", e)
            ApiData.error(e.message)
        }
        // immediate runs the post at once if the coroutine is already on the main thread.
        withContext(Dispatchers.Main.immediate) { viewModel._emailRegisterApiData.postValue(result) }
    }
}
