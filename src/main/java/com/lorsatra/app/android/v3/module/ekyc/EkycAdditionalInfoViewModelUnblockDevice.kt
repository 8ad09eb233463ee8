/*
 * Asks the backend to unblock the device, checks the raw HTTP response rather than a data field,
 * and posts the success or error result to _unblockDeviceApiData on the main dispatcher.
 */
package com.lorsatra.app.android.v3.module.ekyc

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.ui.activity.me.model.UnblockDeviceResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EkycAdditionalInfoViewModel.unblockDevice(apiData: Ref.ObjectRef<ApiData<UnblockDeviceResponse>>) {
    try {
        val response = HttpService.get().bffService.unblockDevice()
        apiData.element = when {
            // A successful status with no body still yields success, with null data.
            response.isSuccessful -> ApiData.success(response.body()?.data)
            else -> {
                // Unsuccessful replies have their error body read as text and passed along with
                // the status message.
                val errorBody = response.errorBody()?.string()
                ApiData.error(response.message(), errorBody)
            }
        }
    } catch (ex: java.lang.Exception) {
        apiData.element = ApiData.error(ex.message)
    }
    withContext(Dispatchers.Main.immediate) {
        _unblockDeviceApiData.postValue(apiData.element)
    }
}
