/*
 * Runs the close-account request and reports its progress through LiveData. Each call first posts
 * a processing state, then makes the HTTP call on the IO dispatcher. It then posts either success
 * with the response body's data, or an error built from the HTTP message and error body or from
 * the exception message. Observers read closeAccountApiData, a read-only view of the mutable
 * holder.
 */
package com.lorsatra.app.android.ui.activity.me

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.ui.activity.me.model.CloseAccountResponse
import com.lorsatra.app.android.ui.activity.me.model.request.CloseAccountRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CloseAccountViewModel: ViewModel() {
    private val _closeAccountApiData = MutableLiveData<ApiData<CloseAccountResponse?>>()
    val closeAccountApiData: LiveData<ApiData<CloseAccountResponse?>> = _closeAccountApiData

    fun closeAccount(request: CloseAccountRequest) {
        _closeAccountApiData.postValue(ApiData.processing())
        this.viewModelScope.launch(Dispatchers.IO) {
            var apiBody: ApiData<CloseAccountResponse?>
            try {
                val response = HttpService.get().bffService.closeAccount(request)
                if(response.isSuccessful){
                    apiBody = ApiData.success(response.body()?.data)
                }
                else {
                    apiBody = ApiData.error(response.message(), response.errorBody()?.string())
                }
            } catch (exception: Exception) {
                // A thrown exception, such as a network failure, becomes an error state, so
                // observers get a final value after processing.
                apiBody = ApiData.error(exception.message)
            }

            withContext(Dispatchers.Main.immediate){
                _closeAccountApiData.postValue(apiBody)
            }
        }
    }

}
