package com.lorsatra.app.android.api.interceptor

import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.api.service.AggregatorStore
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the aggregator's access token, which the view models fetch with createAccessToken and
 * keep in AggregatorStore, as a Bearer token with every request of AggregatorService. Before the
 * first token is stored, requests go without one.
 */
class AggregatorInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val store = AggregatorStore(LorsaTraApplication.getInstance())
        val builder = chain.request().newBuilder()
            .header(HEADER_CONTENT_TYPE, "application/json")
        val accessToken = store.getAccessToken()
        if (!accessToken.isNullOrEmpty()) {
            builder.header(HEADER_AUTHORIZATION, "Bearer $accessToken")
        }
        return chain.proceed(builder.build())
    }

    companion object {
        private const val HEADER_CONTENT_TYPE = "Content-Type"
        private const val HEADER_AUTHORIZATION = "Authorization"
    }
}
