/*
 * Loads the occupation list, which takes no filter, and wraps it as a success or error ApiData. It
 * then posts that ApiData to the view model's occupation LiveData.
 */
package com.lorsatra.app.android.v3.module.ekyc

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.v3.module.ekyc.model.Occupation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EkycAdditionalInfoViewModel.loadOccupations(
    occupationApiData: Ref.ObjectRef<ApiData<List<Occupation>>>,
) {
    try {
        val response = HttpService.get().bffService.getOccupations()
        // Null data yields an error with the response message rather than an empty success list.
        occupationApiData.element =
            if (response.data != null) ApiData.success(response.data)
            else ApiData.error(response.message)
    } catch (e: Exception) {
        occupationApiData.element = ApiData.error(e.message)
    }

    withContext(Dispatchers.Main.immediate) {
        _occupationApiData.postValue(occupationApiData.element)
    }
}
