package com.lorsatra.app.android.dialog.remotepopup

/**
 * Text alignment of a remote component
 */
enum class ComponentAlignment {
    Left,
    Right,
    Center,
    /**
     * Unspecified leaves the view's current text alignment unchanged.
     */
    Unspecified
}
