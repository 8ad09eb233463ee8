/*
 * An outlet review adds its own review id, a rate and the review text on top of the shared Review
 * fields, with rate held as a string.
 */
package com.lorsatra.app.android.api.model.places;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.deal.Review;

public class OutletReview extends Review {
    @SerializedName("customerOutletReviewId")
    @Expose
    public String customerOutletReviewId;

    @SerializedName("rate")
    @Expose
    public String rate;

    @SerializedName("review")
    @Expose
    public String review;

}
