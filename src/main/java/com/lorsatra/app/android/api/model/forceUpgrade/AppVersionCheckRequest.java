/*
 * Builds the version-check request body, nesting the current customer id under a top-level
 * "request" key.
 */
package com.lorsatra.app.android.api.model.forceUpgrade;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.common.TokenUtils;

public final class AppVersionCheckRequest {

    @Expose
    @SerializedName("request")
    private final Request request;

    public AppVersionCheckRequest(Request request) {
        this.request = request;
    }

    /**
     * Reads the customer id from TokenUtils each time it is called, so the request reflects
     * whoever is signed in at that moment.
     */
    public static AppVersionCheckRequest create() {
        return new AppVersionCheckRequest(
                new Request(
                        TokenUtils.getCustomerId()
                )
        );
    }

    public static final class Request {

        @SerializedName("customerId")
        private final String customerId;

        public Request(String customerId) {
            this.customerId = customerId;
        }
    }
}
