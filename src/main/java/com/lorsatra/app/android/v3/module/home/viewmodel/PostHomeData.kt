package com.lorsatra.app.android.v3.module.home.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.home.HomeDataResponse
import kotlin.jvm.internal.Ref

/**
 * Posts the final result of the home-data fetch to [HomeViewModel._homeDataApiData].
 */
internal fun postHomeData(
    homeViewModel: HomeViewModel,
    apiData: Ref.ObjectRef<ApiData<HomeDataResponse>>
) {
    homeViewModel.apply {
        // This posts whatever element holds, including an error or a success with null data.
        _homeDataApiData.postValue(apiData.element)
    }
}
