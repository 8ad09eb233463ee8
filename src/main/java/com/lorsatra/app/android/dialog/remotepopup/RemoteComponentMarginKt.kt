/*
 * Copies the four sides of a RemoteComponentMargin onto a view, either as inner padding or as
 * outer layout margins.
 */
package com.lorsatra.app.android.dialog.remotepopup

import android.view.View
import android.view.ViewGroup

fun RemoteComponentMargin.applyPaddingTo(view: View) {
    view.setPadding(left, top, right, bottom)
}

fun RemoteComponentMargin.applyMarginsTo(view: View) {
    // Views whose layout params do not support margins are left untouched.
    val params = (view.layoutParams as? ViewGroup.MarginLayoutParams) ?: return
    params.setMargins(left, top, right, bottom)
    view.requestLayout()
}
