/*
 * Screen contract that supplies a coupon pack id and receives the free-coupon buy response.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.coupon.CouponBuyFreeResponse;

public interface CouponDetailsView extends MainView {

    void handleBuyFreeCouponResponse(CouponBuyFreeResponse buyFreeResponse);

    String getCouponPackId();
}
