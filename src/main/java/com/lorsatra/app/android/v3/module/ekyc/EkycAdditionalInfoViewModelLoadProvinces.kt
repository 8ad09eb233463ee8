/*
 * Fetches provinces through the shared HTTP service, stores success or error in the caller's
 * holder, then passes that holder to postProvinces on the main dispatcher.
 */
package com.lorsatra.app.android.v3.module.ekyc

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.division.AdministrativeDivision
import com.lorsatra.app.android.api.service.HttpService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EkycAdditionalInfoViewModel.loadProvinces(apiData: Ref.ObjectRef<ApiData<List<AdministrativeDivision>>>) {
    try {
        val response = HttpService.get().bffService.getProvinces()
        // Non-null data, even an empty list, counts as success; null data becomes an error
        // carrying the response message.
        apiData.element = if (response.data != null) {
            ApiData.success(response.data)
        } else {
            ApiData.error(response.message)
        }
    } catch (ex: java.lang.Exception) {
        apiData.element = ApiData.error(ex.message)
    }
    withContext(Dispatchers.Main.immediate) {
        postProvinces(apiData)
    }
}
