/*
 * Response envelope for {"response": {...}}. Its inner Response holds one PinkPacketInfo, the same
 * type PacketAcceptResponse returns, next to the inherited status, message and code.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class PinkPackLatestInfoResponse {

    @SerializedName("response")
    @Expose
    public Response response;

    public PinkPackLatestInfoResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response requestInner) {
        this.response = requestInner;
    }

    public static class Response extends GlobalResponse {

        /**
         * This field is null when the reply omits the pinkPacketInfo key.
         */
        @SerializedName("pinkPacketInfo")
        @Expose
        public PinkPacketInfo pinkPacketInfo;

        /**
         * Sets only the inherited fields and leaves pinkPacketInfo null. Gson parsing does not
         * call this constructor.
         */
        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }

}
