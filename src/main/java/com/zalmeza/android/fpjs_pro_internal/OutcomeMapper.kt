/*
 * Converts an Outcome of signal items into a Result2 under the SignalsKey label. A success becomes
 * a Success holding one map per item; entries and seed come from SignalItem.dispatch, while value
 * and name are read straight from the item. A failure carries a Status2 that is translated to a
 * StatusModel.StatusBase and returned as a Failure with a null value, and any other Outcome
 * subtype throws NoWhenBranchMatchedException.
 */
package com.zalmeza.android.fpjs_pro_internal

import kotlin.collections.ArrayList

object OutcomeMapper {
    private var counter = 1

    private val label = Strings.SignalsKey.name()

    private var stateSlot = 0

    init {
        val i = counter + 87
        stateSlot = i % 128
        val parity = i % 2
    }

    @JvmStatic
    fun toResult(outcome: Outcome<out List<SignalItem>, out Status2>): Result2<List<Map<String, Any>>> {
        return if (outcome is OutcomeSuccess<*>) {
            val list = outcome.value as List<SignalItem>
            val signalsLabel = label
            // Sized to the input length up front; an empty list gives a Success holding an empty
            // list.
            val collection = ArrayList<Map<String, Any>>(list.size)
            for (signal in list) {
                val entriesKey = Strings.EntriesKey.name()
                val args = arrayOf<Any?>(signal)
                val firstNoise = ReflectiveInvoker.nextInt()
                val secondNoise = ReflectiveInvoker.nextInt()
                val thirdNoise = ReflectiveInvoker.nextInt()
                // The cast assumes dispatch returns a list for these constants, so any other
                // return type throws ClassCastException here; the seed cast below works the same
                // way with Long.
                val entriesPair = entriesKey to (SignalItem.dispatch(ReflectiveInvoker.nextInt(),
                    firstNoise, secondNoise, thirdNoise, -271803073, args, 271803073) as List<*>)
                val valuePair = Strings.ValueKey.name() to signal.value
                val namePair = Strings.NameKey.name() to signal.name
                val seedKey = Strings.SeedKey.name()
                val args2 = arrayOf<Any?>(signal)
                val fourthNoise = ReflectiveInvoker.nextInt()
                val fifthNoise = ReflectiveInvoker.nextInt()
                val sixthNoise = ReflectiveInvoker.nextInt()
                val seedPair = seedKey to (SignalItem.dispatch(ReflectiveInvoker.nextInt(),
                    fourthNoise, fifthNoise, sixthNoise, -1670617357, args2, 1670617358) as Long)
                // mapOf keeps insertion order, so each map iterates entries, value, name, then
                // seed.
                collection.add(mapOf(entriesPair, valuePair, namePair, seedPair))
            }
            Result2.Success(signalsLabel, collection)
        } else if (outcome is OutcomeFailure<*>) {
            val status = outcome.value as Status2
            val signalsLabel = label
            // Only these four Status2 values are mapped, and any other value throws instead of
            // falling back to a default status.
            val mapped = when (status) {
                Status2.Ready -> StatusModel.StatusBase.Ready
                Status2.Waiting -> StatusModel.StatusBase.Retry
                Status2.Closed -> StatusModel.StatusBase.Done
                Status2.Cancelled -> StatusModel.StatusBase.NoError
                else -> throw NoWhenBranchMatchedException()
            }
            Result2.Failure(signalsLabel, null, mapped)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
