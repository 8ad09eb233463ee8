/*
 * Carries wallet account details read by Gson from JSON: names, contact data, bank and status
 * fields, each null when its key is absent.
 */
package com.lorsatra.app.android.api.data.response.bakong

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are vars with null defaults, so Gson can build an instance without arguments and
 * any field may be null.
 */
data class BKWalletInfo(
    @Expose
    @SerializedName("accountName")
    var accountName: String? = null,

    @Expose
    @SerializedName("accountId")
    var accountId: String? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("bankName")
    var bankName: String? = null,

    @Expose
    @SerializedName("email")
    var email: String? = null,

    @Expose
    @SerializedName("phone")
    var phone: String? = null,

    @Expose
    @SerializedName("frozen")
    var frozen: Boolean? = null,

    @Expose
    @SerializedName("kycStatus")
    var kycStatus: String? = null,

    @Expose
    @SerializedName("accountStatus")
    var accountStatus: String? = null,

    @Expose
    @SerializedName("participantCode")
    var participantCode: String? = null,
)
