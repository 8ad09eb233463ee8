/*
 * Gson model for the QR details returned by verification. It holds the QR type, category and
 * group, and the receiver, store, bank, merchant and agent identifiers. It also holds the amount,
 * currency, creation and expiration dates and the encrypted QR text. Every field is a public
 * String, so numbers and dates arrive as unparsed text and absent keys leave nulls.
 */
package com.lorsatra.app.android.api.model.qr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QrCodeVerificationData {
    @Expose
    @SerializedName("qrType")
    public String qrType;

    @Expose
    @SerializedName("receiverPhone")
    public String receiverPhone;

    @Expose
    @SerializedName("receiverName")
    public String receiverName;

    @Expose
    @SerializedName("receiverAccountNo")
    public String receiverAccountNo;

    /**
     * The Java name differs from the JSON key: "amount" fills productPrice, still as text.
     */
    @Expose
    @SerializedName("amount")
    public String productPrice;

    /**
     * Likewise, the JSON key "currency" fills currencyCode.
     */
    @Expose
    @SerializedName("currency")
    public String currencyCode;

    @Expose
    @SerializedName("deviceId")
    public String deviceId;

    @Expose
    @SerializedName("storeId")
    public String storeId;

    @Expose
    @SerializedName("storeName")
    public String storeName;

    @Expose
    @SerializedName("bankCode")
    public String bankCode;

    @Expose
    @SerializedName("paymentTransactionToken")
    public String paymentTransactionToken;

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("qrEncryptedText")
    public String qrEncryptedText;

    @Expose
    @SerializedName("qrCodeCategory")
    public String qrCodeCategory;

    /**
     * Both date fields stay raw strings; comparing or checking expiry requires parsing them in a
     * format this class does not define.
     */
    @Expose
    @SerializedName("qrExpirationDate")
    public String qrExpirationDate;

    @Expose
    @SerializedName("qrGroupType")
    public String qrGroupType;

    @Expose
    @SerializedName("bankImageUrl")
    public String bankImageUrl;

    @Expose
    @SerializedName("qrCreationDate")
    public String qrCreationDate;

    @Expose
    @SerializedName("bankName")
    public String bankName;

    @Expose
    @SerializedName("bakongWalletId")
    public String bakongWalletId;

    @Expose
    @SerializedName("merchantName")
    public String merchantName;

    @Expose
    @SerializedName("merchantId")
    public String merchantId;

    @Expose
    @SerializedName("transactionId")
    public String transactionId;

    @Expose
    @SerializedName("participantCode")
    public String participantCode;
}
