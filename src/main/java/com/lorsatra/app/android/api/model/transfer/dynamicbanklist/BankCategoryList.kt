/*
 * Models a bank category read by Gson: its integration type fields plus the banks it groups, each
 * field mapped to its JSON key by @SerializedName.
 */
package com.lorsatra.app.android.api.model.transfer.dynamicbanklist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, which gives a no-arg constructor, so a missing banksList key
 * leaves an empty list.
 */
class BankCategoryList(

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

    @Expose
    @SerializedName("banksList")
    var banksList: ArrayList<BankItem> = arrayListOf()


) {

    /**
     * Lists every property because a plain class gets no generated toString.
     */
    override fun toString(): String {
        return "BankCategoryList(bankIntegrationTypeId=$bankIntegrationTypeId, name=$name, description=$description, " +
                "sequence=$sequence, serviceProviderLogo=$serviceProviderLogo, " +
                "serviceProviderLogoUrl=$serviceProviderLogoUrl, banksList=$banksList)"
    }
}
