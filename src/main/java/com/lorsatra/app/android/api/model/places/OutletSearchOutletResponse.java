/*
 * Parses the free-text search reply, whose response carries the matching outlets and a count
 * beside the GlobalResponse status fields; getRequestInner and setRequestInner access that
 * response.
 */
package com.lorsatra.app.android.api.model.places;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.ArrayList;

public class OutletSearchOutletResponse {

    @SerializedName("response")
    @Expose
    public Response response;

    public OutletSearchOutletResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return this.response;
    }

    public void setRequestInner(Response requestInner) {
        this.response = requestInner;
    }


    public static class Response extends GlobalResponse {

        /**
         * outletCount arrives as a string, so callers must parse it before comparing it with
         * outletList.size().
         */
        @SerializedName("outletCount")
        @Expose
        public String outletCount;

        @SerializedName("outletList")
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
