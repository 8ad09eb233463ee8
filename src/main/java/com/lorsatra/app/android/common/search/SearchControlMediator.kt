/*
 * Keeps a clear button in sync with an EditText. After attach, each text change hides the button
 * when the text is empty and passes the current text to onTextChange. Clicking the button empties
 * the field, which runs through the same path. detach removes both listeners. The AtomicBoolean
 * turns repeated attach or detach calls into no-ops.
 */
package com.lorsatra.app.android.common.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.view.isGone
import java.util.concurrent.atomic.AtomicBoolean

class SearchControlMediator(private val editText: EditText, private val clearView: View) : TextWatcher {

    var onTextChange: ((String) -> Unit)? = null
    val value: String
        get() = editText.text?.toString() ?: ""

    private val isAttached = AtomicBoolean(false)

    fun attach() {
        if (isAttached.compareAndSet(false, true)) {
            editText.addTextChangedListener(this)
            // Sets the initial visibility for text entered before attaching.
            validate()
            clearView.setOnClickListener {
                editText.text = null
            }
        }
    }

    fun detach() {
        if (isAttached.compareAndSet(true, false)) {
            clearView.setOnClickListener(null)
            editText.removeTextChangedListener(this)
        }
    }

    private fun validate() {
        val query = editText.text?.toString()
        clearView.isGone = query.isNullOrEmpty()
    }


    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        validate()
        onTextChange?.invoke(value)
    }

}
