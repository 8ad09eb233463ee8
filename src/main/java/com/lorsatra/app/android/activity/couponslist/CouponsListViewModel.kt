/*
 * Loads coupon packs from CouponsService and publishes them to observers as a CouponsResult,
 * alongside a loading flag. fetchCoupons runs on the IO dispatcher and builds a paged request from
 * location and searchType as they stand at that moment, so set them first. It then replaces the
 * cached list and posts Success, or posts Failure when the payload is missing or an IOException or
 * HttpException occurs. getCouponDetail fetches one pack's detail and hands it to a callback on
 * the main thread.
 */
package com.lorsatra.app.android.activity.couponslist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.lorsatra.app.android.api.model.coupon.CouponDetailRequest
import com.lorsatra.app.android.api.model.coupon.CouponDetailResponse
import com.lorsatra.app.android.api.model.coupon.CouponPack
import com.lorsatra.app.android.api.model.coupon.CouponSearchRequest
import com.lorsatra.app.android.api.service.CouponsService
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.TokenUtils

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class CouponsListViewModel : ViewModel() {

    private val couponsService: CouponsService = HttpService.get().couponsService
    private val _couponsResult = MutableLiveData<CouponsResult>()
    val couponsResult: MutableLiveData<CouponsResult>
        get() = _couponsResult
    /**
     * Holds the last fetched packs; it is replaced under its own lock, and observers only ever
     * receive toList copies.
     */
    private val currentCouponsList: MutableList<CouponPack> = mutableListOf()
    /**
     * Starts true so the screen shows its loading state before the first fetch finishes.
     */
    private val isLoading = MutableLiveData(true)

    fun isLoading(): MutableLiveData<Boolean> = isLoading
    /**
     * Stays at 0,0 until the caller sets a position, and is sent as-is in every search.
     */
    var location: LatLng = LatLng(0.0, 0.0)
    fun setSearchType(value: String) { searchType = value }

    /**
     * Renaming the generated setter avoids a JVM signature clash with the setSearchType function
     * above.
     */
    @set:JvmName("searchType") var searchType: String = "nearby"

    fun clearCoupons() {
        currentCouponsList.clear()
        // posts an empty Success so observers clear their display, and postValue allows calling
        // from any thread.
        couponsResult.postValue(CouponsResult.Success(currentCouponsList.toList()))
    }

    fun fetchCoupons(searchText: String, page: Int = 0, size: Int = 5) {
        viewModelScope.launch(Dispatchers.IO) {
            // The loading view appears only when nothing is cached, so later fetches keep the
            // current list on screen.
            val shouldShowLoadingView = currentCouponsList.isEmpty()
            if (shouldShowLoadingView) {
                isLoading.postValue(true)
            }
            val request: CouponSearchRequest.Request = createRequest(searchText, page, size)
            try {
                val couponResponse = couponsService.searchCoupons(CouponSearchRequest(request))
                val couponPackList = couponResponse.response?.couponPackList
                // A response without a pack list is reported the same way as a network error.
                if(couponPackList == null) {
                    couponsResult.postValue(createError())
                } else {
                    // Each fetch is a whole result set, so it replaces the list rather than adding to it.
                    val coupons = synchronized(currentCouponsList) {
                        currentCouponsList.clear()
                        currentCouponsList.addAll(couponPackList)
                        currentCouponsList.toList()
                    }
                    couponsResult.postValue(CouponsResult.Success(coupons))
                }
            } catch (e: IOException) {
                couponsResult.postValue(createError())
            } catch (e: HttpException) {
                couponsResult.postValue(createError())
            } finally {
                // The finally block clears the flag raised by this call whatever the outcome.
                if (shouldShowLoadingView) {
                    isLoading.postValue(false)
                }
            }
        }
    }

    private fun createError(message: String = "Unable to get coupons"): CouponsResult.Failure {
        return CouponsResult.Failure(message)
    }

    private fun createRequest(searchText: String, page: Int, limit: Int): CouponSearchRequest.Request {
        // Example: page 2 with limit 5 gives offset 10 and end index 15.
        val offset = page * limit
        // start index, end index (start + limit)
        return CouponSearchRequest.Request(
            TokenUtils.getCustomerId(),
            location.latitude,
            location.longitude,
            offset,
            offset + limit,
            searchText,
            searchType
        )
    }

    fun getCouponDetail(couponPackId: String?, callback: (CouponDetailResponse.Response) -> Unit) {
        // A null id returns without making a request or calling the callback.
        if (couponPackId == null) {
            return
        }
        viewModelScope.launch {
            // The detail request uses a fixed 0,0 location and "nearby", ignoring location and
            // searchType; on IOException or HttpException the coroutine ends and the callback is
            // never called.
            var detail = try {
                couponsService.getCouponDetail(
                    CouponDetailRequest(CouponDetailRequest.Request(TokenUtils.getCustomerId(), 0.0, 0.0, "nearby", couponPackId))
                )
            } catch (e: IOException) {
                return@launch
            } catch (e: HttpException) {
                return@launch
            }
            withContext(Dispatchers.Main) {
                callback(detail.response)
            }
        }


    }

}
