/*
 * Wraps values in named signal results: Outcomes become Signal values or errors under one signal
 * name, and maps become SignalResult values under a factory name. Both names are read once, when
 * the object is initialized.
 */
package com.zalmeza.android.fpjs_pro_internal

object SignalFactory {
    private var resultCounter = 1
    private var initCounter = 1
    private var callCounter = 0
    private val signalName: String = SignalNames.IntSignal.signalName()
    private val factorySignalName: String = Strings.FactoryStrings.value()
    private var initParity = 0

    init {
        val counter = initCounter
        // (a xor b) + ((a and b) shl 1) equals a + b, so step is 1 + 0x35 = 54; since 54 is even,
        // no exception is thrown.
        val step = (counter xor 0x35) + ((counter and 0x35) shl 1)
        initParity = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun fromOutcome(outcome: Outcome<Int, Throwable>): Signal<Int> {
        // A failure's throwable is not passed on; every failure maps to the Generic reason.
        return when (outcome) {
            is Success -> Signal.Value(signalName, outcome.value)
            is Failure -> Signal.Error(signalName, null, SignalError.Reason.Generic)
        }
    }

    @JvmStatic
    fun create(p0: Map<String, Long>): SignalResult<Map<String, Long>> {
        // Every result carries the same factorySignalName, read once when the object is initialized.
        val result: SignalResult<Map<String, Long>> = SignalResult.Value(factorySignalName, p0)
        val counter = callCounter
        // This equals callCounter + 0x33, so with callCounter at 0, resultCounter becomes 51; the
        // returned result does not depend on it.
        val step = ((counter or 0x33) shl 1) - (counter xor 0x33)
        resultCounter = step % 128
        return result
    }
}
