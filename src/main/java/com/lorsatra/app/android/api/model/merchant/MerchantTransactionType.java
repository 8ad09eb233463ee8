/*
 * Holds a transaction type's string id, name and description, which Gson fills from the object
 * under merchantTransactionType in a merchant transaction.
 */
package com.lorsatra.app.android.api.model.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantTransactionType {
    @Expose
    @SerializedName("merchantTransactionTypeId")
    public String merchantTransactionTypeId;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("description")
    public String description;
}
