/*
 * Holds an error body that Gson fills from the errorMessage, code and httpStatus keys; httpStatus
 * is read as a string rather than a number, and absent keys stay null.
 */
package com.lorsatra.app.android.api.data.response.bakong

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Error(
        @Expose
        @SerializedName("errorMessage")
        var errorMessage: String? = null,
        @Expose
        @SerializedName("code")
        var code: Int? = null,
        @Expose
        @SerializedName("httpStatus")
        var httpStatus: String? = null
)
