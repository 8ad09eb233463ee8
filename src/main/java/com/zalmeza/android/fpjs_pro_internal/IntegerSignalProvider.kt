/*
 * Wraps a nullable integer as a named signal, giving a Failed result for null and a success for
 * any value.
 */
package com.zalmeza.android.fpjs_pro_internal

object IntegerSignalProvider {
    private val signalName: String = ConfigStrings.IntegerSignalName.value()

    @JvmStatic
    fun wrapInteger(int: Int?): Signal<Int> {
        if (int == null) {
            return Signal.Failure(signalName, null, SignalError.Unavailable.Failed)
        }
        return Signal.Success(signalName, int)
    }
}
