package com.lorsatra.app.android.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The fields every reply of the app's services carries inside its "response" object: status
 * ("success" or "failure"), a message for the user, the result code (for example the session
 * time-out codes of Utils.isSessionTimeOut) and, on some failures, an error code.
 */
public class GlobalResponse {
    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("errorCode")
    public String errorCode;
}
