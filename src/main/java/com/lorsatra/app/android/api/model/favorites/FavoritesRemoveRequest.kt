/*
 * Removal request body that nests a customer id and a shortcut id under "request". The companion
 * factory is the only outside way to fill these private fields, and it reads the customer id from
 * TokenUtils at call time.
 */
package com.lorsatra.app.android.api.model.favorites

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.common.TokenUtils
import kotlin.jvm.JvmStatic

data class FavoritesRemoveRequest(
    @Expose
    @SerializedName("request")
    private val request: Request?
) {
    /**
     * As a data class, equals and toString include these private fields.
     */
    data class Request(
        @Expose
        @SerializedName("customerId")
        private val customerId: String?,
        @Expose
        @SerializedName("customerShortcutId")
        private val customerShortcutId: Long?
    )

    companion object {
        @JvmStatic
        fun createRequest(customerShortcutId: Long): FavoritesRemoveRequest {
            val request = Request(TokenUtils.getCustomerId(), customerShortcutId)
            return FavoritesRemoveRequest(request)
        }
    }
}
