/*
 * Gson model for the version-check reply. It wraps GlobalResponse status fields and the Android
 * version entry under the "response" key.
 */
package com.lorsatra.app.android.api.model.forceUpgrade;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public final class AppVersionCheckResponse {

    @Expose
    @SerializedName("response")
    private final Response response;

    public AppVersionCheckResponse(Response response) {
        this.response = response;
    }

    public final Response getResponse() {
        return response;
    }

    public static class Response extends GlobalResponse {

        @SerializedName("android")
        private AndroidCurrentVersion android;

        /**
         * Returns null when the reply has no "android" key, so callers must check before calling
         * getAppUpdate on it.
         */
        public final AndroidCurrentVersion getAndroid() {
            return android;
        }
    }
}
