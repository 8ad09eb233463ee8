/*
 * Last step of loadDashboardData: it forwards the result in the shared Ref holder to
 * _homeDashboardApiData via postValue unchanged, including success(null) for an up-to-date
 * dashboard.
 */
package com.lorsatra.app.android.v3.module.home.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.home.HomeDashboardResponse
import kotlin.jvm.internal.Ref

/**
 * Posts the final dashboard fetch result to [HomeViewModel._homeDashboardApiData].
 */
internal fun postDashboardData(
    homeViewModel: HomeViewModel,
    apiData: Ref.ObjectRef<ApiData<HomeDashboardResponse>>
) {
    homeViewModel.apply {
        _homeDashboardApiData.postValue(apiData.element)
    }
}
