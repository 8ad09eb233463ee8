/*
 * Fetches a user token with the argument Face-Matching and posts one ApiData result to the view
 * model's face matching token LiveData. The call returns a body rather than a Response, so success
 * is judged by data being non-null, and HTTP errors arrive as a thrown HttpException.
 */
package com.lorsatra.app.android.v3.module.ekyc

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class FaceMatchingTokenTask(
    private val viewModel: EkycAdditionalInfoViewModel
) {

    suspend fun execute() {
        val result = try {
            val response =
                HttpService.get().bffService
                    .getUserToken("Face-Matching")

            if (response.data != null) {
                ApiData.success(response.data)
            } else {
                ApiData.error(response.message)
            }
        }catch (e: HttpException) {
            val errMsg = e.response()?.errorBody()?.string() ?: e.message()
            ApiData.error(viewModel.parseErrorMessage(errMsg))
        }
        catch (e: Exception) {
            ApiData.error(e.message)
        }

        withContext(Dispatchers.Main.immediate) {
            viewModel._faceMatchingTokenApiData.postValue(result)
        }
    }
}
