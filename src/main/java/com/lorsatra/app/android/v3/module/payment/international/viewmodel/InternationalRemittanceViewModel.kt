/*
 * Loads the current customer's international remittance partners and exposes each stage of the
 * load as ApiData on remittancesApiData. loadRemittancePartners posts a processing state, runs the
 * request on an IO coroutine in viewModelScope, and maps the reply or any exception to success or
 * error. It then posts that result from the main dispatcher. The partners list is separate state
 * set by callers, and the load never touches it.
 */
package com.lorsatra.app.android.v3.module.payment.international.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.request.DefaultRequest
import com.lorsatra.app.android.api.data.request.DefaultRequestBody
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.v3.module.payment.international.model.InternationalRemittancePartner

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InternationalRemittanceViewModel : ViewModel() {

    private val _remittancesApiData = SingleLiveEvent<ApiData<List<InternationalRemittancePartner>>>()
    val remittancesApiData: LiveData<ApiData<List<InternationalRemittancePartner>>> = _remittancesApiData

    fun setPartners(value: List<InternationalRemittancePartner>) { partners = value }

    /**
     * Reading this before any assignment throws UninitializedPropertyAccessException, because a
     * lateinit property has no default value.
     */
    @set:JvmName("partners") lateinit var partners: List<InternationalRemittancePartner>

    fun loadRemittancePartners() {
        var apiData: ApiData<List<InternationalRemittancePartner>> = ApiData.processing()
        _remittancesApiData.postValue(apiData)

        viewModelScope.launch(Dispatchers.IO) {

            try {
                val requestBody = DefaultRequestBody(DefaultRequest(customerId = TokenUtils.getCustomerId()))
                val response =
                    HttpService.get().alipayRemittanceService.partners(requestBody)
                val responseData = response.response

                // The status comparison ignores case, so "SUCCESS" also counts. A null response or
                // status falls through to the error branch with whatever message is present.
                if ("success".equals(responseData?.status, true)) {
                    apiData = ApiData.success(responseData?.remittancePartners)
                } else {
                    apiData = ApiData.error(responseData?.message)
                }
            } catch (e: Exception) {
                // Any exception raised while building the request or making the call ends as an
                // error that carries the exception's message.
                apiData = ApiData.error(e.message)
            }

            withContext(Dispatchers.Main.immediate) {
                _remittancesApiData.postValue(apiData)
            }
        }
    }
}
