/*
 * Loads the outlets of a coupon pack around a location and the details of one outlet, and exposes
 * both results and their loading state as LiveData. fetchOutlets records the user's location.
 * fetchOutletDetail reuses that stored location, so it does nothing until fetchOutlets has run at
 * least once. Each network call is wrapped in runCatching and turned into a ResultOf, and a null
 * payload becomes a Failure. Loading flags are posted before each request and cleared only after
 * its result has been posted.
 */
package com.lorsatra.app.android.ui.activity.coupon.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.lorsatra.app.android.api.data.request.OutletsRequest
import com.lorsatra.app.android.api.data.request.OutletsResult
import com.lorsatra.app.android.api.data.request.asDefaultRequestBody
import com.lorsatra.app.android.api.model.places.OutletDetailsRequest
import com.lorsatra.app.android.api.model.places.OutletDetailsResponse
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.db.ResultOf
import com.lorsatra.app.android.db.asResultOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CouponDetailsViewModel : ViewModel() {
    private val service = HttpService.get().couponsService
    private val _nearbyCoupons = SingleLiveEvent<ResultOf<OutletsResult>>()
    private val _isLoading = MutableLiveData(false)
    /**
     * Holds -1L when no outlet detail is loading, otherwise the id of the outlet being fetched.
     */
    private val _isOutletLoadingAt = MutableLiveData(-1L)
    private val _outletResult = SingleLiveEvent<ResultOf<Pair<OutletDetailsResponse.Response, LatLng>>>()
    private val isLoading: LiveData<Boolean> = _isLoading

    fun isLoading(): LiveData<Boolean> = isLoading

    val nearbyCoupons: LiveData<ResultOf<OutletsResult>> = _nearbyCoupons
    private val isOutletLoadingAt: LiveData<Long> = _isOutletLoadingAt

    fun isOutletLoadingAt(): LiveData<Long> = isOutletLoadingAt

    val outletResult: LiveData<ResultOf<Pair<OutletDetailsResponse.Response, LatLng>>> = _outletResult
    fun getUserCurrentLatLng(): LatLng? = userCurrentLatLng

    /**
     * Written only by fetchOutlets and read by fetchOutletDetail.
     */
    @get:JvmName("userCurrentLatLng") var userCurrentLatLng: LatLng? = null
        private set

    fun setLoading(isLoading: Boolean) {
        // postValue lets this be called from any thread.
        _isLoading.postValue(isLoading)
    }

    fun fetchOutletDetail(outletId: Long) {
        val latLng = userCurrentLatLng
        // Without a stored location it returns silently: no loading id is set and no result is
        // posted.
        if (latLng == null) {
            return
        }
        // Runs on viewModelScope's default main dispatcher, unlike fetchOutlets, which switches to
        // Dispatchers.IO.
        viewModelScope.launch {
            _isOutletLoadingAt.postValue(outletId)
            // Any exception thrown by the request becomes a failure result instead of escaping the
            // coroutine.
            runCatching {
                service.outletDetail(OutletDetailsRequest.create(outletId, latLng)).requestInner
            }.asResultOf().flatMapSuccess { response ->
                if (response == null) {
                    // A null inner payload is reported as a failure, so a Success always carries a
                    // non-null response.
                    ResultOf.Failure(throwable = java.lang.IllegalStateException("value is null"))
                } else {
                    ResultOf.Success(response)
                }
            }.map {
                // Pairs the response with the location captured at call time, even if fetchOutlets
                // has since stored a newer one.
                Pair(it, latLng)
            }.also {
                _outletResult.postValue(it)
                // Cleared after the result is posted, on both success and failure.
                _isOutletLoadingAt.postValue(-1L)
            }
        }
    }

    /**
     * Generates Java overloads that omit searchText, which then defaults to null.
     */
    @JvmOverloads
    fun fetchOutlets(
        couponPackId: Long,
        latLng: LatLng,
        pageStart: Int,
        pageEnd: Int,
        searchText: String? = null,
    ) {
        // Stored before launching, so fetchOutletDetail can use it while this request is still
        // running.
        userCurrentLatLng = latLng
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.postValue(true)
            runCatching {
                OutletsRequest(
                    couponPackId = couponPackId,
                    latitude = latLng.latitude,
                    longitude = latLng.longitude,
                    searchText = searchText,
                    customerId = TokenUtils.getCustomerId(),
                    pageStart = pageStart,
                    pageEnd = pageEnd
                ).asDefaultRequestBody().let { body ->
                    service.outlets(body).response
                }
            }.asResultOf().flatMapSuccess {
                if (it == null) {
                    ResultOf.Failure(throwable = java.lang.IllegalStateException("value is null"))
                } else {
                    ResultOf.Success(it)
                }
            }.also {
                _nearbyCoupons.postValue(it)
                // Reset to false after posting, whatever the outcome.
                _isLoading.postValue(false)
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(storeOwner: ViewModelStoreOwner): CouponDetailsViewModel {
            // Returns the instance already held by this owner's ViewModelStore, or creates it
            // there.
            return ViewModelProvider(storeOwner).get(CouponDetailsViewModel::class.java)
        }
    }
}
