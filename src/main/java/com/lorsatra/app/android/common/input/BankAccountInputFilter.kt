package com.lorsatra.app.android.common.input

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps what a bank account or wallet number can hold: letters, digits and + ( ) @ . _ -, as in
 * "+855(0)12345678" or "name@bank". Spaces and any other character typed or pasted are dropped.
 */
object BankAccountInputFilter : InputFilter {

    private const val ALLOWED_SYMBOLS = "+()@._-"

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val kept = StringBuilder(end - start)
        for (i in start until end) {
            val c = source[i]
            if (c.isLetterOrDigit() || ALLOWED_SYMBOLS.indexOf(c) >= 0) kept.append(c)
        }
        // null keeps the source unchanged
        return if (kept.length == end - start) null else kept
    }
}
