/*
 * Hides the soft keyboard at most once per drag gesture on a RecyclerView. The InputMethodManager
 * is looked up on the first scroll-state change and cached. A flag set when dragging starts blocks
 * repeat hides until the list returns to idle, which clears it.
 */
package com.lorsatra.app.android.common.keyboard

import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DismissKeyboardOnScroll : RecyclerView.OnScrollListener() {

    private var imm: InputMethodManager? = null
    private var isKeyboardDismissedByScroll = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (imm == null) {
            val context = recyclerView.context
            // If no service can be obtained, the callback returns early and the lookup is tried
            // again on the next state change.
            imm = ContextCompat.getSystemService(context, InputMethodManager::class.java)
                ?: return
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            this.isKeyboardDismissedByScroll = false
        }

        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (isKeyboardDismissedByScroll) return

            imm?.hideSoftInputFromWindow(recyclerView.windowToken, 0)
            recyclerView.clearFocus()
            isKeyboardDismissedByScroll = true
        }
    }
}
