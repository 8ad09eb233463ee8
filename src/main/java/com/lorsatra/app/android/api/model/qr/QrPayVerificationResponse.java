/*
 * Gson model for the QR verification reply: GlobalResponse's status fields plus the QR details
 * read from the "data" key.
 */
package com.lorsatra.app.android.api.model.qr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.GlobalResponse;

public class QrPayVerificationResponse extends GlobalResponse {
    /**
     * Builds a status-only instance with data set to null, so readers must null-check
     * qrCodeVerificationData.
     */
    public QrPayVerificationResponse(String status, String message, String code) {
        this.status = status;
        this.message = message;
        this.code = code;
        this.qrCodeVerificationData = null;
    }

    @Expose
    @SerializedName("data")
    public QrCodeVerificationData qrCodeVerificationData;
}
