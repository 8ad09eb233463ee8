/*
 * Base contract that every screen contract in this package extends. Hooks for loading, errors,
 * navigation, lost connection and payable lists default to doing nothing. Alert, connectivity,
 * context, customer id and token must be implemented.
 */
package com.lorsatra.app.android.view;

import android.content.Context;

import com.lorsatra.app.android.api.model.payment.PayableListResponse;

public interface MainView {

    /**
     * An empty default body lets an implementer skip any hook it never needs.
     */
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void removeErrors() {
    }

    void showAlert(String title, String description);

    default void switchNextScreen(Object nextScreen) {
    }

    default void showConnectionLostMessage() {
    }

    default void handlePayableListResponse(PayableListResponse payableListResponse) {
    }

    boolean isConnected();

    Context getContext();

    String getCustomerId();


    String getToken();

}
