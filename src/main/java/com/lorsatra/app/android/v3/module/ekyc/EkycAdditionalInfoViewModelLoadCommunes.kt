/*
 * Fetches the communes of one district from the backend service and publishes the outcome through
 * the view model's communes LiveData. The same ApiData is also left in the caller's shared
 * reference holder.
 */
package com.lorsatra.app.android.v3.module.ekyc

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.division.AdministrativeDivision
import com.lorsatra.app.android.api.service.HttpService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EkycAdditionalInfoViewModel.loadCommunes(
    communesApiData: Ref.ObjectRef<ApiData<List<AdministrativeDivision>>>,
    districtId: Int,
) {
    try {
        val response = HttpService.get().bffService.getCommunes(districtId)
        // A response whose data is null counts as a failure that carries the server's message.
        communesApiData.element =
            if (response.data != null) ApiData.success(response.data)
            else ApiData.error(response.message)
    } catch (e: Exception) {
        communesApiData.element = ApiData.error(e.message)
    }

    withContext(Dispatchers.Main.immediate) {
        _communesApiData.postValue(communesApiData.element)
    }
}
