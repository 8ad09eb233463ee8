/*
 * Gson model for an approval status record, mapping the JSON keys approvalStatusId, description
 * and name to public string fields.
 */
package com.lorsatra.app.android.api.model.places;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApplApprovalStatus {

    @SerializedName("approvalStatusId")
    @Expose
    public String approvalStatusId;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("name")
    @Expose
    public String name;

}
