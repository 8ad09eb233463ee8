/*
 * Holds one bank category that Gson fills from the JSON keys of the same names, and flattens it
 * into an Android Parcel so it can pass between components. writeToParcel and createFromParcel
 * must use the same field order: categoryId, imagePath, integrationType, orderNumber, title. Each
 * nullable Long is preceded by an int flag. A change to one side without the other breaks
 * restoring.
 */
package com.lorsatra.app.android.api.model.transfer.dynamicbanklist

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("categoryId")
    var categoryId: Long? = null,
    @SerializedName("imagePath")
    var imagePath: String? = null,
    @SerializedName("integrationType")
    var integrationType: String? = null,
    @SerializedName("orderNumber")
    var orderNumber: Long? = null,
    @SerializedName("title")
    var title: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable longs are written as a presence flag followed by the value
        val categoryId = categoryId
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(categoryId)
        }
        parcel.writeString(imagePath)
        parcel.writeString(integrationType)
        val orderNumber = orderNumber
        if (orderNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(orderNumber)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // Reads fields back in write order. A flag of 0 yields null without consuming a long,
            // so categoryId = 5 is stored as 1 then 5 and restored as 5, while null is stored as 0
            // alone.
            return Category(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
