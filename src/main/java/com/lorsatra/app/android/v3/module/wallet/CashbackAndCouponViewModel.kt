/*
 * Loads the customer's cashback point balance, a paged list of point transactions and a paged list
 * of claimed coupons through the wallet HTTP service, and publishes each result as an ApiData
 * event. Each fetch first posts a processing state, then runs the request on the IO dispatcher and
 * posts success or error from the main dispatcher. A page-0 call resets paging and bumps that
 * list's counter, so late responses for an earlier filter are dropped. The fetchMore methods
 * advance currentPage, which both lists share, and step it back when a page fails.
 */
package com.lorsatra.app.android.v3.module.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.coupon.CouponClaimedListRequest
import com.lorsatra.app.android.api.model.coupon.CouponClaimedListResponse
import com.lorsatra.app.android.api.model.coupon.PointBalanceRequest
import com.lorsatra.app.android.api.model.coupon.PointBalanceResponse
import com.lorsatra.app.android.api.model.coupon.PointListRequest
import com.lorsatra.app.android.api.model.coupon.PointTransaction
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CashbackAndCouponViewModel: ViewModel() {

    //region Member Variables
    private var currentPage: Int = 0
    /**
     * Counts the page-0 fetches of each list. A response of a fetch that a later page-0 fetch (a
     * new filter) replaced is dropped, so it never lands under the new filter.
     */
    private var transFetch: Int = 0
    private var couponsFetch: Int = 0

    private val _balanceApiData = SingleLiveEvent<ApiData<PointBalanceResponse.Response>>()
    var balanceApiData: LiveData<ApiData<PointBalanceResponse.Response>> = _balanceApiData

    private val _transApiData = SingleLiveEvent<ApiData<List<PointTransaction>?>>()
    var transApiData: LiveData<ApiData<List<PointTransaction>?>> = _transApiData

    private val _couponsApiData = SingleLiveEvent<ApiData<CouponClaimedListResponse.Response>>()
    var couponsApiData: LiveData<ApiData<CouponClaimedListResponse.Response>> = _couponsApiData


    //endregion

    //region Point
    fun fetchBalance() {
        // Observers get the loading state before the request is launched.
        _balanceApiData.postValue(ApiData.processing())
        viewModelScope.launch(Dispatchers.IO) {
            val apiData = try {
                val request = PointBalanceRequest(
                    PointBalanceRequest.Request(Utils.getCusId(LorsaTraApplication.getInstance()))
                )

                val response = HttpService.get().walletService.fetchCashbackBalance(request)
                // Success only when the status equals "success", ignoring case. Any other status,
                // or no response body, gives an error that carries the server message, which may
                // be null.
                if ("success".equals(response.response?.status, true)) ApiData.success(response.response) else ApiData.error(response.response?.message)
            } catch (e: Exception) {
                ApiData.error(e.message)
            }

            // The result is posted from the main dispatcher.
            withContext(Dispatchers.Main.immediate) {
                _balanceApiData.postValue(apiData)
            }
        }
    }

    fun fetchTransactions(filter: String, page: Int = 0) {
        if(page == 0) {
            currentPage = 0
            transFetch++
        }
        // Captures the page-0 generation of this request so it can be compared again when the
        // response arrives.
        val fetch = transFetch
        _transApiData.postValue(
            ApiData.processing()
        )
        viewModelScope.launch(Dispatchers.IO) {
            var failed = false
            val apiData: ApiData<List<PointTransaction>?> = try {
                // The filter "ALL" is sent as null, and each page holds 10 transactions.
                val request = PointListRequest(
                    PointListRequest.Request(
                        Utils.getCusId(LorsaTraApplication.getInstance()),
                        if(filter == "ALL") null else filter,
                        page,
                        10
                    )
                )

                val response = HttpService.get().walletService.fetchCashbackTransactions(request)
                if ("success".equals(response.response?.status, true)) ApiData.success(response.response.pointTransactionList) else {
                    failed = true
                    ApiData.error(response.response?.message)
                }
            } catch (e: Exception) {
                failed = true
                ApiData.error(e.message)
            }

            withContext(Dispatchers.Main.immediate) {
                if (fetch != transFetch) return@withContext
                // A failed page is requested again on the next fetchMoreTransactions.
                if (failed && page > 0 && currentPage == page) {
                    // Example: page 3 fails while currentPage is 3, so currentPage goes back to 2
                    // and the next fetchMoreTransactions asks for page 3 again. If currentPage no
                    // longer equals the failed page, it is left unchanged.
                    currentPage = page - 1
                }
                _transApiData.postValue(apiData)
            }
        }
    }

    fun fetchMoreTransactions(tranFilter: String) {
        // No new page is requested while the list's last posted state is still processing, so
        // repeated scroll triggers do not stack page requests.
        if(_transApiData.value?.status == ApiData.Status.PROCESSING) {
            return
        }
        // Requests the page after the last one, so after page 0 the next call asks for page 1.
        currentPage++
        fetchTransactions(tranFilter, currentPage)
    }
    //endregion

    //region Coupon
    fun fetchClaimedCoupons(filter: String, page: Int = 0) {
        if(page == 0) {
            currentPage = 0
            couponsFetch++
        }
        val fetch = couponsFetch
        _couponsApiData.postValue(
            ApiData.processing()
        )
        viewModelScope.launch(Dispatchers.IO) {
            var failed = false
            // Unlike transactions, the filter is sent unchanged. Page 2, for example, requests
            // offsets 20 to 30.
            val apiData = try {
                // Pages of 10 items: start and end offsets of the requested page
                val request = CouponClaimedListRequest(
                    CouponClaimedListRequest.Request(
                        Utils.getCusId(LorsaTraApplication.getInstance()),
                        filter,
                        null,
                        page * 10,
                        page * 10 + 10
                    )
                )

                val response = HttpService.get().walletService.fetchClaimedCoupon(request)
                if ("success".equals(response.response?.status, true)) ApiData.success(response.response) else {
                    failed = true
                    ApiData.error(response.response?.message)
                }
            } catch (e: Exception) {
                failed = true
                ApiData.error(e.message)
            }

            withContext(Dispatchers.Main.immediate) {
                if (fetch != couponsFetch) return@withContext
                // A failed page is requested again on the next fetchMoreClaimedCoupons.
                if (failed && page > 0 && currentPage == page) {
                    currentPage = page - 1
                }
                _couponsApiData.postValue(apiData)
            }
        }
    }

    fun fetchMoreClaimedCoupons(tranFilter: String) {
        // Same processing guard as fetchMoreTransactions, applied to the coupon list.
        if(_couponsApiData.value?.status == ApiData.Status.PROCESSING) {
            return
        }
        // Advances the same shared currentPage that transaction paging uses.
        currentPage++
        fetchClaimedCoupons(tranFilter, currentPage)
    }
    //endregion
}
