/*
 * Holds one outlet parsed from JSON and lets the Google Maps clustering utility place it on a map.
 * getPosition builds a LatLng from latitude and longitude, the title shows the outlet name and the
 * snippet shows the merchant name. Every field is nullable with a null default, so a partial JSON
 * object still parses.
 */
package com.lorsatra.app.android.api.data.request

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.google.maps.android.clustering.ClusterItem

data class OutletItem(
    @SerializedName("outletId") val id: Long? = null,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("outletImageUrl") val cover: String? = null,
    @SerializedName("rate") val rate: Float? = null,
    @SerializedName("distance") val distance: Double? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("merchantName") val merchantName: String? = null,
    @SerializedName("shortcut") val hasShortcut: Boolean? = null,
    @SerializedName("pinIcon") val pinIcon: String? = null
) : ClusterItem {

    /**
     * Requires both coordinates, because a null latitude or longitude throws NullPointerException
     * here and so also in getPosition.
     */
    fun getLatLng() = LatLng(latitude!!, longitude!!)

    override fun getPosition(): LatLng = getLatLng()

    override fun getTitle(): String? = name

    override fun getSnippet(): String? = merchantName
}
