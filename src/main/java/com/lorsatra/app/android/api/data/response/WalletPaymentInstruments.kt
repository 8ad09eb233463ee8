/*
 * Holds the wallet payment instruments parsed from a JSON "paymentInstrument" array and lets the
 * list travel between Android components as a Parcelable.
 */
package com.lorsatra.app.android.api.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WalletPaymentInstruments(
    @SerializedName("paymentInstrument") val data: MutableList<WalletPaymentInstrument>? = null
) : Parcelable {
    /**
     * Reads the list back with the element creator, mirroring writeToParcel; a null list written
     * there comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(WalletPaymentInstrument.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the CREATOR name to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<WalletPaymentInstruments> {
        override fun createFromParcel(parcel: Parcel): WalletPaymentInstruments {
            return WalletPaymentInstruments(parcel)
        }

        override fun newArray(size: Int): Array<WalletPaymentInstruments?> {
            return arrayOfNulls(size)
        }
    }
}
