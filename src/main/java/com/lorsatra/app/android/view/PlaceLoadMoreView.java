/*
 * Receives outlet search responses, a first one and a further one of the same type, plus outlet
 * details. It supplies page start, coordinates and a search type string.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.places.OutletDetailsResponse;
import com.lorsatra.app.android.api.model.places.OutletSearchOutletResponse;

public interface PlaceLoadMoreView extends MainView {

    void handlePlaceSearchResponse(OutletSearchOutletResponse response);

    void handlePlaceDetailsResponse(OutletDetailsResponse response);

    void handlePlaceSearchMoreResponse(OutletSearchOutletResponse outletSearchOutletResponse);

    int getPageStart();

    double getLongitude();

    double getLatitude();

    String getSearchType();
}
