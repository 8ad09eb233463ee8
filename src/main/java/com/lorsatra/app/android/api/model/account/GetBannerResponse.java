/*
 * Holds the parsed banner reply. The "response" object maps onto the nested Response, which adds a
 * list of BannerSlides to the inherited status, message and code.
 */
package com.lorsatra.app.android.api.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.ArrayList;

public final class GetBannerResponse {
    @Expose
    @SerializedName("response")
    public GetBannerResponse.Response response;

    public GetBannerResponse(GetBannerResponse.Response response) {
        this.response = response;
    }


    public GetBannerResponse.Response getRequestInner() {
        return response;
    }

    public void setRequestInner(GetBannerResponse.Response requestInner) {
        this.response = requestInner;
    }

    public static class Response extends GlobalResponse {
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
        /**
         * The constructor never sets this list, and it stays null when the JSON has no
         * "bannerSlides" key, so code iterating it needs a null check.
         */
        @Expose
        @SerializedName("bannerSlides")
        public ArrayList<BannerSlides> bannerSlides;
    }
}
