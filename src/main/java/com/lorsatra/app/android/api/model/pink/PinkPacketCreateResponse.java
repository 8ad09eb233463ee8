/*
 * Wraps the server's reply to packet creation: the JSON object under "response" becomes a
 * Response, which adds the created group and its packet list to the status, message and code it
 * shares with GlobalResponse.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

import java.util.ArrayList;

public class PinkPacketCreateResponse {

    @Expose
    @SerializedName("response")
    public Response response;

    public PinkPacketCreateResponse(Response response) {
        this.response = response;
    }

    /**
     * Returns the same response field that Gson fills and that setRequestInner replaces.
     */
    public Response getRequestInner() {
        return response;
    }

    public void setRequestInner(Response response) {
        this.response = response;
    }


    public static class Response extends GlobalResponse {

        @Expose
        @SerializedName("pinkPacketGroup")
        public PinkPacketGroup pinkPacketGroup;

        @Expose
        @SerializedName("pinkPacketList")
        public ArrayList<PinkPacket> pinkPacketList;

        public Response(String status, String message, String code) {
            this.message = message;
            this.status = status;
            this.code = code;
        }

    }
}
