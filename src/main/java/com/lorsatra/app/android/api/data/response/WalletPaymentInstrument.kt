package com.lorsatra.app.android.api.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A wallet of the customer that can pay: its instrument identifier, the name shown for it and its
 * balance. Items of a list are told apart by identifier.
 */
data class WalletPaymentInstrument(
    @SerializedName("identifier") val identifier: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("balance") val balance: Balance? = null
) : Parcelable {

    data class Balance(
        @SerializedName("amount") val amount: Double? = null,
        @SerializedName("currencyCode") val currencyCode: String? = null
    )

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // A flag int tells a missing balance from a present one with null parts.
        if (parcel.readInt() == 0) null else Balance(
            parcel.readValue(Double::class.java.classLoader) as Double?,
            parcel.readString()
        )
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(description)
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeValue(balance.amount)
            parcel.writeString(balance.currencyCode)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletPaymentInstrument> {
        override fun createFromParcel(parcel: Parcel): WalletPaymentInstrument {
            return WalletPaymentInstrument(parcel)
        }

        override fun newArray(size: Int): Array<WalletPaymentInstrument?> {
            return arrayOfNulls(size)
        }
    }
}
