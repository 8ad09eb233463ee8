/*
 * Parses the outlet details reply. The response key holds the outlet itself together with its
 * deals, reviews, images, coupon packs, the user's rate and a list of nearby outlets, alongside
 * the status fields from GlobalResponse.
 */
package com.lorsatra.app.android.api.model.places;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.coupon.CouponPack;
import com.lorsatra.app.android.api.model.deal.Deal;

import java.util.ArrayList;

public class OutletDetailsResponse {
    @SerializedName("response")
    @Expose
    public Response response;

    public OutletDetailsResponse(Response response) {
        this.response = response;
    }

    /**
     * Reads and writes the response field, despite the word Request in the method names.
     */
    public Response getRequestInner() {
        return this.response;
    }

    public void setRequestInner(Response requestInner) {
        this.response = requestInner;
    }

    public static class Response extends GlobalResponse {
        @Expose
        @SerializedName("outlet")
        public Outlet outlet;

        @Expose
        @SerializedName("dealList")
        public ArrayList<Deal> dealList;

        @Expose
        @SerializedName("outletReviewList")
        public ArrayList<OutletReview> outletReviewList;

        @Expose
        @SerializedName("outletImageList")
        public ArrayList<OutletImage> outletImageList;

        @Expose
        @SerializedName("userRate")
        public String userRate;

        /**
         * Nearby outlets use the same Outlet model, so each one can be placed on the map through
         * its ClusterItem methods.
         */
        @Expose
        @SerializedName("nearByOutletList")
        public ArrayList<Outlet> nearByOutletList;

        @Expose
        @SerializedName("couponPackList")
        public ArrayList<CouponPack> couponPackList;

        /**
         * Fills only the inherited status, message and code; every list field stays null when a
         * Response is built this way, so callers should check a list before iterating it.
         */
        public Response(String status, String message, String code) {
            super();
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }

}
