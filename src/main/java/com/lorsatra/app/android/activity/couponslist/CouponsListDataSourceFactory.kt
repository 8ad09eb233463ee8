/*
 * Creates the paging data source for the coupons list. Each new source gets the same scope,
 * service, coordinates and search type, and is published through dataSource so observers can reach
 * the current one.
 */
package com.lorsatra.app.android.activity.couponslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.lorsatra.app.android.api.model.coupon.CouponPack
import com.lorsatra.app.android.api.service.CouponsService

import kotlinx.coroutines.CoroutineScope

class CouponsListDataSourceFactory(
    val scope: CoroutineScope,
    val couponsService: CouponsService,
    val latitude: Double,
    val longitude: Double,
    val searchType: String
) :
    DataSource.Factory<Int, CouponPack>() {
    private val _source = MutableLiveData<CouponsListDataSource>()
    val dataSource: LiveData<CouponsListDataSource> = _source

    override fun create(): DataSource<Int, CouponPack> {
        val source =
            CouponsListDataSource(scope, couponsService, latitude, longitude, searchType)
        // postValue lets create run off the main thread.
        _source.postValue(source)
        return source
    }
}
