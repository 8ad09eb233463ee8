/*
 * Screen contract for paged coupon pack search. It supplies coordinates, page start, search text
 * and search type, and receives coupon details, with first-page and later-page results arriving
 * through separate handlers.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.coupon.CouponDetailResponse;
import com.lorsatra.app.android.api.model.coupon.CouponSearchResponse;

public interface CouponPackLoadMoreView extends MainView {

    void handleCouponDetailsResponse(CouponDetailResponse couponDetailResponse);

    void handleCouponSearchMoreResponse(CouponSearchResponse couponSearchResponse);

    void handleCouponSearchResponse(CouponSearchResponse couponSearchResponse);

    double getLatitude();

    double getLongitude();

    int getPageStart();

    String getSearchText();

    String getSearchType();
}
