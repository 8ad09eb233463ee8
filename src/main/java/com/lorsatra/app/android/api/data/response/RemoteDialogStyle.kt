package com.lorsatra.app.android.api.data.response

/**
 * Text style of a field of a remote dialog. alignment is "left", "center" or "right", weight
 * "regular", "medium" or "bold", colours are "#RRGGBB" strings. Without SerializedName, the JSON
 * keys follow the property names.
 */
data class RemoteDialogStyle(
    val alignment: String? = null,
    val size: Int? = null,
    val color: String? = null,
    val backgroundColor: String? = null,
    val cornerRadius: Int? = null,
    val maxWidth: Int? = null,
    val weight: String? = null
)
