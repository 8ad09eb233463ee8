/*
 * Carries the integration type fields of BankCategoryList without its bank list, mapped to JSON
 * keys by Gson. Being a data class, it compares and prints by all six nullable properties, each
 * defaulting to null.
 */
package com.lorsatra.app.android.api.model.transfer.dynamicbanklist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BankIntegrationType(

    @Expose
    @SerializedName("bankIntegrationTypeId")
    var bankIntegrationTypeId: Int? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("description")
    var description: String? = null,

    @Expose
    @SerializedName("sequence")
    var sequence: Int? = null,

    @Expose
    @SerializedName("serviceProviderLogo")
    var serviceProviderLogo: String? = null,

    @Expose
    @SerializedName("serviceProviderLogoUrl")
    var serviceProviderLogoUrl: String? = null,

)
