/*
 * Saved bill-payment template that Gson turns into JSON and Android writes to parcels.
 * asFavoritesTransaction converts it into a FavoritesTransaction that carries the whole template
 * as rawData. The parcel constructor reads the fields in the same order that writeToParcel writes
 * them: title, biller, args.
 */
package com.lorsatra.app.android.api.data.bill

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.api.data.response.BillerItem
import com.lorsatra.app.android.api.model.biller.PayeeType
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.common.GsonProvider

data class BillSavedTemplate(
    @SerializedName("title") var title: String? = null,
    @SerializedName("biller") val biller: BillerItem?,
    @SerializedName("args") val args: BillSavedTemplateArgs?
): Parcelable {

    /**
     * A null title read back from the parcel becomes an empty string, so a null title does not
     * survive a parcel round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readParcelable(BillerItem::class.java.classLoader),
        parcel.readParcelable(BillSavedTemplateArgs::class.java.classLoader)
    ) {
    }

    fun toJSONString(): String {
        return GsonProvider.shared.toJson(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeParcelable(biller, flags)
        parcel.writeParcelable(args, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
    
    fun asFavoritesTransaction(): FavoritesTransaction {
        val fav = FavoritesTransaction()
        // Keeps the complete template, including biller and args, as JSON in rawData.
        fav.rawData = toJSONString()
        fav.favoriteName = title
        fav.type = "UTILITY_PAYMENT"
        // The account number comes from consumerId and is null when args is null.
        fav.accNo = args?.consumerId
        val payeeType = PayeeType()
        payeeType.name = biller?.name
        fav.payeeType = payeeType
        // The amount stays null and the currency is fixed to USD for every template.
        fav.amount = null
        fav.currencyCode = "USD"
        return fav
    }

    companion object CREATOR : Parcelable.Creator<BillSavedTemplate> {
        override fun createFromParcel(parcel: Parcel): BillSavedTemplate {
            return BillSavedTemplate(parcel)
        }

        override fun newArray(size: Int): Array<BillSavedTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
