/*
 * Wraps the object found under the "error" key of an error JSON body.
 */
package com.lorsatra.app.android.api.data.response.bakong

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BakongErrorResponse(
    @Expose
    @SerializedName("error")
    var error: Error? = null,
)
