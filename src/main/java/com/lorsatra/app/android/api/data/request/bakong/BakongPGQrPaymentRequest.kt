/*
 * Builds the JSON body of a QR payment request, with field names fixed by the Gson @SerializedName
 * annotations. The constructor takes the core payment fields. The nullable body properties start
 * as null and are filled by setMerchantInfo, setAuamInfo or setNonLorsaTraInfo, depending on the
 * case at hand.
 */
package com.lorsatra.app.android.api.data.request.bakong

import com.google.gson.annotations.SerializedName

data class BakongPGQrPaymentRequest(

    @SerializedName("subscriberMsisdn")
    var msisdn: String,

    @SerializedName("userPin")
    var pin: String,

    @SerializedName("paymentInstrumentId")
    var paymentInstrumentId: String?,

    @SerializedName("currency")
    var currency: String,


    @SerializedName("amount")
    var amount: Number,

    @SerializedName("qrCodeCategory")
    var qrCodeCategory: String,

    @SerializedName("remark")
    var remark: String,

    @SerializedName("transactionId")
    var transactionId: String?,

    ) {

    /**
     * Properties declared in the class body are outside the data class's equals, hashCode,
     * toString and copy. Two requests that differ only in these fields compare equal, and copy()
     * resets them to null.
     */
    @SerializedName("senderName")
    var senderName: String? = null

    @SerializedName("recipientName")
    var recipientName: String? = null

    @SerializedName("merchantName")
    var merchantName: String? = null

    @SerializedName("receiverPhone")
    var receiverPhone: String? = null

    @SerializedName("storeId")
    var storeId: String? = null

    @SerializedName("agentId")
    var agentId: String? = null

    @SerializedName("deviceId")
    var deviceId: Int? = null

    @SerializedName("purpose")
    var purpose: String? = null

    @SerializedName("bankName")
    var bankName: String? = null

    @SerializedName("qrCodeDate")
    var qrCodeDate: String? = null

    @SerializedName("bankAccountNo")
    var bankAccountNo: String? = null

    @SerializedName("bakongWalletId")
    var bakongWalletId: String? = null

    @SerializedName("qrCode")
    var qrCode: String? = null

    @SerializedName("participantCode")
    var participantCode: String? = null

    /**
     * Overwrites the merchant fields each time it is called; qrCodeDate may be null and is stored
     * as given.
     */
    fun setMerchantInfo(
        merchantName: String,
        storeId: String,
        agentId: String,
        deviceId: Int,
        qrCodeDate: String?,
    ) {
        this.merchantName = merchantName
        this.storeId = storeId
        this.agentId = agentId
        this.deviceId = deviceId
        this.qrCodeDate = qrCodeDate
        // Purpose gets the placeholder "N/A" only when it is null or empty, so a value set earlier
        // is kept.
        if (purpose.isNullOrEmpty()) {
            purpose = "N/A"
        }
    }

    fun setAuamInfo(receiverPhoneNo: String) {
        this.receiverPhone = receiverPhoneNo
    }

    /**
     * Assigns every argument as passed, so a null argument clears any value these fields held
     * before.
     */
    fun setNonLorsaTraInfo(
        senderName: String?,
        recipientName: String?,
        bankName: String?,
        bankAccountNo: String?,
        bakongWalletId: String?,
        participantCode: String?,
        qrCode: String?,
    ) {
        this.senderName = senderName
        this.recipientName = recipientName
        this.bankName = bankName
        this.bankAccountNo = bankAccountNo
        this.bakongWalletId = bakongWalletId
        this.participantCode = participantCode
        this.qrCode = qrCode
    }
}
