/*
 * Gson-mapped reply with a master key and its lifetime, read from expire_in rather than
 * expires_in.
 */
package com.lorsatra.app.android.v3.module.setting.model.response

import com.google.gson.annotations.SerializedName

data class BakongLinkAccountKeyResponse(
    @SerializedName("master_key")
    val masterKey : String,
    @SerializedName("expire_in")
    val lifetime : Int,
)
