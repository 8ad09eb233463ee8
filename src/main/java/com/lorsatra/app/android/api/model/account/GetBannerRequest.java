/*
 * Wraps an empty Request, so a non-null Request serializes as {"request":{}}.
 */
package com.lorsatra.app.android.api.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GetBannerRequest {
    @Expose
    @SerializedName("request")
    Request request;

    public GetBannerRequest(Request request) {
        this.request = request;
    }

    public static class Request {

    }
}
