/*
 * Top-up field whose value alone is a var, so it can be assigned after construction.
 */
package com.lorsatra.app.android.api.data.game

data class GameTopupField(
    val name: String?,
    val type: String?,
    var value: String?
)
