/*
 * Turns network-layer exceptions into ResultOf.Failure values. Only UnknownHostException counts as
 * a network failure and gets a fixed retry message. An HTTP error has its body parsed as
 * DefaultResponseBody to extract the server's message.
 */
@file:JvmName("HttpExceptionHandlerKt")

package com.lorsatra.app.android.common

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.lorsatra.app.android.api.data.response.DefaultResponse
import com.lorsatra.app.android.api.data.response.DefaultResponseBody
import com.lorsatra.app.android.db.ResultOf
import java.net.UnknownHostException
import retrofit2.HttpException

private val GSON = Gson()

fun Throwable?.isNetworkException(): Boolean = this is UnknownHostException

fun UnknownHostException.asNetworkFailure(): ResultOf.Failure {
    return ResultOf.Failure(
        message = "No internet connection, please retry!",
        throwable = this
    )
}

/**
 * Returns null when there is no response or error body, or when the body is not valid JSON. A body
 * that parses but has no message yields a Failure with a null message.
 */
fun HttpException.parseFailure(): ResultOf.Failure? {
    return response()?.errorBody()?.charStream()?.let {
        try {
            // The anonymous TypeToken subclass keeps the nested generic type, which Gson needs to
            // build the inner DefaultResponse.
            val type = object : TypeToken<DefaultResponseBody<DefaultResponse>>() {}.type
            val body: DefaultResponseBody<DefaultResponse>? = GSON.fromJson(it, type)
            return@let ResultOf.Failure(message = body?.response?.message, throwable = null)
        } catch (e: JsonSyntaxException) {
            return@let null
        }
    }
}
