/*
 * Screen contract that adds only a handler for customer data responses to the base view.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.friend.CustomerGetDataResponse;

public interface FavoritesHelperView extends MainView {

    void handleCustomerGetDataResponse(CustomerGetDataResponse customerGetDataResponse);
}
