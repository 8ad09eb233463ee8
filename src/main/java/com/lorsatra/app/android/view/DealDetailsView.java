/*
 * Screen contract for one deal. It supplies the deal id, coordinates and whether the deal is
 * liked, and receives the comment, like, unlike and place-details responses.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.deal.DealCommentResponse;
import com.lorsatra.app.android.api.model.deal.DealLikeResponse;
import com.lorsatra.app.android.api.model.places.OutletDetailsResponse;

public interface DealDetailsView extends MainView {

    void handleDealCommentResponse(DealCommentResponse dealCommentResponse);

    void handleDealLikeResponse(DealLikeResponse likeResponse);

    /**
     * Unlike results reuse DealLikeResponse, so like and unlike share one shape and differ only in
     * which handler receives them.
     */
    void handleDealUnLikeResponse(DealLikeResponse unLikeResponse);

    void handlePlaceDetailsResponse(OutletDetailsResponse outletDetailsResponse);

    String getDealId();
    double getLatitude();
    double getLongitude();

    boolean isDealLiked();

}
