/*
 * Response envelope whose "response" JSON key maps to a nested Response that extends
 * GlobalResponse.
 */
package com.lorsatra.app.android.api.model.favorites

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.api.model.GlobalResponse

class FavoritesRemoveResponse(
    @JvmField
    @Expose
    @SerializedName("response")
    var requestInner: Response?
) {

    class Response(status: String?, message: String?, code: String?) : GlobalResponse() {
        /**
         * Copies the constructor arguments into the inherited fields. With no no-arg constructor,
         * Gson may skip this block when it deserializes.
         */
        init {
            super.message = message
            super.status = status
            super.code = code
        }
    }
}
