/*
 * Screen contract for saved shortcuts. It supplies a shortcut's type, subtype, data and id, plus
 * coordinates and a raw-data flag, and receives the add, remove and list responses. It also
 * receives place-details, deal-details and account-validation responses.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.deal.DealDetailsResponse;
import com.lorsatra.app.android.api.model.favorites.FavoritesAddResponse;
import com.lorsatra.app.android.api.model.favorites.FavoritesListResponse;
import com.lorsatra.app.android.api.model.favorites.FavoritesRemoveResponse;
import com.lorsatra.app.android.api.model.places.OutletDetailsResponse;
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse;

public interface FavoritesView extends MainView {

    void handleFavoritesAddResponse(FavoritesAddResponse favoritesAddResponse);

    void handleFavoritesRemoveResponse(FavoritesRemoveResponse favoritesRemoveResponse);

    void handleFavoritesListResponse(FavoritesListResponse favoritesListResponse);

    String getShortcutSubType();
    String getShortcutType();
    String getData();
    /**
     * The shortcut id is a primitive int, so it has no null value to mark a missing id.
     */
    int getCustomerShortcutId();

    void handlePlaceDetailsResponse(OutletDetailsResponse outletDetailsResponse);

    void handleDealDetailsResponse(DealDetailsResponse dealDetailsResponse);

    /**
     * hasRawData is a separate flag from getData, so a caller can ask whether data exists without
     * looking at the string.
     */
    boolean hasRawData();
    double getLatitude();
    double getLongitude();

    void handleValidateAccountResponse(ValidateAccountResponse validateAccountResponse);
}
