/*
 * Request body for the experience card list: the outer object nests Request under the "request"
 * key, giving JSON such as {"request":{"customerId":"c1","filterTagId":"t2"}}.
 */
package com.lorsatra.app.android.api.model.expcards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExperienceCardListRequest {
    @Expose
    @SerializedName("request")
    Request request;


    public ExperienceCardListRequest(Request request) {
        this.request = request;
    }

    public static class Request {
        @Expose
        @SerializedName("customerId")
        private final String customerId;
        @Expose
        @SerializedName("filterTagId")
        private final String filterTagId;

        /**
         * Both ids are final and set only here; with Gson's default settings a null filterTagId is
         * left out of the JSON.
         */
        public Request(String customerId, String filterTagId){
            this.customerId = customerId;
            this.filterTagId = filterTagId;
        }
    }
}
