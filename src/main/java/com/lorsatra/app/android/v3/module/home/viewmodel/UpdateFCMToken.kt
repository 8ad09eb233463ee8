/*
 * Registers the device's FCM token for the current customer with a blocking Retrofit call to
 * apiService.deviceAdd. It posts the wrapped outcome to _deviceAddRespData on the main dispatcher.
 * A non-success HTTP code is checked, as a string, for session timeout; otherwise it becomes an
 * error with the HTTP message, and exceptions become errors with their message.
 */
package com.lorsatra.app.android.v3.module.home.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.account.DeviceAddRequest
import com.lorsatra.app.android.api.model.account.DeviceAddResponse
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.common.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.updateFCMToken(fcmToken: String?, deviceId: String, token: String) {
    var apiData: ApiData<DeviceAddResponse>
    try {
        val request = DeviceAddRequest(
            DeviceAddRequest.Request(
                fcmToken,
                "Android",
                deviceId,
                TokenUtils.getCustomerId()
            )
        )
        // execute() blocks whatever thread the caller's coroutine context runs on, since no
        // dispatcher switch happens first.
        val result = apiService.deviceAdd(
            "2.7.0.0",
            87700,
            "Android",
            "Customer",
            token,
            request
        ).execute()
        // isSuccessful means a 2xx status, so a null body still wraps as success.
        apiData = if (result.isSuccessful)
            ApiData.success(result.body())
        else {
            // On session timeout only the timeout is signalled; no result is posted
            if (Utils.isSessionTimeOut(result.code().toString()))
                return withContext(Dispatchers.Main.immediate) { _sessionTimeOut.postValue(true) }
            else ApiData.error(result.message())
        }
    } catch (ex: Exception) {
        apiData = ApiData.error(ex.message)
    }
    withContext(Dispatchers.Main.immediate) {
        this@updateFCMToken._deviceAddRespData.postValue(apiData)
    }
}
