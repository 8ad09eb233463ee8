/*
 * Response envelope whose "response" JSON key maps to a nested Response that extends
 * GlobalResponse.
 */
package com.lorsatra.app.android.api.model.favorites

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.api.model.GlobalResponse

class FavoritesAddResponse(
    @JvmField
    @Expose
    @SerializedName("response")
    var requestInner: Response? = null
) {
    class Response(status: String?, message: String?, code: String?) : GlobalResponse() {
        /**
         * Copies the constructor arguments into the inherited fields. Because Response has no
         * no-arg constructor, Gson may skip this block and fill those fields straight from JSON.
         */
        init {
            super.message = message
            super.status = status
            super.code = code
        }
    }
}
