/*
 * Gson fills these fields by their JSON names; remark alone is typed non-null, yet Gson sets
 * fields by reflection and leaves it null when the key is missing.
 */
package com.lorsatra.app.android.api.data.response.bakong

import com.google.gson.annotations.SerializedName

data class BakongPGQrPaymentTransaction(


    @SerializedName("netAmount")
    var netAmount: BakongPGQrAmount?,

    @SerializedName("grossAmount")
    var grossAmount: BakongPGQrAmount?,

    @SerializedName("remark")
    var remark: String,


    @SerializedName("transactionId")
    var transactionId: String?,


    @SerializedName("transactionHash")
    var transactionHash: String?,

    )
