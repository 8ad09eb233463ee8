/*
 * Receives an experience card list and the outlet, coupon and deal detail responses, and supplies
 * coordinates.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.coupon.CouponDetailResponse;
import com.lorsatra.app.android.api.model.deal.DealDetailsResponse;
import com.lorsatra.app.android.api.model.expcards.ExperienceCardListResponse;
import com.lorsatra.app.android.api.model.places.OutletDetailsResponse;

public interface SubExpCardFragmentView extends MainView {

    void handleExpResponse(ExperienceCardListResponse experienceCardListResponse);

    void handlePlaceDetailsResponse(OutletDetailsResponse outletDetailsResponse);

    void handleCouponDetailsResponse(CouponDetailResponse couponDetailResponse);

    void handleDealDetailsResponse(DealDetailsResponse dealDetailsResponse);

    /**
     * Both coordinates are primitive doubles, so they always hold a number even when no location
     * is available.
     */
    double getLongitude();

    double getLatitude();
}
