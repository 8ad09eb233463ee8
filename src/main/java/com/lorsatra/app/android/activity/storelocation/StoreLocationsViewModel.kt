/*
 * Loads outlets of a coupon pack around the customer's location for a store-location screen,
 * either page by page for a list filtered by search text or all at once for a map, and loads one
 * outlet's details on demand. Callers must set couponPackId and latLong first: the list and map
 * fetches throw without them, while the detail fetch just returns. Each call runs in
 * viewModelScope, turns a success with a null body into a failure, and posts the outcome to
 * LiveData. Paging state changes only after a successful page, and resetForSearch rewinds it
 * before a new search.
 */
package com.lorsatra.app.android.activity.storelocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.lorsatra.app.android.api.data.request.asDefaultRequestBody
import com.lorsatra.app.android.api.data.request.OutletItem
import com.lorsatra.app.android.api.data.request.OutletsRequest
import com.lorsatra.app.android.api.data.request.OutletsResult
import com.lorsatra.app.android.api.model.places.OutletDetailsRequest
import com.lorsatra.app.android.api.model.places.OutletDetailsResponse
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.db.ResultOf
import com.lorsatra.app.android.db.asResultOf

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class StoreLocationsViewModel : ViewModel() {

    private val service = HttpService.get().couponsService

    private val _isLoading = MutableLiveData(true);
    private val _outletsResult: MutableLiveData<ResultOf<OutletsResult>> =
        SingleLiveEvent()
    /**
     * Holds the outletId passed to fetchOutletDetail while that request runs, then goes back to
     * -1.
     */
    private val _isOutletLoadingAt = MutableLiveData(-1L) // non negative values mean true
    private val _outlet = SingleLiveEvent<ResultOf<Pair<OutletDetailsResponse.Response, LatLng>>>()
    private val _allOutletsForMap = MutableLiveData<ResultOf<List<OutletItem>>>();


    /**
     * The running page request, which fetchOutletsPaginate cancels before it launches the next
     * one.
     */
    var outletsFetchJob: Job? = null

    // coupon pack id
    var couponPackId = -1L

    // location of the customer:
    var latLong: LatLng? = null

    // search text
    var searchText: String? = null
    /**
     * Search text of the last successful page load; cleared when a page fetch starts and copied
     * from searchText only when it succeeds.
     */
    var searchedText: String? = null

    // outlet API results or errors
    val outlet: LiveData<ResultOf<Pair<OutletDetailsResponse.Response, LatLng>>> = _outlet
    val outletsResult: LiveData<ResultOf<OutletsResult>> = _outletsResult
    private val isLoading: LiveData<Boolean> = _isLoading

    fun isLoading(): LiveData<Boolean> = isLoading

    private val isOutletLoadingAt: LiveData<Long> = _isOutletLoadingAt

    fun isOutletLoadingAt(): LiveData<Long> = isOutletLoadingAt

    /**
     * Index of the last page loaded successfully; -1 means none yet, so the next fetch asks for
     * page 0.
     */
    var currentPage = -1
    val isStoreLoading: LiveData<Boolean> = _isOutletLoadingAt.map { it >= 0 }

    // outlets collected across pages
    val storesConcurrentList = CopyOnWriteArrayList<OutletItem>()
    var hasMoreItems = AtomicBoolean(false)

    /**
     * True when no map result is held, when the held result has no list, or when the list is
     * empty.
     */
    fun isAllOutletsEmpty(): Boolean {
        return _allOutletsForMap.value?.valueOrNull()?.isEmpty() ?: true
    }

    /**
     * Makes the next fetchOutletsPaginate start again at page 0 with an empty collected list; it
     * neither cancels a running request nor changes searchText.
     */
    fun resetForSearch() {
        currentPage = -1
        hasMoreItems.set(false)
        storesConcurrentList.clear()
    }

    /**
     * Requests every outlet of the pack in one call (searchType "ALL") and posts the list for the
     * map, or a failure.
     */
    fun fetchAllOutletsWithoutDistance() {
        check(couponPackId != -1L)
        val latLng = requireNotNull(latLong)

        viewModelScope.launch(Dispatchers.IO) {
            val customerId = TokenUtils.getCustomerId()
            val body = OutletsRequest(
                couponPackId = couponPackId,
                latitude = latLng.latitude,
                longitude = latLng.longitude,
                customerId = customerId,
                searchType = "ALL"
            )

            val result = runCatching {
                service.outlets(body.asDefaultRequestBody()).response?.data
            }.asResultOf()
            // a successful call without a value counts as a failure
            val outlets: ResultOf<List<OutletItem>> = when (result) {
                is ResultOf.Failure -> result
                is ResultOf.Success -> result.value?.let { ResultOf.Success(it) }
                    ?: ResultOf.Failure(null, IllegalStateException("value is null"))
            }
            _allOutletsForMap.postValue(outlets)
        }
    }


    /**
     * Fetches the next page of outlets.
     *
     * @param limit number of outlets per page.
     */
    fun fetchOutletsPaginate(limit: Int = 10) {
        // The page counter is only read here; it is advanced later, on success, so a failed
        // request is retried at the same page.
        val newCurrentPage = currentPage + 1
        check(limit > 0) { "limit value is invalid" }
        check(newCurrentPage >= 0) { "page is invalid" }

        check(couponPackId != -1L)
        val latLng = requireNotNull(latLong)

        // Worked example: limit 10 with currentPage 1 gives newCurrentPage 2, offset 20 and
        // limitEnd 30, i.e. limitEnd is limit * (newCurrentPage + 1).
        val offset = limit * newCurrentPage
        val limitEnd = limit * (currentPage + 2)
        Timber.d("StoreLocations{pageStart=$offset, pageEnd=$limitEnd}")

        searchedText = null
        // Cancelling before relaunching keeps at most one page request in flight from this
        // ViewModel.
        outletsFetchJob?.cancel()
        outletsFetchJob = viewModelScope.launch(Dispatchers.IO) {
            _isLoading.postValue(true)

            val result = runCatching {
                val body = OutletsRequest(
                    couponPackId = couponPackId,
                    latitude = latLng.latitude,
                    longitude = latLng.longitude,
                    searchText = searchText,
                    customerId = TokenUtils.getCustomerId(),
                    pageStart = offset,
                    pageEnd = limitEnd
                )
                service.outlets(body.asDefaultRequestBody()).response
            }.asResultOf()
            // a successful call without a value counts as a failure
            val outlets: ResultOf<OutletsResult> = when (result) {
                is ResultOf.Failure -> result
                is ResultOf.Success -> result.value?.let { ResultOf.Success(it) }
                    ?: ResultOf.Failure(null, IllegalStateException("value is null"))
            }
            if (outlets is ResultOf.Success) {
                // Paging fields are plain vars, so they are updated on the main thread, where the
                // rest of the ViewModel's callers read them.
                withContext(Dispatchers.Main) {
                    // commit the page state only after a successful load
                    currentPage = newCurrentPage
                    searchedText = searchText
                }
            }
            // Posted after the page state is committed, so an observer reacting to this result
            // sees the updated currentPage and searchedText.
            _outletsResult.postValue(outlets)
            _isLoading.postValue(false)
        }
    }


    /**
     * Returns without posting anything when no location is set, unlike the list fetches, which
     * throw.
     */
    fun fetchOutletDetail(outletId: Long) {
        val latLng = latLong ?: return

        viewModelScope.launch {
            _isOutletLoadingAt.postValue(outletId)
            val result = runCatching {
                service.outletDetail(
                    OutletDetailsRequest.create(outletId, latLng)
                ).requestInner
            }.asResultOf()
            // a successful call without a value counts as a failure
            val details: ResultOf<OutletDetailsResponse.Response> = when (result) {
                is ResultOf.Failure -> result
                is ResultOf.Success -> result.value?.let { ResultOf.Success(it) }
                    ?: ResultOf.Failure(null, IllegalStateException("value is null"))
            }
            // Pairs the details with the same location that was sent in the request.
            val outletResult: ResultOf<Pair<OutletDetailsResponse.Response, LatLng>> = when (details) {
                is ResultOf.Success -> ResultOf.Success(details.value to latLng)
                is ResultOf.Failure -> details
            }
            _outlet.postValue(outletResult)
            _isOutletLoadingAt.postValue(-1L)
        }
    }

    val allOutletsForMap: MutableLiveData<ResultOf<List<OutletItem>>> get() = _allOutletsForMap
}
