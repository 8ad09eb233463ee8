/*
 * Describes a bank's transfer type nested inside a bank entry; id, name and description each stay
 * null when missing from the JSON.
 */
package com.lorsatra.app.android.api.model.transfer.dynamicbanklist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BankTransferType (

    @Expose @SerializedName("bankTransferTypeId") var bankTransferTypeId : Int?    = null,
    @Expose @SerializedName("name"              ) var name              : String? = null,
    @Expose @SerializedName("description"       ) var description       : String? = null

)
