/*
 * Turns an Outcome holding a list of SignalEntry into a SignalResult labelled with signalName. A
 * Success becomes SignalResult.Value wrapping a LinkedHashMap that keeps list order, where a later
 * duplicate key overwrites an earlier one. A Failure becomes SignalResult.Error with
 * SignalError.Kind.Generic. Call and loop counters, reduced modulo 128, gate several throw paths
 * by parity.
 */
package com.zalmeza.android.fpjs_pro_internal

object SignalResults {
    private var resultParity = 0
    private var callCounter = 1
    private var initCounter = 0
    /**
     * Read once when the object initializes and reused as the label of every result.
     */
    private val signalName: String = Strings.ConfigStrings.value()
    private var initParity = 1

    init {
        val step = initCounter + 61
        initParity = step % 128
    }

    @JvmStatic
    fun fromOutcome(outcome: Outcome<out List<SignalEntry>, out Throwable>): SignalResult<Map<String, String>> {
        // With callCounter 1 the step is 18, which is even, so the outcome is handled. An odd step
        // throws before the outcome is used.
        val step = callCounter + 17
        resultParity = step % 128
        if (step % 2 != 0) {
            val isSuccess = outcome is Success<*>
            throw NullPointerException()
        }
        if (outcome is Success<*>) {
            val entries = outcome.value as List<SignalEntry>
            val name = signalName
            // Capacity is size / 0.75 + 1, with 16 as the minimum, so all entries fit at the
            // default load factor without rehashing. For example, 30 entries give 41.
            val map = LinkedHashMap<String, String>(((entries.size / 0.75f) + 1.0f).toInt().coerceAtLeast(16))
            val iterator = entries.iterator()
            val counter = callCounter
            val next = (counter and 0x31) + (counter or 0x31)
            resultParity = next % 128
            while (iterator.hasNext()) {
                val loopCounter = callCounter
                val loopStep = (loopCounter and 0x7b) + (loopCounter or 0x7b)
                resultParity = loopStep % 128
                if (loopStep % 2 != 0) {
                    val entry = iterator.next()
                    val pair = entry.key to entry.value
                    map[pair.first] = pair.second
                    throw NullPointerException()
                }
                val entry = iterator.next()
                val pair = entry.key to entry.value
                map[pair.first] = pair.second
            }
            val result: SignalResult<Map<String, String>> = SignalResult.Value(name, map)
            // The result is returned only when resultParity + 89 is odd, and callCounter stores
            // that sum modulo 128.
            val parity = resultParity
            val after = (parity xor 0x59) + ((parity and 0x59) shl 1)
            callCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }
        // Outcome is handled as Success or Failure only, and anything else throws
        // NoWhenBranchMatchedException.
        if (outcome !is Failure<*>) {
            throw NoWhenBranchMatchedException()
        }
        val error = outcome.error as Throwable
        val result: SignalResult<Map<String, String>> = SignalResult.Error(signalName, null, SignalError.Kind.Generic)
        val counter = callCounter
        val next = (counter and 0x13) + (counter or 0x13)
        resultParity = next % 128
        return result
    }
}
