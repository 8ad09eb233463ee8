/*
 * Response envelope for {"response": {...}} with no fields beyond GlobalResponse, so the reply's
 * meaning rests on the inherited status, message and code.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class PacketAcceptResultResponse {

    @SerializedName("response")
    @Expose
    public Response response;

    public PacketAcceptResultResponse(Response response) {
        this.response = response;
    }

    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response requestInner) {
        this.response = requestInner;
    }


    /**
     * Fills the inherited fields for building a response in code. Gson skips this constructor,
     * because it has arguments and no no-argument constructor exists.
     */
    public static class Response extends GlobalResponse {

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }
    }

}
