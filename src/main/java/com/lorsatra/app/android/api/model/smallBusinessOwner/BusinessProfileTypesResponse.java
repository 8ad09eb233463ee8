/*
 * Holds the reply that lists business profile types: the "response" object maps to Response, whose
 * merchantCategoryList is parsed into MerchantCategory items alongside the inherited status,
 * message and code.
 */
package com.lorsatra.app.android.api.model.smallBusinessOwner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.merchant.MerchantCategory;

import java.util.List;

public class BusinessProfileTypesResponse {
    @Expose
    @SerializedName("response")
    public Response response;

    public BusinessProfileTypesResponse(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {

        /**
         * Stays null when the reply omits the key, so code that iterates it has to handle null as
         * well as an empty list.
         */
        @Expose
        @SerializedName("merchantCategoryList")
        public List<MerchantCategory> merchantCategoryList;
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }

}
