/*
 * Carries exchange rates from the JSON key exchangeRate and parcels them as a null flag, a size,
 * then each item; Creator reads that layout back.
 */
package com.lorsatra.app.android.api.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExchangeRateResponse(
    @SerializedName(value = "exchangeRate") val data: List<ExchangeRateItem>? = listOf(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0 marks a null list; 1 is followed by the size and the items, so two items
        // write 1, 2, item, item.
        if (data == null) { out.writeInt(0) } else {
            out.writeInt(1)
            out.writeInt(data.size)
            for (i in 0 until data.size) {
                out.writeParcelable(data.get(i), flags)
            }
        }
    }

    class Creator() : Parcelable.Creator<ExchangeRateResponse> {
        // Items read back as null are kept in the list as they are
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ExchangeRateResponse {
            var data: MutableList<ExchangeRateItem?>? = null
            return if (parcel.readInt() == 0) {
                // data is still null here, so a null list round-trips as null rather than becoming
                // the default empty list.
                ExchangeRateResponse(data as List<ExchangeRateItem>?)
            } else {
                val size = parcel.readInt()
                data = mutableListOf<ExchangeRateItem?>()
                for (i in 0 until size) {
                    // Each item is read with this class's class loader.
                    data.add(parcel.readParcelable(ExchangeRateResponse::class.java.classLoader))
                }
                ExchangeRateResponse(data as List<ExchangeRateItem>?)
            }
        }

        override fun newArray(size: Int): Array<ExchangeRateResponse?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeRateResponse> = Creator()
    }
}
