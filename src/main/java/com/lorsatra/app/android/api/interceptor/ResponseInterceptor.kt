package com.lorsatra.app.android.api.interceptor

import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.common.Utils
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Looks at each reply of HttpService before its caller does. A new token that the server sends in
 * the "Authorization" header replaces the stored one, as at login. A reply of 401 Unauthorized
 * to a request that carried the customer's token means the session is over: the session time-out
 * screen opens, which leads back to log in.
 */
class ResponseInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val context = LorsaTraApplication.getInstance()
        if (response.isSuccessful) {
            val authKey = Utils.getAuthKey(response.headers)
            if (!authKey.isNullOrEmpty()) {
                Utils.saveToken(authKey, context)
            }
        } else if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED &&
            chain.request().header(HEADER_TOKEN) != null
        ) {
            Utils.showSessionOutAlert(context, null)
        }
        return response
    }

    companion object {
        // Set by AuthInterceptor, which runs before this one.
        private const val HEADER_TOKEN = "Authorization-IH"
    }
}
