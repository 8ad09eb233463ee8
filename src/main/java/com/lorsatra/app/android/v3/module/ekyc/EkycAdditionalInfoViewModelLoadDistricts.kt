/*
 * Fetches the districts of one province by its id and publishes the result through the view
 * model's districts LiveData. The caller's reference holder gets the same ApiData, so the caller
 * can read the outcome after this suspend call returns.
 */
package com.lorsatra.app.android.v3.module.ekyc

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.division.AdministrativeDivision
import com.lorsatra.app.android.api.service.HttpService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EkycAdditionalInfoViewModel.loadDistricts(
    districtsApiData: Ref.ObjectRef<ApiData<List<AdministrativeDivision>>>,
    provinceId: Int,
) {
    try {
        val response = HttpService.get().bffService.getDistricts(provinceId = provinceId)
        districtsApiData.element =
            if (response.data != null) ApiData.success(response.data)
            else ApiData.error(response.message)
    } catch (e: Exception) {
        // Any exception becomes an error result, and its message may be null.
        districtsApiData.element = ApiData.error(e.message)
    }

    withContext(Dispatchers.Main.immediate) {
        _districtsApiData.postValue(districtsApiData.element)
    }
}
