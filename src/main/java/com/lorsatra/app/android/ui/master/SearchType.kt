/*
 * Lowercase search mode strings: featured, nearby, or recommended.
 */
package com.lorsatra.app.android.ui.master

object SearchType {
    const val FEATURED="featured"
    const val NEAR_BY="nearby"
    const val RECOMMENDED="recommended"
}
