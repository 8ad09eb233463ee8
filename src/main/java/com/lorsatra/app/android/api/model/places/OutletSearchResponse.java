/*
 * Parses the action group search reply: response holds the merchant action groups and the outlets,
 * plus the GlobalResponse status fields; unlike the sibling responses, the getter here is named
 * getResponse.
 */
package com.lorsatra.app.android.api.model.places;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;
import com.lorsatra.app.android.api.model.merchant.MerchantAction;

import java.util.ArrayList;

public class OutletSearchResponse {

    @SerializedName("response")
    @Expose
    public Response response;

    public OutletSearchResponse(Response response) {
        this.response = response;
    }
    public Response getResponse() {
        return this.response;
    }
    public void setRequestInner(Response requestInner) {
        this.response = requestInner;
    }



    public static class Response extends GlobalResponse {

        /**
         * The Java field names differ from the JSON keys, merchantActions mapping to
         * merchantActionGroupList and outletList to outletObjList, so only the annotation value
         * ties each field to the server's key.
         */
        @SerializedName("merchantActionGroupList")
        @Expose
        public ArrayList<MerchantAction> merchantActions;

        @SerializedName("outletObjList")
        @Expose
        public ArrayList<Outlet> outletList;


        public Response(String status, String message, String code) {
            super();
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }
}
