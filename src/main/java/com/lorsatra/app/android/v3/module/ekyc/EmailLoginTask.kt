/*
 * Performs email login and posts one ApiData result to the view model's email register LiveData.
 * Unsuccessful responses and thrown exceptions are first logged under the API_ERROR tag. For HTTP
 * failures the view model's parseErrorMessage turns the raw body into the error message, and the
 * raw body is kept alongside it.
 */
package com.lorsatra.app.android.v3.module.ekyc

import android.util.Log

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.kyc.model.request.EmailLoginRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmailLoginTask(
    private val request: EmailLoginRequest,
    private val viewModel: EkycAdditionalInfoViewModel
) {

    suspend fun execute() {
        val result = try {
            val response = HttpService.get().bffService.emailLogin(request)

            if (response.isSuccessful) {
                ApiData.success(response.body()?.data)
            } else {
                // Falling back to fixed text keeps both the log line and parseErrorMessage from
                // receiving null.
                val errorBody = response.errorBody()?.string() ?: "No error body"

                Log.e(
                    "API_ERROR",
                    "Code: ${response.code()} | Message: ${response.message()} | Error: $errorBody"
                )

                ApiData.error(viewModel.parseErrorMessage(errorBody), errorBody)
            }
        } catch (e: Exception) {
            Log.e("API_ERROR", "Exception: ${e.message}", e)
            ApiData.error(e.message)
        }

        withContext(Dispatchers.Main.immediate) {
            viewModel._emailRegisterApiData.postValue(result)
        }
    }
}
