/*
 * Gson data class for the payment option nested in CustomerPayeeTransaction, in which isDefault
 * arrives as a String and not a boolean.
 */
package com.lorsatra.app.android.api.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerPaymentOption {

    @SerializedName("customerPaymentOptionId")
    @Expose
    public String customerPaymentOptionId;
    @SerializedName("isDefault")
    @Expose
    public String isDefault;

}
