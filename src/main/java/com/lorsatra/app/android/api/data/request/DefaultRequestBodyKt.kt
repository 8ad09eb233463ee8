/*
 * Extension that wraps any value, including null, as a DefaultRequestBody payload.
 */
package com.lorsatra.app.android.api.data.request

fun <T> T.asDefaultRequestBody(): DefaultRequestBody<T> = DefaultRequestBody(this)
