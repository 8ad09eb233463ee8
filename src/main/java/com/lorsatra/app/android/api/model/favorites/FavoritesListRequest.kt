/*
 * Request body for listing favorites, wrapped under the JSON key "request". Only customerId and
 * shortcutSubType are required. shortcutType and osType default to null, and both coordinates
 * default to 0.0.
 */
package com.lorsatra.app.android.api.model.favorites

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FavoritesListRequest(
    @Expose
    @SerializedName("request")
    private val request: Request?
) {
    /**
     * By default Gson omits null fields from the JSON, but unset coordinates are still sent as 0.0
     * unless null is passed for them explicitly.
     */
    class Request(
        @Expose
        @SerializedName("customerId")
        private val customerId: String?,
        @Expose
        @SerializedName("shortcutSubType")
        private val shortcutSubType: String?,
        @Expose
        @SerializedName("shortcutType")
        private val shortcutType: String? = null,
        @Expose
        @SerializedName("osType")
        private val osType: String? = null,
        @Expose
        @SerializedName("fromLongitude")
        private val fromLongitude: Double? = 0.0,
        @Expose
        @SerializedName("fromLatitude")
        private val fromLatitude: Double? = 0.0
    )
}
