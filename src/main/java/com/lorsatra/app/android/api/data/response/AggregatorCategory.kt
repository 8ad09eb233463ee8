/*
 * Holds a category that Gson reads from JSON, including the snake_case created_at key, and that
 * Android can pass between components as a Parcelable. writeToParcel and createFromParcel must
 * handle the fields in the same order: the id flag, then the id, then name, then createdAt.
 */
package com.lorsatra.app.android.api.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AggregatorCategory(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int flags whether the id is present
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AggregatorCategory> {
        /**
         * Reads the flag first: 0 means no long was written, so id becomes null and the next read
         * is name.
         */
        override fun createFromParcel(parcel: Parcel): AggregatorCategory {
            return AggregatorCategory(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives back an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<AggregatorCategory?> {
            return arrayOfNulls(size)
        }
    }
}
