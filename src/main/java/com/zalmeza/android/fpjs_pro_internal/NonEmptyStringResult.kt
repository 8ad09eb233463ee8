/*
 * Wraps a string in a tagged Signal: null or empty gives a generic Failure, anything else Success.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object NonEmptyStringResult {
    private val resultTag = Strings.StringResultTag.name

    fun create(value: String?) = if (value.isNullOrEmpty()) {
        Signal.Failure(resultTag, null, SignalError.Reason.Generic)
    } else {
        Signal.Success(resultTag, value)
    }
}
