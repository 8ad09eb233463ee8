package com.lorsatra.app.android.api.interceptor

import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.v3.module.auth.AuthServerUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the auth server's access token, which AuthServerUtils keeps after authenticate, as a
 * Bearer token with every request of AuthServerService. The authenticate call itself goes before
 * there is one, without it.
 */
class AuthServerInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header(HEADER_CONTENT_TYPE, "application/json")
        val accessToken = AuthServerUtils.getToken(LorsaTraApplication.getInstance())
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
