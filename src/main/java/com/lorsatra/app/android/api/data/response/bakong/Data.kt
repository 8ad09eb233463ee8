/*
 * Holds currency codes and the gross, net and fee amounts read by Gson from their JSON keys; every
 * field defaults to null, so absent keys stay null, and @Expose matters only to a Gson set to skip
 * unexposed fields.
 */
package com.lorsatra.app.android.api.data.response.bakong

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(

        @Expose
        @SerializedName("currencyCode")
        var currencyCode: String? = null,

        @Expose
        @SerializedName("bankAccountCurrency")
        var bankAccountCurrency: String? = null,

        @Expose
        @SerializedName("grossAmount")
        var grossAmount: GrossAmount? = null,

        @Expose
        @SerializedName("netAmount")
        var netAmount: NetAmount? = null,

        @Expose
        @SerializedName("subscriberFee")
        var subscriberFee: SubscriberFee? = null
)
