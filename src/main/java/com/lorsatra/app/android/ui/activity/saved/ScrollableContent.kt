package com.lorsatra.app.android.ui.activity.saved

/**
 * Implemented by screens that can be told to return their content to the start.
 */
interface ScrollableContent {
    fun scrollToTop()  // Scrolls the view to the top
}
