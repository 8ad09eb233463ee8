/*
 * Holds the fields shared by reviews and deal comments: creation and modification timestamps kept
 * as raw strings, the author as a Customer and an approval status. Gson fills all of them from the
 * keys given.
 */
package com.lorsatra.app.android.api.model.deal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.account.Customer;
import com.lorsatra.app.android.api.model.places.ApplApprovalStatus;

/**
 * Review class data structure
 */
public class Review {

    /**
     * Both timestamps are stored as the text received, with no parsing or format check here.
     */
    @SerializedName("createdDatetime")
    @Expose
    public String createdDatetime;

    @SerializedName("modifiedDatetime")
    @Expose
    public String modifiedDatetime;

    @SerializedName("customerObj")
    @Expose
    public Customer customer;

    @SerializedName("applApprovalStatus")
    @Expose
    public ApplApprovalStatus applApprovalStatus;

}
