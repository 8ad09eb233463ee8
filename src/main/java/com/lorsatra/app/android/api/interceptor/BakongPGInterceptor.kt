/*
 * Adds a JSON content type and an Authorization header to each request passing through the client
 * it is installed in, and leaves the URL unchanged. A bearer token read from BakongPGStore is sent
 * while the store says no new token is needed. Otherwise a Basic token built from the user's phone
 * number is sent.
 */
package com.lorsatra.app.android.api.interceptor

import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.api.service.BakongPGStore
import com.lorsatra.app.android.common.BakongCredentials
import com.lorsatra.app.android.common.Utils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class BakongPGInterceptor : Interceptor {
    private val store: BakongPGStore = BakongPGStore(LorsaTraApplication.getInstance())

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.newBuilder().build()
        val builder = chain.request().newBuilder().url(url)
                .addHeader(HEADER_CONTENT_TYPE, "application/json")
        //Check if access token is available or not
        val token = BakongCredentials.generateBasicToken(Utils.getPhoneNumberWithoutPlus()!!)
        val accessToken = store.getAccessToken()
        // True means the stored token must not be used, so the Basic header is sent instead.
        val isAccessTokenExpired = store.isRequestNewToken()
        if (!isAccessTokenExpired) {
            builder.addHeader(HEADER_AUTHORIZATION, "Bearer $accessToken")
        } else {
            builder.addHeader(HEADER_AUTHORIZATION, "Basic $token")
        }

        return chain.proceed(builder.build())
    }

    companion object {
        private const val HEADER_CONTENT_TYPE = "Content-Type"
        private const val HEADER_AUTHORIZATION = "Authorization"
    }
}
