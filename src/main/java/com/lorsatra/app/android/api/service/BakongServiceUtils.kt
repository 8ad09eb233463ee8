/*
 * Turns failures from Bakong calls into a message string, preferring the server's error text over
 * the exception's own message.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.api.data.response.BakongDataResponse
import com.lorsatra.app.android.api.data.response.bakong.BakongErrorResponse
import com.lorsatra.app.android.common.GsonProvider
import okhttp3.ResponseBody
import retrofit2.HttpException

class BakongServiceUtils {

    companion object {
        /**
         * For an HttpException, reads the body, or the error body when the body is null. A
         * BakongDataResponse gives its message and a raw ResponseBody is parsed. Anything else
         * falls back to exception.message; a raw body that fails to parse gives null instead.
         */
        fun errorMessage(exception: java.lang.Exception) : String? {
            if (exception is HttpException) {
                val body = exception.response()?.body() ?: exception.response()?.errorBody()
                if (body is BakongDataResponse<*>) {
                    return body.message
                } else if (body is ResponseBody) {
                    return errorMessage(body)
                }
            }
            return exception.message
        }

        /**
         * charStream consumes the body, so it cannot be read again after this call.
         */
        fun errorMessage(errorBody: ResponseBody) : String? {
            return runCatching {
                GsonProvider.shared.fromJson(errorBody.charStream(), BakongErrorResponse::class.java)
            }.getOrNull()?.error?.errorMessage
        }
    }
}
