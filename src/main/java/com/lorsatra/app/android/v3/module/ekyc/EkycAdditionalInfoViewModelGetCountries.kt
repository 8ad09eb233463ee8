/*
 * Loads the country list from the bff service in the view model's scope and posts it to
 * _countryListApiData as a success, or as an error when data is null or the call throws.
 */
package com.lorsatra.app.android.v3.module.ekyc

import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.kyc.model.CountryListResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun EkycAdditionalInfoViewModel.getCountries() {
    viewModelScope.launch {
        val apiData: ApiData<List<CountryListResponse>> = try {
            val result = HttpService.get().bffService.getCountries()
            if (result.data != null) ApiData.success(result.data)
            else ApiData.error(result.message)
        } catch (e: Exception) {
            // Any exception, HTTP failures included, yields an error with just the exception's
            // message.
            ApiData.error(e.message)
        }

        withContext(Dispatchers.Main.immediate) {
            _countryListApiData.postValue(apiData)
        }
    }
}
