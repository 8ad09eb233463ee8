/*
 * Carries the payload of a push notification, holding payer, receiver, merchant and discount
 * details as Gson decodes them from JSON. Many fields may stay null or 0 in a given message,
 * because any key missing from the payload leaves its field at that default. toString prints only
 * a subset of the fields, and code reaches the link list only through its getter.
 */
package com.lorsatra.app.android.api.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DataSet {

    /**
     * The amount is a double here, while the discount amounts further down are strings, so
     * combining them requires parsing first.
     */
    @Expose
    @SerializedName("amount")
    public double amount;
    /**
     * Int ids fall back to 0 when their key is missing, which makes an absent id indistinguishable
     * from a real id of 0.
     */
    @Expose
    @SerializedName("receiverId")
    public int receiverId;
    @Expose
    @SerializedName("qrCode")
    public String qrCode;
    @Expose
    @SerializedName("transactionDateTime")
    public String transactionDateTime;
    @Expose
    @SerializedName("receiverTransactionId")
    public int receiverTransactionId;
    @Expose
    @SerializedName("payerId")
    public int payerId;
    @Expose
    @SerializedName("currency")
    public String currency;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("payerFirstName")
    public String payerFirstName;
    @Expose
    @SerializedName("payerLastName")
    public String payerLastName;
    @Expose
    @SerializedName("payerMsisdn")
    public String payerMsisdn;
    @Expose
    @SerializedName("payerThumbnailImage")
    public String payerThumbnailImage;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("payerUuid")
    public String payerUuid;
    @Expose
    @SerializedName("pushNotificationId")
    public int pushNotificationId;
    @Expose
    @SerializedName("pushType")
    public String pushType;
    @Expose
    @SerializedName("notificationTitle")
    public String notificationTitle;
    @Expose
    @SerializedName("merchantName")
    public String merchantName;
    @Expose
    @SerializedName("merchantLogo")
    public String merchantLogo;
    @Expose
    @SerializedName("merchantUuid")
    public String merchantUuid;
    @Expose
    @SerializedName("currencyCode")
    public String currencyCode;
    @Expose
    @SerializedName("instrumentId")
    public String instrumentId;
    @Expose
    @SerializedName("remark")
    public String remark;
    @Expose
    @SerializedName("transactionExtRefId")
    public String transactionExtRefId;
    /**
     * Initialized to 0 explicitly, and Gson overwrites it only when extRefId appears in the JSON;
     * the string transactionExtRefId travels as a separate field.
     */
    @Expose
    @SerializedName("extRefId")
    public int extRefId = 0;
    @Expose
    @SerializedName("discountType")
    public String discountType;
    @Expose
    @SerializedName("percent")
    public String percent;
    @Expose
    @SerializedName("discountAmount")
    public String discountAmount;
    /**
     * Kept as a string here, whereas MerchantTransaction holds netCashAmount as a double.
     */
    @Expose
    @SerializedName("netCashAmount")
    public String netCashAmount;
    @Expose
    @SerializedName("phoneNo")
    public String phoneNo;
    @Expose
    @SerializedName("outletName")
    public String outletName;

    /**
     * Has no Expose annotation, so a Gson instance that handles only exposed fields leaves it out
     * of both reading and writing; it starts as an empty list.
     */
    private final List<PushNotificationLink> pushNotificationLinks = new ArrayList<>();

    /**
     * Leaves out currencyCode, transactionExtRefId, extRefId, the discount fields, netCashAmount,
     * phoneNo, outletName and the links, so log output built from it does not show them.
     */
    @Override
    public String toString() {
        return "DataSet{" +
                "amount=" + amount +
                ", receiverId=" + receiverId +
                ", qrCode='" + qrCode + '\'' +
                ", transactionDateTime='" + transactionDateTime + '\'' +
                ", receiverTransactionId=" + receiverTransactionId +
                ", payerId=" + payerId +
                ", currency='" + currency + '\'' +
                ", status='" + status + '\'' +
                ", payerFirstName='" + payerFirstName + '\'' +
                ", payerLastName='" + payerLastName + '\'' +
                ", payerMsisdn='" + payerMsisdn + '\'' +
                ", payerThumbnailImage='" + payerThumbnailImage + '\'' +
                ", message='" + message + '\'' +
                ", payerUuid='" + payerUuid + '\'' +
                ", pushNotificationId=" + pushNotificationId +
                ", pushType='" + pushType + '\'' +
                ", notificationTitle='" + notificationTitle + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", merchantLogo='" + merchantLogo + '\'' +
                ", merchantUuid='" + merchantUuid + '\'' +
                ", instrumentId='" + instrumentId + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }

    /**
     * Returns the internal list itself, not a copy, so callers add or remove links directly on
     * this object.
     */
    public List<PushNotificationLink> getPushNotificationLinks() {
        return pushNotificationLinks;
    }
}
