/*
 * Wraps the list that Gson reads from the "transactionHistory" key; the field stays null when that
 * key is absent, because nothing initializes it.
 */
package com.lorsatra.app.android.api.model.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TransactionHistoryResponse {

    @Expose
    @SerializedName("transactionHistory")
    public ArrayList<TransactionHistory> history;

}
