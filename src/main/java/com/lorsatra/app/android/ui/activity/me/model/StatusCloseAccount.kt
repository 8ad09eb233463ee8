/*
 * A name and description pair for an account status; both may be null.
 */
package com.lorsatra.app.android.ui.activity.me.model

data class StatusCloseAccount (
    val name        : String?,
    val description : String?
)
