/*
 * Holds a transaction status's string id, name and description, which Gson decodes from the
 * merchantTxnStatus object of a merchant transaction.
 */
package com.lorsatra.app.android.api.model.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantTxnStatus {

    @Expose
    @SerializedName("merchantTxnStatusId")
    public String merchantTxnStatusId;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("description")
    public String description;
}
