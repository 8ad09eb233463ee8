/*
 * Describes a Bakong account as Gson reads it from JSON; each field maps to the key in its
 * SerializedName and stays null when that key is missing.
 */
package com.lorsatra.app.android.api.data.response.bakong

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field carries Expose, so a Gson set to honour only exposed fields still reads and writes
 * all of them.
 */
data class AccountInfo(
    @Expose
    @SerializedName("accountNo")
    var account: String? = null,

    @Expose
    @SerializedName("kycStatus")
    var kycStatus: String? = null,

    @Expose
    @SerializedName("accountName")
    var accountName: String? = null,

    @Expose
    @SerializedName("accountCurrency")
    var accountCurrency: String? = null,

    @Expose
    @SerializedName("ccy")
    var ccy: MutableList<String>? = null,

    @Expose
    @SerializedName("bankCode")
    var bankCode: String? = null,

    @Expose
    @SerializedName("accountType")
    var accountType: String? = null,
)
