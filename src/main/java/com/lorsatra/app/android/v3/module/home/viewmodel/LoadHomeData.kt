/*
 * Fetches the current customer's home data through userService and wraps the reply as an ApiData
 * success or error. It then hands the result to postHomeData on the main dispatcher. A
 * session-timeout code instead posts true to _sessionTimeOut and returns early, and a thrown
 * exception becomes an error carrying its message.
 */
package com.lorsatra.app.android.v3.module.home.viewmodel

import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.request.DefaultRequestBody
import com.lorsatra.app.android.api.model.home.HomeDataRequest
import com.lorsatra.app.android.api.model.home.HomeDataResponse
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.common.Utils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.loadHomeData() {
    var apiData: ApiData<HomeDataResponse>
    try {
        val request = DefaultRequestBody(HomeDataRequest(TokenUtils.getCustomerId(), "Android"))
        val result = userService.homeData(request)
        val body = result.response
        // The status check ignores case; a null body fails it and passes a null code to
        // isSessionTimeOut.
        apiData = if ("success".equals(body?.status, true)) {
            ApiData.success(result.response)
        } else {
            // On session timeout only the timeout is signalled; no result is posted
            if (Utils.isSessionTimeOut(body?.code))
                return withContext(Dispatchers.Main.immediate) { _sessionTimeOut.postValue(true) }
            else ApiData.error(body?.message)
        }
    } catch (ex: Exception) {
        apiData = ApiData.error(ex.message)
    }
    withContext(Dispatchers.Main.immediate) {
        // postHomeData takes the result boxed in a Ref.ObjectRef, so apiData is set as its
        // element.
        postHomeData(this@loadHomeData, Ref.ObjectRef<ApiData<HomeDataResponse>>().apply { element = apiData })
    }
}
