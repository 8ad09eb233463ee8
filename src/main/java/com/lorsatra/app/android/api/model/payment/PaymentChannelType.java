/*
 * Gson maps a payment channel object onto these two public fields; either one stays null when its
 * key is missing.
 */
package com.lorsatra.app.android.api.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The channel a payee transaction came through.
 */
public class PaymentChannelType {
    @SerializedName("paymentChannelTypeId")
    @Expose
    public String paymentChannelTypeId;
    @SerializedName("name")
    @Expose
    public String name;
}
