/*
 * Keeps an EditText's content as at most 20 digits grouped in fours by spaces: after each edit it
 * strips non-digits, regroups, writes the text back and puts the cursor at the end.
 */
package com.lorsatra.app.android.v3.module.card.helper

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class CardNumberTextWatcher(private val editText: EditText) : TextWatcher {

    /**
     * Set while rewriting the text, since setText fires afterTextChanged again and would otherwise
     * recurse.
     */
    private var isFormatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (isFormatting || s == null) return

        isFormatting = true

        val input = s.toString()
        val digitsOnly = input.filter { it.isDigit() }.take(MAX_DIGITS)

        val formatted = buildString {
            digitsOnly.forEachIndexed { index, c ->
                append(c)
                // No space is added after the final digit, so 8 digits give "1234 5678" rather
                // than "1234 5678 ".
                if ((index + 1) % 4 == 0 && index != digitsOnly.lastIndex) {
                    append(" ")
                }
            }
        }

        editText.setText(formatted)
        editText.setSelection(formatted.length)

        isFormatting = false
    }

    companion object {
        private const val MAX_DIGITS = 20
    }
}
