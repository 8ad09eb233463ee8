/*
 * Turns a Result holding a string-to-int map into a tagged Signal: Ok becomes Success, Err a
 * generic Failure.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object ResultMapFactory {
    private val resultTag = Strings.MapResultTag.name

    fun toSignal(result: Result<Map<String, Int>, Unit>) = when (result) {
        is Ok -> Signal.Success(resultTag, result.value)
        is Err -> Signal.Failure(resultTag, null, SignalError.Reason.Generic)
    }
}
