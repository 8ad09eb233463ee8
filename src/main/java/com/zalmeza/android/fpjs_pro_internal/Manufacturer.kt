/*
 * Returns Build.MANUFACTURER, the device maker, as a function that takes no arguments. invoke
 * delegates to readManufacturer, and both only write countR around the read. countH is read but
 * never assigned here, so it keeps its initial 0.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Build

// Branch counters; the guarded throws are not reached with the initial values.
internal object Manufacturer : () -> String {
    private var countH = 0
    private var countR = 1
    private var counter5 = 0
    private var counter4 = 1

    init {
        val seed = counter5 + 65
        counter4 = seed % 128
        if (seed % 2 == 0) {
            9 / 0
        }
    }

    fun readManufacturer(): String {
        val before = countH
        val first = (before xor 91) + ((before and 91) shl 1)
        countR = first % 128
        val manufacturer = Build.MANUFACTURER!!
        val after = countH
        // With countH at 0, second is 0 + 7 = 7, which is odd, so the manufacturer is returned.
        // The form (a and b) + (a or b) equals a + b.
        val second = (after and 7) + (after or 7)
        countR = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return manufacturer
    }

    override fun invoke(): String {
        val first = countH + 57
        countR = first % 128
        val manufacturer = readManufacturer()
        val second = countH + 77
        countR = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return manufacturer
    }
}
