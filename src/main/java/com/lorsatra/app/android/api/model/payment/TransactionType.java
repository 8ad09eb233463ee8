/*
 * Gson maps a transaction type object onto its id and name, public fields that stay null when
 * absent.
 */
package com.lorsatra.app.android.api.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The kind of a payee transaction.
 */
public class TransactionType {
    @SerializedName("transactionTypeId")
    @Expose
    public String transactionTypeId;
    @SerializedName("name")
    @Expose
    public String name;
}
