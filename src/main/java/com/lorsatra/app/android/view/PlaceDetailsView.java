/*
 * Receives outlet detail, review-submission, coupon detail and deal detail responses, and supplies
 * an outlet id plus coordinates.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.coupon.CouponDetailResponse;
import com.lorsatra.app.android.api.model.deal.DealDetailsResponse;
import com.lorsatra.app.android.api.model.places.OutletAddReviewResponse;
import com.lorsatra.app.android.api.model.places.OutletDetailsResponse;

public interface PlaceDetailsView extends MainView {

    void handlePlaceDetailsResponse(OutletDetailsResponse response);

    void handlePlaceRateResponse(OutletAddReviewResponse outletAddReviewResponse);

    void handleCouponDetailsResponse(CouponDetailResponse couponDetailResponse);

    void handleDealDetailsResponse(DealDetailsResponse dealDetailsResponse);

    String getOutletId();

    /**
     * Coordinates are primitive doubles, so implementers must return a number even when no
     * location is known.
     */
    double getLongitude();

    double getLatitude();
}
