package com.lorsatra.app.android.api.interceptor

import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.common.Utils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds to every request of HttpService the headers that the app's services take, as ApiService
 * passes them by hand: the app version, OS and app type, and the signed-in customer's token under
 * "Authorization-IH". Without a stored token that header is left out.
 */
class AuthInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header(HEADER_VERSION, VERSION)
            .header(HEADER_VERSION_CODE, VERSION_CODE.toString())
            .header(HEADER_OS, OS)
            .header(HEADER_APP_TYPE, APP_TYPE)
        val token = Utils.getToken(LorsaTraApplication.getInstance())
        if (!token.isNullOrEmpty()) {
            builder.header(HEADER_AUTHORIZATION, token)
        }
        return chain.proceed(builder.build())
    }

    companion object {
        private const val HEADER_VERSION = "Version"
        private const val HEADER_VERSION_CODE = "VersionCode"
        private const val HEADER_OS = "Os"
        private const val HEADER_APP_TYPE = "AppType"
        private const val HEADER_AUTHORIZATION = "Authorization-IH"

        // The values of GlobalResquest, which the request bodies carry too.
        private const val VERSION = "2.7.0.0"
        private const val VERSION_CODE = 87700
        private const val OS = "Android"
        private const val APP_TYPE = "Customer"
    }
}
