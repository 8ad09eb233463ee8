/*
 * Screen contract for loyalty info. It supplies page start and search type, and receives the point
 * balance plus paged point lists and claimed coupon lists, with first and later pages on separate
 * handlers.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.coupon.CouponClaimedListResponse;
import com.lorsatra.app.android.api.model.coupon.PointBalanceResponse;
import com.lorsatra.app.android.api.model.coupon.PointListResponse;

public interface LoyaltyInfoView extends MainView {

    void handlePointListResponse(PointListResponse pointListResponse);

    void handlePointListMoreResponse(PointListResponse pointListResponse);

    void handlePointBalanceResponse(PointBalanceResponse pointBalanceResponse);

    void handleClaimedCouponListResponse(CouponClaimedListResponse claimedListResponse);

    /**
     * Takes a CouponClaimedListResponse, so it is the later-page handler for claimed coupons
     * despite "Point" in its name.
     */
    void handleClaimedPointListMoreResponse(CouponClaimedListResponse claimedListResponse);

    int getPageStart();

    String getSearchType();
}
