/*
 * Screen contract for a paged coupon search tied to a payment context. It supplies merchant,
 * amount, currency, pay-session token and page start, and receives first-page, later-page and
 * reference-update responses.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.coupon.CouponPayableListResponse;
import com.lorsatra.app.android.api.model.loyalty.UpdateLoyaltyReferenceRequest;
import com.lorsatra.app.android.api.model.loyalty.UpdateLoyaltyReferenceResponse;

public interface ClaimedCouponListView extends MainView {

    void handleCouponSearchResponse(CouponPayableListResponse payableResponse);

    void handleCouponSearchMoreResponse(CouponPayableListResponse payableResponse);

    void handleCouponRefUpdateResponse(UpdateLoyaltyReferenceResponse updateResponse);

    int getPageStart();

    String getMerchantId();

    double getAmount();

    String getCurrency();

    String getPaySessionToken();

    /**
     * Takes a request object rather than a response, unlike every handle method in this interface.
     */
    void callRemoveLoyalty(UpdateLoyaltyReferenceRequest request);
}
