/*
 * Parcelable holder for the consumer id of a saved bill template, which Gson maps under
 * consumerId.
 */
package com.lorsatra.app.android.api.data.bill

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BillSavedTemplateArgs(
    @SerializedName("consumerId") val consumerId: String?
) : Parcelable {
    /**
     * Reads the single string that writeToParcel writes, so a null id survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consumerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable.Creator that rebuilds instances from a parcel or makes typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<BillSavedTemplateArgs> {
        override fun createFromParcel(parcel: Parcel): BillSavedTemplateArgs {
            return BillSavedTemplateArgs(parcel)
        }

        override fun newArray(size: Int): Array<BillSavedTemplateArgs?> {
            return arrayOfNulls(size)
        }
    }
}
