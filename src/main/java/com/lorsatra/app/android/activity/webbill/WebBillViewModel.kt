/*
 * Fetches the URL token for an external catalogue entry and publishes the outcome through the
 * token LiveData that BillBrowserActivity observes. Each call to getExternalCatalogueToken starts
 * one IO coroutine that posts exactly one Success or Failure, unless it throws something other
 * than IOException or HttpException.
 */
package com.lorsatra.app.android.activity.webbill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.api.model.externalCatalog.GetTokenRequest
import com.lorsatra.app.android.api.service.BillService
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.db.ResultOf
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

class WebBillViewModel : ViewModel() {

    private val billService = HttpService.get().getBillService()

    private val _token: MutableLiveData<ResultOf<String>> = MutableLiveData()
    val token: LiveData<ResultOf<String>> = _token

    fun getExternalCatalogueToken(externalCatalogueId: Long) {
        // The request runs on the IO dispatcher, so results are sent with postValue instead of
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The request pairs the stored customer id with the given catalogue id.
                val getTokenRequest = GetTokenRequest(
                    GetTokenRequest.Request(
                        TokenUtils.getCustomerId(),
                        externalCatalogueId
                    )
                )
                val getTokenResponse = billService.getExternalCatalogueUrlToken(getTokenRequest)
                val urlToken = getTokenResponse.requestInner?.token
                // A response without a token is reported as a failure, so the activity never
                // substitutes null into the URL.
                if (urlToken == null) {
                    _token.postValue(ResultOf.Failure("Url Token was null", null))
                } else {
                    _token.postValue(ResultOf.Success(urlToken))
                }
            } catch (e: IOException) { // Exception thrown from the API call
                _token.postValue(ResultOf.Failure("Unable to get token", e))
            } catch (e: HttpException) {
                _token.postValue(ResultOf.Failure("Unable to get token", e))
            }
        }
    }
}
