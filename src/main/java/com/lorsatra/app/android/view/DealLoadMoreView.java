/*
 * Screen contract for paged deal search. It supplies coordinates, page start and search type, and
 * receives deal details, with first-page and later-page results arriving through separate
 * handlers.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.deal.DealDetailsResponse;
import com.lorsatra.app.android.api.model.deal.DealSearchResponse;

public interface DealLoadMoreView extends MainView {

    void handleDealDetailsResponse(DealDetailsResponse dealDetailsResponse);

    void handleDealSearchMoreResponse(DealSearchResponse dealSearchResponse);

    void handleDealSearchResponse(DealSearchResponse dealSearchResponse);

    double getLatitude();

    double getLongitude();

    int getPageStart();

    String getSearchType();
}
