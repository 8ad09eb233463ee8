/*
 * Holds one packet record as the server sends it in JSON: Gson fills each public field from the
 * key named in its @SerializedName, and PinkPacketCreateResponse carries a list of these. Sender
 * and receiver are each described by a uuid, first and last name and two image names, alongside
 * the amount, status, message and timestamps.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.payment.Currency;

public class PinkPacket {
    @Expose
    @SerializedName("pinkPacketId")
    public int pinkPacketId;
    @Expose
    @SerializedName("senderUuid")
    public String senderUuid;
    @Expose
    @SerializedName("senderFirstName")
    public String senderFirstName;
    @Expose
    @SerializedName("senderLastName")
    public String senderLastName;
    @Expose
    @SerializedName("senderThumbnailImageName")
    public String senderThumbnailImageName;
    @Expose
    @SerializedName("senderMainImageName")
    public String senderMainImageName;
    @Expose
    @SerializedName("receiverUuid")
    public String receiverUuid;
    @Expose
    @SerializedName("receiverFirstName")
    public String receiverFirstName;
    @Expose
    @SerializedName("receiverLastName")
    public String receiverLastName;
    @Expose
    @SerializedName("receiverThumbnailImageName")
    public String receiverThumbnailImageName;
    @Expose
    @SerializedName("receiverMainImageName")
    public String receiverMainImageName;
    /**
     * Read from a JSON number into a double; if the key is absent the field stays 0.0.
     */
    @Expose
    @SerializedName("packetAmount")
    public double packetAmount;
    @Expose
    @SerializedName("currencyCode")
    public String currencyCode;
    /**
     * The full Currency object sits next to the plain currencyCode string, and each is filled from
     * its own key, so either may be null.
     */
    @Expose
    @SerializedName("currency")
    public Currency currency;
    @Expose
    @SerializedName("pinkPacketStatus")
    public String pinkPacketStatus;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("groupTypeReference")
    public String groupTypeReference;
    /**
     * All four timestamps stay as the raw strings from the server; nothing here parses them.
     */
    @Expose
    @SerializedName("expireDatetime")
    public String expireDatetime;
    @Expose
    @SerializedName("createdDatetime")
    public String createdDatetime;
    @Expose
    @SerializedName("receivedDatetime")
    public String receivedDatetime;
    @Expose
    @SerializedName("modifiedDatetime")
    public String modifiedDatetime;
    @Expose
    @SerializedName("totalRefundedAmount")
    public double totalRefundedAmount;
    @Expose
    @SerializedName("totalRefundedAmountCurrecy")
    public String totalRefundedAmountCurrecy;
    /**
     * The initializer runs through the implicit no-argument constructor, so a reply without this
     * key leaves the flag false.
     */
    @Expose
    @SerializedName("isRefundVale")
    public boolean isRefundVale = false;

}
