/*
 * Gson data class describing a payment option type, in which isDisplay and commissionRate are
 * strings, so a rate must be parsed before it is used in arithmetic.
 */
package com.lorsatra.app.android.api.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentOptionType {

    @SerializedName("paymentOptionTypeId")
    @Expose
    public String paymentOptionTypeId;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("isDisplay")
    @Expose
    public String isDisplay;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("commissionRate")
    @Expose
    public String commissionRate;

}
