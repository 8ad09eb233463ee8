/*
 * Holds the parsed list of payee groups. The nested Response adds a list of PayeeGroupType items
 * to the inherited status, message and code. getRequestInner and getResponse both return the same
 * response field.
 */
package com.lorsatra.app.android.api.model.biller;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.ArrayList;

public final class PayeeGroupListResponse {
    @Expose
    @SerializedName("response")
    public Response response;

    public PayeeGroupListResponse(Response response) {
        this.response = response;
    }


    public Response getRequestInner() {
        return response;
    }

    public Response getResponse() {
        return response;
    }

    public void setRequestInner(Response requestInner) {
        this.response = requestInner;
    }



    public static class Response extends GlobalResponse {
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }

        /**
         * The Java field is named payeeGroupTypeLists but maps to the JSON key
         * "payeeGroupTypeList". It is null when that key is absent.
         */
        @SerializedName("payeeGroupTypeList")
        public ArrayList<PayeeGroupType> payeeGroupTypeLists;

        public ArrayList<PayeeGroupType> getPayeeGroupTypeLists() {
            return payeeGroupTypeLists;
        }
    }
}
