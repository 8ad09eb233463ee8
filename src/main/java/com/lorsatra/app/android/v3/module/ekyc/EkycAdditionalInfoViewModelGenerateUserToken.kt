/*
 * Fetches a user token from the bff service in the view model's scope and publishes the outcome to
 * _sumsubTokenApiData as a success or error ApiData.
 */
package com.lorsatra.app.android.v3.module.ekyc

import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.v3.common.api.model.ekyc.UserTokenInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

fun EkycAdditionalInfoViewModel.generateUserToken() {
    viewModelScope.launch {
        val apiData: ApiData<UserTokenInfo> = try {
            val result = HttpService.get().bffService.getUserToken()
            // A response whose data is null counts as a failure and carries the server's message.
            if (result.data != null) ApiData.success(result.data)
            else ApiData.error(result.message)
        } catch (e: HttpException) {
            // Uses the HTTP error body text when there is one, otherwise the exception's message,
            // before parsing it.
            val errorJson = e.response()?.errorBody()?.string() ?: e.message()
            ApiData.error(parseErrorMessage(errorJson))
        } catch (e: Exception) {
            ApiData.error(e.message)
        }

        withContext(Dispatchers.Main.immediate) {
            _sumsubTokenApiData.postValue(apiData)
        }
    }
}
