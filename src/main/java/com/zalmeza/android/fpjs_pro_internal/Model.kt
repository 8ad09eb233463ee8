/*
 * Returns Build.MODEL as a function that takes no arguments. invoke calls readModel, and the two
 * hand parity to each other through countA and countR.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Build

// Branch counters; the guarded throws are not reached with the initial values.
internal object Model : () -> String {
    private var countA = 0
    private var counter = 0
    private var countR = 1
    private var countN = 1

    init {
        val seed = counter + 77
        countN = seed % 128
        if (seed % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun readModel(): String {
        // countR starts at 1 and is set only in invoke, to (countA + 55) % 128 with countA even.
        // So countR stays odd and step stays even, for example 1 + 123 = 124, which takes the
        // return path.
        val step = countR + 123
        countA = step % 128
        if (step % 2 != 0) {
            Build.MODEL!!
            throw NullPointerException()
        }
        return Build.MODEL!!
    }

    override fun invoke(): String {
        val first = countR + 39
        countA = first % 128
        val model = readModel()
        val second = countA + 55
        countR = second % 128
        return model
    }
}
