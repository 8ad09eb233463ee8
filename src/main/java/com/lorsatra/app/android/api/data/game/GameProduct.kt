/*
 * Gson-mapped game product that carries its own list of items.
 */
package com.lorsatra.app.android.api.data.game

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so JSON keys that are absent stay null; the JSON keys type and
 * image fill name and imageUrl.
 */
data class GameProduct(
    @SerializedName("type")
    val name: String?,
    @SerializedName("image")
    val imageUrl: String?,
    val topupType: String?,
    val description: String?,
    val shortDescription: String?,
    val status: String?,
    val items: List<GameProductItem>?
)
