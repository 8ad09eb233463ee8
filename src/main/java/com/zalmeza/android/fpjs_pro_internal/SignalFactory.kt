package com.zalmeza.android.fpjs_pro_internal

object SignalFactory {
    private val signalName: String = SignalNames.IntSignal.signalName()

    @JvmStatic
    fun fromOutcome(outcome: Outcome<Int, Throwable>): Signal<Int> {
        return when (outcome) {
            is Success -> Signal.Value(signalName, outcome.value)
            is Failure -> Signal.Error(signalName, null, SignalError.Reason.NoError)
        }
    }
}
