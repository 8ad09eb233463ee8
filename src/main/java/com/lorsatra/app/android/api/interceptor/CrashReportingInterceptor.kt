package com.lorsatra.app.android.api.interceptor

import com.lorsatra.app.android.core.CoreServices
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Leaves a breadcrumb for each request of HttpService in the crash reports, and records a request
 * that fails, with the HTTP code and the start of the error body, or with the I/O error that ended
 * it. The request and reply go on unchanged.
 */
class CrashReportingInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val method = request.method
        // The query is left out, as it may carry personal data.
        val url = request.url.newBuilder().query(null).build().toString()
        CoreServices.crash.leaveBreadcrumb(CATEGORY, "$method $url")
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            CoreServices.crash.recordApiError(method, url, null, null, e)
            throw e
        }
        if (!response.isSuccessful) {
            val body = runCatching { response.peekBody(MAX_BODY_BYTES).string() }.getOrNull()
            CoreServices.crash.recordApiError(method, url, response.code, body)
        }
        return response
    }

    companion object {
        private const val CATEGORY = "http"
        private const val MAX_BODY_BYTES = 2000L
    }
}
