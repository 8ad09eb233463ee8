/*
 * Holds one exchange rate between a source and a target currency, mapped from JSON keys, and can
 * be passed through a Parcel.
 */
package com.lorsatra.app.android.api.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExchangeRateItem(
    @SerializedName(value = "exchangeRate") val rate: Double? = null,
    @SerializedName(value = "currencyTarget") val target: String? = null,
    @SerializedName(value = "currencySource") val source: String? = null,
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes: rate, target, source; a value that is not
     * a Double becomes null through the safe cast.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue records a null rate so it reads back as null, which writeDouble could not do.
        parcel.writeValue(rate)
        parcel.writeString(target)
        parcel.writeString(source)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExchangeRateItem> {
        override fun createFromParcel(parcel: Parcel) = ExchangeRateItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ExchangeRateItem>(size)
    }
}
