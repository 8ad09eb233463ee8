/*
 * Gson request body carrying only the encrypted QR text, sent flat as {"qrEncryptedText": ...}
 * without a wrapping "request" object.
 */
package com.lorsatra.app.android.api.model.qr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QrPayVerificationRequest {
    @Expose
    @SerializedName("qrEncryptedText")
    private final String qrEncryptedText;

    public QrPayVerificationRequest(String qrEncryptedText) {
        this.qrEncryptedText = qrEncryptedText;
    }
}
