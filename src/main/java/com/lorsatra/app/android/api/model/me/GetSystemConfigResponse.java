/*
 * Holds a reply whose "response" object adds a customer and a systemConfigList of name/value
 * entries to the shared status, message and code fields; getRequestInner and setRequestInner get
 * and replace that object.
 */
package com.lorsatra.app.android.api.model.me;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.account.Customer;

import java.util.ArrayList;

public class GetSystemConfigResponse {
    @Expose
    @SerializedName("response")
    public Response response;

    public GetSystemConfigResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response response) {
        this.response = response;
    }

    public static class Response extends GlobalResponse {
        @SerializedName("customer")
        public Customer customer;

        /**
         * Each SystemConfigList entry has an id, a configName and a configValue; the list is null
         * when the JSON omits it, since nothing here creates it.
         */
        @SerializedName("systemConfigList")
        public ArrayList<SystemConfigList> systemConfigList;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }


    }

}
