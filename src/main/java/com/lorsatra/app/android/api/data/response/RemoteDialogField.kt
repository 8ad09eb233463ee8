/*
 * Describes one dialog element; margin and style nest further objects, and with no annotations,
 * keys match property names.
 */
package com.lorsatra.app.android.api.data.response

data class RemoteDialogField(
    val id: String? = null,
    val type: String? = null,
    val ratio: Float? = null,
    val href: String? = null,
    val url: String? = null,
    val text: String? = null,
    val margin: RemoteDialogMargin? = null,
    val style: RemoteDialogStyle? = null
)
