/*
 * Holds a saved transfer template as nine nullable strings that Gson can turn into JSON and
 * Android can pass between components as a Parcelable. asFavoritesTransaction builds a
 * FavoritesTransaction from some of these fields and stores the whole template as JSON in its
 * rawData. The Parcel constructor and writeToParcel must use the same field order, from accNo to
 * imageUrl. Reordering either one would put values into the wrong properties when the object is
 * rebuilt.
 */
package com.lorsatra.app.android.api.data.transfer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.common.GsonProvider

data class TransferSavedTemplate(
    @SerializedName("accNo")
    var accNo: String? = null,
    @SerializedName("bankName")
    val bankName: String?,
    @SerializedName("favoriteName")
    val favoriteName: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("currencyCode")
    val currencyCode: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("bankCode")
    val bankCode: String?,
    @SerializedName("integrationType")
    val integrationType: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?
) : Parcelable {

    // Missing values are read back as empty strings
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    fun toJSONString(): String = GsonProvider.shared.toJson(this)

    /**
     * Only favoriteName, type, accNo, amount and currencyCode are copied into their own fields.
     * bankName, bankCode, integrationType and imageUrl are kept only inside rawData.
     */
    fun asFavoritesTransaction() : FavoritesTransaction {
        val favoritesTransaction = FavoritesTransaction()
        favoritesTransaction.rawData = this.toJSONString()
        favoritesTransaction.favoriteName = this.favoriteName
        favoritesTransaction.type = this.type
        favoritesTransaction.accNo = this.accNo
        favoritesTransaction.amount = this.amount
        favoritesTransaction.currencyCode = this.currencyCode
        return favoritesTransaction
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accNo)
        parcel.writeString(bankName)
        parcel.writeString(favoriteName)
        parcel.writeString(amount)
        parcel.writeString(currencyCode)
        parcel.writeString(type)
        parcel.writeString(bankCode)
        parcel.writeString(integrationType)
        parcel.writeString(imageUrl)
    }

    /**
     * Android looks up the companion named CREATOR to rebuild instances from a Parcel. newArray
     * returns an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<TransferSavedTemplate> {
        override fun createFromParcel(parcel: Parcel): TransferSavedTemplate = TransferSavedTemplate(parcel)

        override fun newArray(size: Int): Array<TransferSavedTemplate?> = arrayOfNulls(size)
    }
}
