/*
 * Sends the email login OTP request and posts one ApiData result to the view model's submit
 * LiveData: the body's data on success, the status message plus raw error body on HTTP failure, or
 * the exception message if the call throws.
 */
package com.lorsatra.app.android.v3.module.ekyc

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.kyc.model.request.EmailRegisterOtpRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmailLoginOtpTask(
    private val request: EmailRegisterOtpRequest,
    private val viewModel: EkycAdditionalInfoViewModel
) {

    suspend fun execute() {
        val result = try {
            val response = HttpService.get().bffService.emailLoginOtp(request)

            if (response.isSuccessful) {
                ApiData.success(response.body()?.data)
            } else {
                // The error body stays null when the response carries none.
                val errorBody = response.errorBody()?.string()
                ApiData.error(response.message(), errorBody)
            }
        } catch (e: Exception) {
            ApiData.error(e.message)
        }

        withContext(Dispatchers.Main.immediate) {
            viewModel._ekycSubmitApiData.postValue(result)
        }
    }
}
