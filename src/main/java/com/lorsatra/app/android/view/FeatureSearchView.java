/*
 * Screen contract that supplies search text and receives the feature search list response.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.featureSearch.FeatureSearchListResponse;

public interface FeatureSearchView extends MainView {

    void handleFeatureListSearchResponse(FeatureSearchListResponse featureSearchListResponse);

    String getSearchText();
}
