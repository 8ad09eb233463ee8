/*
 * Loads the customer's feature list from the feature service on a background coroutine and exposes
 * the outcome through featuresList. The request is built from the stored customer id, and the
 * response's feature list is mapped into a ResultOf that observers receive. An exception from the
 * call is posted as a result and is also recorded.
 */
package com.lorsatra.app.android.activity.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsatra.app.android.api.model.me.DashboardDataRequest
import com.lorsatra.app.android.api.model.me.DashboardDataResponse
import com.lorsatra.app.android.api.model.me.FeatureList
import com.lorsatra.app.android.api.service.FeatureService
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.core.CoreServices
import com.lorsatra.app.android.db.ResultOf
import com.lorsatra.app.android.db.failureWhenNull

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeMenuViewModel : ViewModel() {

    private val service = HttpService.get().featureService

    private val _featureList = SingleLiveEvent<ResultOf<List<FeatureList>>>()
    val featuresList: LiveData<ResultOf<List<FeatureList>>> = _featureList

    fun checkFeatureStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            val dataRequest = DashboardDataRequest(
                DashboardDataRequest.Request(
                    TokenUtils.getCustomerId()
                )
            )

            // runCatching turns a thrown network or parsing error into a failed Result instead of
            // ending the coroutine.
            val result = runCatching {
                service.features(
                    dataRequest
                ).requestInner
            }
            val featureListResult = ResultOf.from(result).map { resp ->
                resp.featureList
            }.failureWhenNull()

            // postValue is needed because this runs on Dispatchers.IO; the exception is recorded
            // only after observers have been notified.
            _featureList.postValue(featureListResult)
            val crash = CoreServices.crash
            result.exceptionOrNull()?.let { crash.record(it) }
        }
    }
}
