/*
 * Carries one comment on a deal: its own id, the author's customer id, the deal id and the text,
 * on top of the timestamps, customer and approval status it inherits from Review.
 */
package com.lorsatra.app.android.api.model.deal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * DealComment class data structure
 */
public class DealComment extends Review {
    @SerializedName("dealCommentId")
    @Expose
    public String dealCommentId;

    @SerializedName("customerId")
    @Expose
    public String customerId;

    @SerializedName("dealId")
    @Expose
    public String dealId;

    @SerializedName("commentText")
    @Expose
    public String commentText;
}
