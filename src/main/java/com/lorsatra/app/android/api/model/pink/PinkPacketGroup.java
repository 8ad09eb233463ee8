/*
 * Holds one packet group as the server describes it: the sender's customerId, the receiver, the
 * currency, how the total is split and into how many packets, plus status flags, timestamps,
 * refund and charge amounts. It arrives inside PinkPacketCreateResponse alongside the packets made
 * for it.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PinkPacketGroup {
    @Expose
    @SerializedName("pinkPacketGroupId")
    public int pinkPacketGroupId;
    @Expose
    @SerializedName("customerId")
    public String customerId;
    @Expose
    @SerializedName("receiverUuid")
    public String receiverUuid;
    @Expose
    @SerializedName("receiverName")
    public String receiverName;
    @Expose
    @SerializedName("receiverMainImageName")
    public String receiverMainImageName;
    @Expose
    @SerializedName("currencyCode")
    public String currencyCode;
    @Expose
    @SerializedName("splitType")
    public String splitType;
    /**
     * Read as numbers here, while the create request sends quantity and total amount as strings.
     */
    @Expose
    @SerializedName("quantity")
    public int quantity;
    @Expose
    @SerializedName("pinkPacketGroupType")
    public String pinkPacketGroupType;
    @Expose
    @SerializedName("totalAmount")
    public double totalAmount;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("groupTypeReference")
    public String groupTypeReference;
    /**
     * Both flags are kept as strings, not booleans, so code must compare their text rather than
     * test them directly.
     */
    @Expose
    @SerializedName("isExpired")
    public String isExpired;
    @Expose
    @SerializedName("isCreationCompleted")
    public String isCreationCompleted;
    @Expose
    @SerializedName("expireDatetime")
    public String expireDatetime;
    @Expose
    @SerializedName("createdDatetime")
    public String createdDatetime;
    @Expose
    @SerializedName("modifiedDatetime")
    public String modifiedDatetime;
    @Expose
    @SerializedName("totalRefundedAmount")
    public double totalRefundedAmount;
    @Expose
    @SerializedName("extHoldId")
    public String extHoldId;
    @Expose
    @SerializedName("serviceCharge")
    public double serviceCharge;
}
