/*
 * Holds the parsed reply to a device add call. The JSON "response" object maps onto the nested
 * Response, which carries only the status, message and code it inherits from GlobalResponse.
 */
package com.lorsatra.app.android.api.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public final class DeviceAddResponse {
    @Expose
    @SerializedName("response")
    public Response response;

    public DeviceAddResponse(Response response) {
        this.response = response;
    }


    /**
     * Returns the same object as the public response field.
     */
    public Response getRequestInner() {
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
    }
}
