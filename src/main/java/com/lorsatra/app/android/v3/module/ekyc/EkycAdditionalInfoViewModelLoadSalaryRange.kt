/*
 * Fetches salary ranges the same way as the province loader, but publishes the result itself by
 * posting the holder's element to _salaryApiData on the main dispatcher.
 */
package com.lorsatra.app.android.v3.module.ekyc

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.kyc.model.SalaryRange
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EkycAdditionalInfoViewModel.loadSalaryRange(apiData: Ref.ObjectRef<ApiData<List<SalaryRange>>>) {
    try {
        val response = HttpService.get().bffService.getSalaryRange()
        apiData.element = if (response.data != null) {
            ApiData.success(response.data)
        } else {
            ApiData.error(response.message)
        }
    } catch (ex: java.lang.Exception) {
        // A thrown exception becomes an error carrying its message, so the main-thread post below
        // still runs on every path.
        apiData.element = ApiData.error(ex.message)
    }
    withContext(Dispatchers.Main.immediate) {
        _salaryApiData.postValue(apiData.element)
    }
}
