/*
 * Loads cash-in outlets near the device and exposes the outcome as LiveData of ApiData. A call
 * first posts processing, then reads the device location on an IO coroutine in viewModelScope and
 * keeps it in currentLocation. It then sends the customer id, coordinates and outlet name, and
 * maps the reply to success or error. The final state is posted from the main dispatcher.
 */
package com.lorsatra.app.android.v3.module.place

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.location.FusedLocationProviderClient
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.places.CashInOutletListRequest
import com.lorsatra.app.android.api.model.places.Outlet
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.common.location.deviceCurrentLocation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CashInOutletListViewModel : ViewModel() {
    private val httpService = HttpService.get()
    private val outletService = httpService.outletService

    /**
     * The mutable stream stays private so only this class posts states; observers get the
     * read-only view below.
     */
    private val _outletsApiData = SingleLiveEvent<ApiData<List<Outlet>>>()
    val outletsApiData: LiveData<ApiData<List<Outlet>>> = _outletsApiData

    /**
     * Written from the IO coroutine once the lookup returns; it stays null until then, and also
     * when no location comes back.
     */
    var currentLocation: Location? = null

    fun fetchCurrentLocationAndCashInOutlets(
        locationProviderClient: FusedLocationProviderClient,
        cashInOutletName: String
    ) {
        // Posting processing before launching lets observers show progress at once, before the
        // location lookup finishes.
        _outletsApiData.postValue(ApiData.processing())
        viewModelScope.launch(Dispatchers.IO) {
            currentLocation = locationProviderClient.deviceCurrentLocation()
            var apiData: ApiData<List<Outlet>>
            try {
                val request = CashInOutletListRequest(
                    CashInOutletListRequest.Request(
                        TokenUtils.getCustomerId(),
                        currentLocation?.latitude ?: 0.0,
                        currentLocation?.longitude ?: 0.0,
                        cashInOutletName
                    )
                )
                val response = outletService.cashInOutlets(request)
                apiData =
                    if ("success"
                            .equals(response.response?.status, true)
                    ) {
                        ApiData.success(response.response.outletList)
                    } else {
                        ApiData.error(response.response?.message)
                    }
            } catch (e: Exception) {
                // Exceptions thrown while building the request or calling the service become an
                // error state with the exception's message as its text.
                apiData = ApiData.error(e.message)
            }
            apiData.let {
                withContext(Dispatchers.Main.immediate) {
                    _outletsApiData.postValue(it)
                }
            }
        }
    }
}
