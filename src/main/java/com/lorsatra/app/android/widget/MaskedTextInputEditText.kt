/*
 * A text field that reformats its input against a mask read from XML. Each '#' in the mask is a
 * slot for a letter or digit, and every other character is copied as a literal. When the mask is
 * non-blank, a MaskedTextWatcher rebuilds the text after each edit and replaces it in place.
 * rawText uses the same watcher to pull back only the slot characters, while the regex checks run
 * on the text as shown.
 */
package com.lorsatra.app.android.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.lorsatra.app.android.R

class MaskedTextInputEditText : TextInputEditText {
    private var maskedTextWatcher: MaskedTextWatcher? = null

    /**
     * Set only from XML attributes.
     */
    private var mask: String = ""
    /**
     * When true, the whole formatted text is set in bold on each reformat, not only the literals.
     */
    var boldMask = false

    /**
     * With null attributes, initializeMask returns at once, so this instance gets no mask and no
     * watcher.
     */
    constructor(context: Context) : super(context) {
        initializeMask(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initializeMask(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        initializeMask(attributeSet)
    }

    /**
     * Strips the literals when a mask is active: mask "##-##" and text "12-34" give "1234". With
     * no watcher, or with empty text, it falls back to the plain text.
     */
    val rawText: String?
        get() = maskedTextWatcher?.unformat(text) ?: text?.toString()

    private fun removeWatcher() {
        maskedTextWatcher?.let {
            removeTextChangedListener(it)
        }
    }

    private fun addWatcher() {
        val watcher = MaskedTextWatcher()
        maskedTextWatcher = watcher
        addTextChangedListener(watcher)
    }

    private fun initializeMask(attrs: AttributeSet?) {
        if (attrs == null) return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaskedTextInputEditText)
        mask = typedArray.getString(R.styleable.MaskedTextInputEditText_mask) ?: ""
        boldMask = typedArray.getBoolean(R.styleable.MaskedTextInputEditText_bold_mask, false)
        typedArray.recycle()
        // isBlank also covers the empty case, and a blank mask leaves the text unformatted.
        if (mask.isEmpty() || mask.isBlank()) {
            removeWatcher()
        } else {
            addWatcher()
        }
    }

    fun validateRegex(regex: Regex, callback: (Boolean) -> Unit) {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            // Fires on every change. When a mask is active, the replace done by format fires it
            // again, so the callback can see the text both before and after masking.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                callback(isValidRegex(regex))
            }
        })
    }

    /**
     * matches needs the whole text to match, so \d{3} accepts "123" but not "1234". Null text
     * gives false.
     */
    fun isValidRegex(regex: Regex): Boolean {
        return text?.toString()?.let { str ->
            regex.matches(str)
        } ?: false
    }

    private fun isPlaceholder(c: Char): Boolean {
        return c == '#'
    }

    private inner class MaskedTextWatcher : TextWatcher {
        private var selfChange = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (selfChange) return // ignore changes made by format() itself
            // The replace inside format re-enters this method, so the flag must be set before the
            // call.
            selfChange = true
            format(s)
            selfChange = false
        }

        fun format(text: Editable?) {
            text ?: return
            if (text.isEmpty()) return

            val editText = this@MaskedTextInputEditText

            // The input filters are removed so they cannot reject or trim the rebuilt text, and
            // they are restored at the end.
            val filters = text.filters
            text.filters = arrayOfNulls(0)

            // Walks the mask while input remains. A '#' takes the next letter or digit and drops
            // anything else before it; a literal is written and consumes the input character only
            // if it matches. With mask "##-##", "123" becomes "12-3", "12" stays "12", and "12345"
            // becomes "12-34".
            val builder = StringBuilder()
            val textChars = text.toMutableList()

            // now formatting
            editText.mask.forEach { maskChar ->
                if (textChars.isNotEmpty()) {
                    var textChar = textChars[0]
                    if (editText.isPlaceholder(maskChar)) {
                        if (!textChar.isLetterOrDigit()) {
                            val iter = textChars.iterator()
                            while (iter.hasNext()) {
                                textChar = iter.next()
                                if (textChar.isLetterOrDigit()) break
                                iter.remove()
                            }
                        }
                        if (textChars.isNotEmpty()) {
                            builder.append(textChar)
                            textChars.removeAt(0)
                        }
                    } else {
                        builder.append(maskChar)
                        // Consuming a matching input character keeps a typed literal, such as a
                        // letter or digit in the mask, from also filling the next slot.
                        if (maskChar == textChar) {
                            textChars.removeAt(0)
                        }
                    }
                }
            }

            val oldLen = text.length
            val newLen = builder.length

            val span = SpannableString(builder)

            if (editText.boldMask) {
                span.setSpan(StyleSpan(Typeface.BOLD), 0, newLen, 0)
            }
            text.replace(0, oldLen, span, 0, newLen)

            // The cursor is moved only when the text got shorter, for example when
            // non-alphanumeric input was dropped.
            if (newLen < oldLen) {
                editText.setSelection(
                    findCursorPosition(text, editText.selectionStart)
                )
            }

            text.filters = filters
        }

        /**
         * Keeps the characters at the mask's '#' positions, which assumes the text is already laid
         * out by format. It returns null for empty text so that rawText falls back.
         */
        fun unformat(text: Editable?): String? {
            if (text == null || text.isEmpty()) return null

            val result = StringBuilder()
            val textLen = text.length

            var currTextPos = 0
            val editText = this@MaskedTextInputEditText
            editText.mask.forEach { maskChar ->
                if (currTextPos++ < textLen && editText.isPlaceholder(maskChar)) {
                    result.append(text[currTextPos - 1])
                }
            }

            return result.toString()
        }

        /**
         * Moves from start past mask literals to the next '#', then one further, capped at the
         * text length. With mask "##-##" and text "12-3", start 2 skips the '-' to 3, steps to 4
         * and is capped at 4, while start 0 gives 1.
         */
        private fun findCursorPosition(text: Editable?, start: Int): Int {
            text ?: return start
            if (text.isEmpty()) return start

            val editText = this@MaskedTextInputEditText

            var selectionStart = start

            val textLen = text.length
            val maskLen = editText.mask.length
            var maskPos = selectionStart
            var curSelectPos = maskPos

            while (maskPos < maskLen) {
                if (editText.isPlaceholder(editText.mask[maskPos])) break
                ++curSelectPos
                ++maskPos
            }

            if (++curSelectPos < textLen) {
                selectionStart = curSelectPos
            } else {
                selectionStart = textLen
            }

            return selectionStart
        }
    }
}
