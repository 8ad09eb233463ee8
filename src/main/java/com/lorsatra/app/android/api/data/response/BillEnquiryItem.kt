/*
 * Holds one bill enquiry result that Gson builds from the JSON keys in the annotations, and lets
 * it be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order. Nullable numbers, booleans and
 * the nested exchange rate get an int presence flag before their value, while strings and the
 * string list are written directly. The nested ExchangeRateResponse uses its own writeToParcel and
 * CREATOR, so its layout has to match at that spot. fee is the only var, so it can be changed
 * after parsing.
 */
package com.lorsatra.app.android.api.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BillEnquiryItem(
    @SerializedName("period")
    val period: Boolean? = null,

    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("wallet")
    val wallet: String? = null,

    @SerializedName("fee")
    var fee: Double? = null,

    @SerializedName("dueDate")
    val dueDate: String? = null,

    @SerializedName("discount")
    val discount: Double? = null,

    @SerializedName("remark")
    val remark: String? = null,

    @SerializedName("exchange_response")
    val exchangeRate: ExchangeRateResponse? = null,

    @SerializedName("balance")
    val balance: Double? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("customerId")
    val customerId: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("currencies")
    val currencies: List<String>? = null,

    @SerializedName("crossCurrency")
    val crossCurrency: Boolean? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("paidAmount")
    val paidAmount: Double? = null,

    @SerializedName("serviceProviderName")
    val serviceProviderName: String? = null
) : Parcelable {
    /**
     * True only when the list holds two or more codes; a null list or a single entry gives false.
     */
    val hasMultipleCurrencies: Boolean
        get() = currencies?.size?.let { it > 1 } ?: false

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Boolean takes two ints when present, for example period = false writes 1 then 0, while
        // null writes a single 0.
        if (period == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (period) 1 else 0)
        }
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        // Strings carry no presence flag because writeString accepts null and readString gives it
        // back.
        parcel.writeString(wallet)
        // fee is a var, so it is copied to a local to allow the smart cast in the branch below.
        val fee = this.fee
        if (fee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(fee)
        }
        parcel.writeString(dueDate)
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discount)
        }
        parcel.writeString(remark)
        if (exchangeRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline right after its flag, and the read side calls
            // ExchangeRateResponse.CREATOR at the same position.
            exchangeRate.writeToParcel(parcel, flags)
        }
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(balance)
        }
        parcel.writeString(phone)
        parcel.writeString(customerId)
        parcel.writeString(name)
        parcel.writeString(currency)
        // Paired with createStringArrayList on the read side, which also restores a null list.
        parcel.writeStringList(currencies)
        if (crossCurrency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (crossCurrency) 1 else 0)
        }
        parcel.writeString(id)
        if (paidAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(paidAmount)
        }
        parcel.writeString(serviceProviderName)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillEnquiryItem> {
        /**
         * Arguments are positional in constructor order and each read consumes what the matching
         * write produced. For example, a first int of 0 makes period null and the next int is read
         * as the amount flag. Adding a field means adding it at the same slot on both sides, or
         * every later value is misread.
         */
        override fun createFromParcel(parcel: Parcel): BillEnquiryItem {
            return BillEnquiryItem(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ExchangeRateResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        /**
         * Gives an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<BillEnquiryItem?> {
            return arrayOfNulls(size)
        }
    }
}
