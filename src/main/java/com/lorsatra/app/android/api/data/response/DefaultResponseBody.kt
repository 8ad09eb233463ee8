/*
 * Wraps a DefaultResponse subtype read from the JSON key "response", null until set.
 */
package com.lorsatra.app.android.api.data.response

import com.google.gson.annotations.SerializedName

class DefaultResponseBody<T : DefaultResponse> {
    @SerializedName(value = "response")
    var response: T? = null
        private set
}
