/*
 * Screen contract for an external catalog. It receives a token response and an item response, and
 * supplies the catalog group and id.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.externalCatalog.ExternalCatalogItemResponse;
import com.lorsatra.app.android.api.model.externalCatalog.GetTokenResponse;

public interface ExternalCatalogView extends MainView {

    void handleExternalCatalogTokenResponse(GetTokenResponse externalCatalogResponse);

    void handleExternalCatalogResponse(ExternalCatalogItemResponse externalCatalogGetItemsResponse);

    String getCatalogGroup();

    /**
     * Returns a boxed Long, so the id can be null where a primitive could not.
     */
    Long getCatalogId();
}
