/*
 * Gson data class for the status object nested in CustomerPayeeTransaction: an id, a name, a
 * description and a creation timestamp, all strings, and each is null when its key is absent.
 */
package com.lorsatra.app.android.api.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerPayeeTransactionStatus {

    @SerializedName("createdDatetime")
    @Expose
    public String createdDatetime;
    @SerializedName("customerPayeeTransactionStatusId")
    @Expose
    public String customerPayeeTransactionStatusId;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("name")
    @Expose
    public String name;

}
