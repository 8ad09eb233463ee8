/*
 * Each side defaults to zero when its value is not supplied.
 */
package com.lorsatra.app.android.api.data.response

data class RemoteDialogMargin(
    val left: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
    val top: Int = 0
)
