package com.lorsatra.app.android.dialog.remotepopup

/**
 * Font weight of a remote component
 */
enum class ComponentFontWeight {
    /**
     * Medium renders exactly like Regular; both map to a normal typeface.
     */
    Medium,
    Regular,
    Bold,
    Unspecified
}
