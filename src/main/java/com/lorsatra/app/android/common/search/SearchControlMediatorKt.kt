/*
 * Builds an unattached SearchControlMediator with the given callback; the caller must still call
 * attach.
 */
package com.lorsatra.app.android.common.search

import android.view.View
import android.widget.EditText

fun EditText.createClearViewMediator(view: View, callback: ((String) -> Unit)? = null): SearchControlMediator = SearchControlMediator(this, view).also {
    it.onTextChange = callback
}
