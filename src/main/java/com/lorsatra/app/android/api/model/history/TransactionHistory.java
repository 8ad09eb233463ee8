/*
 * Carries one history entry as flat public fields, each mapped by Gson to the JSON key of the same
 * name, with a constructor that sets all nine at once.
 */
package com.lorsatra.app.android.api.model.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionHistory {

    @Expose
    @SerializedName("billerAccountNo")
    public String billerAccountNo;

    /**
     * The date is kept as the raw string from the JSON; nothing here parses it or checks its
     * format.
     */
    @Expose
    @SerializedName("transactionDate")
    public String transactionDate;

    /**
     * Held as a double, so the amount is binary floating point and a value such as 0.1 is not
     * stored exactly.
     */
    @Expose
    @SerializedName("amount")
    public double amount;

    @Expose
    @SerializedName("currency")
    public String currency;

    @Expose
    @SerializedName("transactionType")
    public String transactionType;

    @Expose
    @SerializedName("referenceId")
    public String referenceId;

    @Expose
    @SerializedName("transactionText")
    public String transactionText;

    @Expose
    @SerializedName("remark")
    public String remark;

    @Expose
    @SerializedName("transactionTypeName")
    public String transactionTypeName;

    public TransactionHistory(String billerAccountNo, String transactionDate, double amount, String currency, String transactionType, String referenceId, String transactionText, String remark, String transactionTypeName) {
        this.billerAccountNo = billerAccountNo;
        this.transactionDate = transactionDate;
        this.amount = amount;
        this.currency = currency;
        this.transactionType = transactionType;
        this.referenceId = referenceId;
        this.transactionText = transactionText;
        this.remark = remark;
        this.transactionTypeName = transactionTypeName;
    }
}
