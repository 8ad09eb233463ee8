/*
 * Extracts a readable error message from a failed aggregator call, preferring the server's
 * AggregatorDataResponse message. It falls back to the exception's own message when the exception
 * is not an HttpException or its body is neither type.
 */
package com.lorsatra.app.android.api.service

import com.google.gson.reflect.TypeToken
import com.lorsatra.app.android.api.data.response.AggregatorDataResponse
import com.lorsatra.app.android.common.GsonProvider

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.HttpException

class AggregatorServiceUtils {
    companion object {
        fun errorMessage(exception: Exception): String? {
            if (exception is HttpException) {
                // Uses the converted body if one is present, else the raw error body. For a 4xx
                // reply body() is null, so errorBody() is the one parsed.
                val errorBody = exception.response()?.body()
                    ?: exception.response()?.errorBody()

                when (errorBody) {
                    is AggregatorDataResponse<*> -> {
                        return errorBody.message
                    }
                    is ResponseBody -> {
                        return errorMessage(errorBody)
                    }
                }
            }
            return exception.message
        }

        fun errorMessage(errorBody: ResponseBody): String? {
            val responseType: Type = object : TypeToken<AggregatorDataResponse<*>>() {}.type
            // A malformed or non-JSON body makes runCatching yield null, so null is returned
            // rather than the exception's message.
            return runCatching { GsonProvider.getShared().fromJson<AggregatorDataResponse<*>>(errorBody.charStream(), responseType) }.getOrNull()?.message
        }
    }
}
