/*
 * Screen contract for one claimed coupon. It supplies the coupon id and a receiver id, and
 * receives the responses for transferring the coupon to a friend, confirming it and generating its
 * QR code.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.coupon.CouponCustomerConfirmResponse;
import com.lorsatra.app.android.api.model.coupon.CouponQrCodeResponse;
import com.lorsatra.app.android.api.model.coupon.CouponTransferFriendResponse;

public interface ClaimedCouponDetailsView extends MainView {

    void handleTransferCouponToFriendResponse(CouponTransferFriendResponse transferResponse);

    void handleCouponConfResponse(CouponCustomerConfirmResponse confResponse);

    void handleQrGenResponse(CouponQrCodeResponse qrResponse);

    String getCouponId();

    String getReceiverId();
}
