/*
 * Handlers come in matching pairs for outlets and deals. Each side has a list response, a search
 * response, a further search response of the same type, a search-by-tag response that reuses the
 * list type, and a detail response. The implementer supplies search text, page start and
 * coordinates as inputs for all of them.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.deal.DealDetailsResponse;
import com.lorsatra.app.android.api.model.deal.DealListResponse;
import com.lorsatra.app.android.api.model.deal.DealSearchResponse;
import com.lorsatra.app.android.api.model.places.OutletDetailsResponse;
import com.lorsatra.app.android.api.model.places.OutletListResponse;
import com.lorsatra.app.android.api.model.places.OutletSearchOutletResponse;

public interface PlacesAndDealsView extends MainView {

    void handlePlaceResponse(OutletListResponse outletListResponse);

    void handlePlaceSearchResponse(OutletSearchOutletResponse outletSearchOutletResponse);

    void handlePlaceSearchMoreResponse(OutletSearchOutletResponse outletSearchOutletResponse);

    /**
     * Shares the OutletListResponse type with handlePlaceResponse, so the two are told apart only
     * by which method is called.
     */
    void handlePlaceSearchByTagResponse(OutletListResponse outletListResponse);

    void handlePlaceDetailsResponse(OutletDetailsResponse outletDetailsResponse);

    void handleDealResponse(DealListResponse dealListResponse);

    void handleDealSearchResponse(DealSearchResponse dealSearchResponse);

    void handleDealSearchMoreResponse(DealSearchResponse searchResponse);

    /**
     * Mirrors the outlet case: it reuses DealListResponse from handleDealResponse.
     */
    void handleDealSearchByTagResponse(DealListResponse dealListResponse);

    void handleDealDetailsResponse(DealDetailsResponse dealDetailsResponse);

    String getSearchText();

    int getPageStart();

    double getLatitude();

    double getLongitude();
}
