/*
 * Favorite-shortcut payload whose fields are nested in an outer object and serialized under the
 * JSON key "request". The nested Request has only private fields, so Gson reads them and Kotlin
 * callers cannot. The companion factory fills in the customer id from TokenUtils and supplies
 * fixed subtype and OS values.
 */
package com.lorsatra.app.android.api.model.favorites

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.common.TokenUtils
import kotlin.jvm.JvmStatic

data class FavoritesAddRequest(
    @JvmField
    @Expose
    @SerializedName("request")
    var request: Request?
) {
    class Request(
        @Expose
        @SerializedName("customerId")
        private val customerId: String?,
        @Expose
        @SerializedName("shortcutSubType")
        private val shortcutSubType: String?,
        @Expose
        @SerializedName("data")
        private val data: String?,
        @Expose
        @SerializedName("osType")
        private val osType: String?,
        @Expose
        @SerializedName("referenceId")
        private val referenceId: String?,
    )

    companion object {
        /**
         * JvmStatic lets Java callers write FavoritesAddRequest.createForRemoval(id) without going
         * through Companion.
         */
        @JvmStatic
        fun createForRemoval(referenceId: String): FavoritesAddRequest {
            // The arguments follow constructor order: customerId, shortcutSubType "DEAL", empty
            // data, osType "Android" and the given referenceId.
            return FavoritesAddRequest(
                Request(
                    TokenUtils.getCustomerId(),
                    "DEAL",
                    "",
                    "Android",
                    referenceId
                )
            )
        }
    }
}
