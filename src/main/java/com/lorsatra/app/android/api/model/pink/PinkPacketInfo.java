/*
 * Holds a flatter view of one packet than PinkPacket: each side has a single name plus both a uuid
 * and a customer id, and there are no image names, currency object or refund fields. Gson fills
 * every public field from its named key.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PinkPacketInfo {

    @Expose
    @SerializedName("pinkPacketId")
    public int pinkPacketId;
    @Expose
    @SerializedName("senderUuid")
    public String senderUuid;
    @Expose
    @SerializedName("senderCustomerId")
    public String senderCustomerId;
    @Expose
    @SerializedName("senderName")
    public String senderName;
    @Expose
    @SerializedName("receiverUuid")
    public String receiverUuid;
    @Expose
    @SerializedName("receiverCustomerId")
    public String receiverCustomerId;
    @Expose
    @SerializedName("receiverName")
    public String receiverName;
    /**
     * A double read from a JSON number; absent keys leave numbers at 0.0 and strings null.
     */
    @Expose
    @SerializedName("packetAmount")
    public double packetAmount;
    @Expose
    @SerializedName("currencyCode")
    public String currencyCode;
    @Expose
    @SerializedName("pinkPacketStatus")
    public String pinkPacketStatus;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("groupTypeReference")
    public String groupTypeReference;
    @Expose
    @SerializedName("expireDatetime")
    public String expireDatetime;
    @Expose
    @SerializedName("createdDatetime")
    public String createdDatetime;
    @Expose
    @SerializedName("receivedDatetime")
    public String receivedDatetime;
}
