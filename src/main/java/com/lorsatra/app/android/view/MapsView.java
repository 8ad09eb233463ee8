/*
 * Screen contract for the map. It supplies coordinates and receives outlet lists, filtered outlet
 * lists, place summaries and place details.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.places.OutletDetailsResponse;
import com.lorsatra.app.android.api.model.places.OutletGetSummaryResponse;
import com.lorsatra.app.android.api.model.places.OutletSearchResponse;

public interface MapsView extends MainView {
    void handleOutletList(OutletSearchResponse listResponse);

    /**
     * Filtered results use the same OutletSearchResponse type as plain ones; only the handler
     * differs.
     */
    void handleOutletListWithFilter(OutletSearchResponse listResponse);

    void handlePlaceSummaryResponse(OutletGetSummaryResponse summaryResponse);

    void handlePlaceDetailsResponse(OutletDetailsResponse outletDetailsResponse);

    double getLatitude();
    double getLongitude();

}
