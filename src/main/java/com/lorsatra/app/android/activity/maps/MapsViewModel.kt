/*
 * Loads outlet lists, outlet details and outlet summaries for a map screen and hands them out
 * through LiveData or a callback. Outlet lists come from the outlet service and are cached per
 * group id in a concurrent map. rootOutletsResult fills the -1L entry, which filterOutlets reads
 * when it gets no group. Filter and summary requests each keep one job that the next call cancels,
 * so results from superseded requests are dropped. Every response passes through requireValue, so
 * a success that holds null reaches observers as a failure.
 */
package com.lorsatra.app.android.activity.maps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.lorsatra.app.android.api.model.merchant.MerchantAction
import com.lorsatra.app.android.api.model.places.OutletDetailsRequest
import com.lorsatra.app.android.api.model.places.OutletDetailsResponse
import com.lorsatra.app.android.api.model.places.OutletGetSummaryRequest
import com.lorsatra.app.android.api.model.places.OutletSearchRequest
import com.lorsatra.app.android.api.model.places.OutletSearchResponse.Response
import com.lorsatra.app.android.api.model.places.OutletSummaryDto
import com.lorsatra.app.android.api.service.CouponsService
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.api.service.OutletService
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.db.ResultOf
import com.lorsatra.app.android.db.asResultOf

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.internal.toLongOrDefault

class MapsViewModel : ViewModel() {

    private val _outlet by lazy {
        SingleLiveEvent<ResultOf<Pair<OutletDetailsResponse.Response, LatLng>>>()
    }
    private var _filterJob: Job? = null
    private var _summaryJob: Job? = null

    /**
     * Covers only outlet-detail loads, kept apart from _isLoading so a detail fetch doesn't toggle
     * the list spinner.
     */
    private val _isOutletLoading = MutableLiveData(false)

    /**
     * Starts true so observers see a loading state before the first list arrives.
     */
    private val _isLoading = MutableLiveData(true)

    /** Keyed on group id; -1L holds the root outlets. */
    private val _outletsToActions = ConcurrentHashMap<Long, Response>()

    private val httpService = HttpService.get()

    private val outletService: OutletService = httpService.outletService
    private val couponsService: CouponsService = httpService.couponsService

    private val _outletsResult by lazy { SingleLiveEvent<ResultOf<Response>>() }
    val isLoading: LiveData<Boolean> = _isLoading
    /**
     * Current Device location.
     */
    val currentLatLngRef: AtomicReference<LatLng> = AtomicReference()

    val merchantActions = CopyOnWriteArrayList<MerchantAction>()
    val outletsResult: LiveData<ResultOf<Response>> = _outletsResult
    val outletDetail: LiveData<ResultOf<Pair<OutletDetailsResponse.Response, LatLng>>> = _outlet
    val isOutletLoading: LiveData<Boolean> = _isOutletLoading

    /**
     * Falls back to (0, 0) until a location is stored, so requests built before a fix carry that
     * point.
     */
    val currentLatLng: LatLng get() = currentLatLngRef.get() ?: LatLng(0.0, 0.0)


    fun filterOutlets(groupId: String? = null) {
        // Null or non-numeric ids collapse to -1L: "42" becomes 42L, while "abc" or null become
        // -1L and hit the root-outlet cache entry.
        val id = groupId?.toLongOrDefault(-1L) ?: -1L
        val cachedActions = _outletsToActions[id]
        // A cache hit returns at once and cancels any running filter job.
        if (cachedActions != null) {
            _filterJob?.cancel()
            _isLoading.postValue(false)
            // return as previously cached.
            _outletsResult.postValue(ResultOf.Success(cachedActions))
            return
        }
        val request = OutletSearchRequest.createWithGroupId(groupId)
        // Cancelling first keeps an older request still in flight from posting its list over this
        // one.
        _filterJob?.cancel()
        _filterJob = viewModelScope.launch(Dispatchers.IO) {
            _isLoading.postValue(true)
            val response: ResultOf<Response?> = try {
                ResultOf.Success(outletService.outlets(request).response)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cancelled job simply stops instead of posting a
                // failure.
                throw e
            } catch (e: Throwable) {
                ResultOf.Failure(null, e)
            }
            val data = response.requireValue()
            if (data is ResultOf.Success) {
                // Only successes are cached, so a failed group is fetched again on the next call.
                _outletsToActions[id] = data.value
            }
            _outletsResult.postValue(data)
            _isLoading.postValue(false)
        }
    }

    fun fetchOutletDetail(outletId: Long) {
        viewModelScope.launch {
            _isOutletLoading.postValue(true)
            val detail = runCatching {
                with(OutletDetailsRequest.create(outletId, currentLatLng)) {
                    couponsService.outletDetail(this).requestInner
                }
            }.asResultOf().requireValue()
            // Pairs the detail with currentLatLng as read after the call returns, while a failure
            // is passed on unchanged.
            val detailResult: ResultOf<Pair<OutletDetailsResponse.Response, LatLng>> = when (detail) {
                is ResultOf.Success -> ResultOf.Success(detail.value to currentLatLng)
                is ResultOf.Failure -> detail
            }

            _outlet.postValue(detailResult)
            _isOutletLoading.postValue(false)
        }
    }

    /**
     * The block starts when this LiveData first becomes active. It posts to _outletsResult as well
     * as emitting, so observers of outletsResult also receive the root list.
     */
    val rootOutletsResult: LiveData<ResultOf<Response>> = liveData {
        _isLoading.postValue(true)
        val rootRequest = OutletSearchRequest.createDefault()
        val rootResponse: ResultOf<Response?> = try {
            ResultOf.Success(outletService.outlets(rootRequest).response)
        } catch (e: Throwable) {
            ResultOf.Failure(null, e)
        }
        val root = rootResponse.requireValue()
        if (root is ResultOf.Success) {
            _outletsToActions[-1L] = root.value
        }
        _outletsResult.postValue(root)
        emit(root)
        _isLoading.postValue(false)
    }

    fun outletSummary(outletId: Long, onResult: (ResultOf<OutletSummaryDto>) -> Unit) {
        // Only the latest outlet's summary reaches its callback, unless an older job has already
        // finished.
        _summaryJob?.cancel()
        _summaryJob = viewModelScope.launch(Dispatchers.IO) {
            val req = OutletGetSummaryRequest.createWithPosition(outletId.toString(), currentLatLng)
            val summary: ResultOf<OutletSummaryDto?> = try {
                ResultOf.Success(outletService.outletSummary(req).requestInner?.outletSummaryDto)
            } catch (e: Throwable) {
                ResultOf.Failure(null, e)
            }
            val summaryResult = summary.requireValue()

            // onResult runs on the main thread so it can touch views, and immediate skips a
            // re-dispatch when already there.
            withContext(Dispatchers.Main.immediate) {
                onResult(summaryResult)
            }
        }
    }
}

/** Turns a success that holds null into a failure. */
private fun <T : Any> ResultOf<T?>.requireValue(): ResultOf<T> = when (this) {
    is ResultOf.Failure -> this
    is ResultOf.Success -> {
        // The local copy lets the null check smart-cast the value to T for the success branch.
        val value = value
        if (value == null) {
            ResultOf.Failure(null, IllegalStateException("value is null"))
        } else {
            ResultOf.Success(value)
        }
    }
}
