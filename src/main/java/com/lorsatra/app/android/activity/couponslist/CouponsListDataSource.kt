/*
 * Pages nearby coupons for the Paging library, with page numbers as keys. loadInitial remembers
 * its load size and fetches page 0, and loadAfter fetches each later page. fetch turns a page
 * number into a row range for the search request and returns an empty list on failure. An empty
 * page sets the next key to null, so paging stops there. Only appending is supported.
 */
package com.lorsatra.app.android.activity.couponslist

import androidx.paging.PageKeyedDataSource

import com.lorsatra.app.android.api.model.coupon.CouponPack
import com.lorsatra.app.android.api.model.coupon.CouponSearchRequest
import com.lorsatra.app.android.api.service.CouponsService
import com.lorsatra.app.android.common.TokenUtils

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Pages of coupons around one location, keyed by page number. Page 0 asks the server for the initial
 * load size of rows; each page n after it asks for the next pageSize rows. A failed or empty page ends the list.
 */
class CouponsListDataSource(
    private val scope: CoroutineScope,
    private val couponsService: CouponsService,
    private val latitude: Double,
    private val longitude: Double,
    private val searchType: String
) : PageKeyedDataSource<Int, CouponPack>() {

    /**
     * Written in loadInitial on the caller's thread and read in fetch on an IO thread, so the
     * write needs to be visible there.
     */
    @Volatile
    private var initialLoadSize = 0

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CouponPack>
    ) {
        initialLoadSize = params.requestedLoadSize
        scope.launch(Dispatchers.IO) {
            val coupons = fetch(0, params.requestedLoadSize)
            // No previous key, because nothing is loaded before page 0.
            callback.onResult(coupons, null, if (coupons.isEmpty()) null else 1)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, CouponPack>) {
        scope.launch(Dispatchers.IO) {
            val coupons = fetch(params.key, params.requestedLoadSize)
            callback.onResult(coupons, if (coupons.isEmpty()) null else params.key + 1)
        }
    }

    /**
     * A null previous key from loadInitial means Paging does not ask for earlier pages.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, CouponPack>) {
        // Pages are only appended.
    }

    private suspend fun fetch(page: Int, pageSize: Int): List<CouponPack> {
        // With an initial size of 30 and a page size of 10, page 1 asks for rows 30 to 40 and page
        // 2 for rows 40 to 50.
        val start = if (page == 0) 0 else initialLoadSize + (page - 1) * pageSize
        val request = CouponSearchRequest.Request(
            TokenUtils.getCustomerId(),
            latitude,
            longitude,
            start,
            start + pageSize,
            "",
            searchType
        )
        // Network and HTTP errors become an empty page, which the callers treat as the end of the
        // list.
        return try {
            couponsService.searchCoupons(CouponSearchRequest(request)).response?.couponPackList
                ?: emptyList()
        } catch (e: IOException) {
            emptyList()
        } catch (e: HttpException) {
            emptyList()
        }
    }
}
