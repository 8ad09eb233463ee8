/*
 * Holds one bank entry from a bank-list JSON reply as a Gson model, each property mapped to the
 * JSON key named in its annotation. The transfer type, integration type and maintenance messages
 * arrive as nested objects that Gson parses into their own types.
 */
package com.lorsatra.app.android.api.model.transfer.dynamicbanklist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so a key missing from the JSON leaves null
 * and callers must null-check. Because all parameters have defaults, Kotlin also emits a
 * no-argument constructor. Data-class equality compares every field, audit fields like version and
 * modifiedDatetime included, so two copies of the same banksId differ when their version differs.
 */
data class BankItem (

    @Expose @SerializedName("createdBy"            ) var createdBy            : Int?                 = null,
    @Expose @SerializedName("createdDatetime"      ) var createdDatetime      : String?              = null,
    @Expose @SerializedName("modifiedBy"           ) var modifiedBy           : Int?                 = null,
    @Expose @SerializedName("modifiedDatetime"     ) var modifiedDatetime     : String?              = null,
    @Expose @SerializedName("version"              ) var version              : Int?                 = null,
    @Expose @SerializedName("banksId"              ) var banksId              : Int?                 = null,
    @Expose @SerializedName("bankName"             ) var bankName             : String?              = null,
    @Expose @SerializedName("bankCode"             ) var bankCode             : String?              = null,
    @Expose @SerializedName("bankStatusId"         ) var bankStatusId         : Int?                 = null,
    @Expose @SerializedName("bankTransferType"     ) var bankTransferType     : BankTransferType?    = null,
    @Expose @SerializedName("bankIntegrationType"  ) var bankIntegrationType  : BankIntegrationType? = null,
    @Expose @SerializedName("maintenanceMessages"  ) var maintenanceMessages  : MaintenanceMessages? = null,
    @Expose @SerializedName("uuid"                 ) var uuid                 : String?              = null,
    @Expose @SerializedName("serviceProviderLogo"  ) var serviceProviderLogo  : String?              = null,
    @Expose @SerializedName("serviceProviderLogoUrl"  ) var serviceProviderLogoUrl  : String?              = null

)
