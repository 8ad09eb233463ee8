/*
 * Holds one biller record parsed from JSON by Gson, whose SerializedName keys name the JSON
 * fields, and exposes it through the PaymentBiller accessors with fallback values for missing
 * fields. The same record can be passed between Android components as a Parcelable. writeToParcel
 * writes every field in a fixed order, putting a 0/1 presence flag before each nullable number or
 * boolean, and CREATOR reads them back in exactly that order, so the two must always be edited
 * together. categories is not read from JSON and is carried only through the parcel.
 */
package com.lorsatra.app.android.api.data.response

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.api.data.bill.PaymentBiller
import com.lorsatra.app.android.core.locale.RemoteLocalization

/**
 * equals and hashCode are overridden here because the generated data-class versions would compare
 * the IntArray and LongArray fields by reference rather than by content.
 */
data class BillerItem(
    @SerializedName(
        "id"
    )
    val id: Long? = null,
    @SerializedName(
        "crossCurrency"
    )
    val crossCurrency: Boolean? = null,
    @SerializedName(
        "MID"
    )
    val mid: Long? = null,
    @SerializedName(
        "updatedOn"
    )
    val updatedOn: String? = null,
    @SerializedName(
        "type"
    )
    val type: Int? = null,
    @SerializedName(
        "SID"
    )
    val sid: Long? = null,
    @SerializedName(
        "imgUrl"
    )
    val imageUrl: String? = null,
    @SerializedName(
        "sortOrder"
    )
    val sortOrder: Int = 0,
    @SerializedName(
        "name"
    )
    val name: String? = null,
    @SerializedName(
        "DID"
    )
    val did: Long? = null,
    @SerializedName(
        "status"
    )
    val status: Boolean? = null,
    @SerializedName(
        "provinces"
    )
    val provinces: IntArray? = null,
    @SerializedName(
        "categories"
    )
    val categoryIds: LongArray? = null,
    @SerializedName(
        "currencies"
    )
    val currencies: List<String>? = arrayListOf(),
    // Resolved from categoryIds after parsing, so it is not read from JSON
    @Transient
    var categories: List<AggregatorCategory>? = null,
    @SerializedName(
        "sysShortcutName"
    )
    val shortcutName: String? = null,
    @SerializedName(
        "amount_editable"
    )
    val isAmountEditable: Boolean? = null,
    @SerializedName(
        "prefix"
    )
    val prefix: String? = null,
    @SerializedName(
        "regex"
    )
    val regex: String? = null,
    @SerializedName(
        "allow_text_input"
    )
    val allowTextInput: Boolean? = null,
    @SerializedName(
        "exclusive"
    )
    val exclusive: Boolean? = null,
    @SerializedName(
        "categories_agg"
    )
    val categoriesList: List<AggregatorCategory>? = null
) : PaymentBiller, Parcelable {

    // Returns an empty string instead of null when the server sent no image URL, so callers never
    // have to handle null.
    override fun serviceImageUrl(): String = imageUrl.orEmpty()

    override fun shortcutName(): String? = shortcutName

    override fun title(): String = name.orEmpty()

    // -1L stands for a missing id, so callers get a plain Long even when the JSON omitted it.
    override fun id() = id ?: -1L

    // Takes only the first resolved category. It yields an empty string while categories is still
    // null or empty, which is always the case straight after Gson parsing because the field is
    // @Transient.
    override fun categoryName(): String = this.categories?.firstOrNull()?.name.orEmpty()

    // A missing status counts as enabled; only an explicit false disables the biller.
    override val isEnabled: Boolean get() = status ?: true

    // The flag comes from remotely localized content looked up by shortcutName, not from this
    // record. Shortcuts stay allowed unless that content sets shortcutEnabled to false.
    override fun isShortcutAllowed(resources: Resources): Boolean {
        val content = RemoteLocalization.billPaymentContents(resources, shortcutName)
        return content.shortcutEnabled ?: true
    }

    // A missing flag means the biller is not exclusive.
    override val isExclusive: Boolean get() = exclusive ?: false

    // Unlike shortcuts, QR code support defaults to false, so it must be switched on explicitly in
    // the remote content.
    fun isSupportedQRCode(resources: Resources): Boolean {
        val content = RemoteLocalization.billPaymentContents(resources, shortcutName)
        return content.qrcodeEnabled ?: false
    }

    // Two items with the same id but a different name or timestamp are not equal, because every
    // listed field is compared.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillerItem) return false

        if (id != other.id) return false
        if (crossCurrency != other.crossCurrency) return false
        if (mid != other.mid) return false
        if (updatedOn != other.updatedOn) return false
        if (type != other.type) return false
        if (sid != other.sid) return false
        if (imageUrl != other.imageUrl) return false
        if (sortOrder != other.sortOrder) return false
        if (name != other.name) return false
        if (did != other.did) return false
        if (status != other.status) return false
        // Both arrays null counts as equal and exactly one null as unequal; otherwise the elements
        // are compared in order.
        if (provinces != null) {
            if (other.provinces == null) return false
            if (!provinces.contentEquals(other.provinces)) return false
        } else if (other.provinces != null) return false
        if (categoryIds != null) {
            if (other.categoryIds == null) return false
            if (!categoryIds.contentEquals(other.categoryIds)) return false
        } else if (other.categoryIds != null) return false
        if (currencies != other.currencies) return false
        if (categories != other.categories) return false
        if (shortcutName != other.shortcutName) return false
        if (isAmountEditable != other.isAmountEditable) return false
        if (prefix != other.prefix) return false
        if (regex != other.regex) return false
        if (allowTextInput != other.allowTextInput) return false
        if (exclusive != other.exclusive) return false

        return true
    }

    // Each field is folded in with the usual multiply-by-31 step, and a null field adds 0. Arrays
    // use contentHashCode so that items equal by contentEquals also get the same hash.
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (crossCurrency?.hashCode() ?: 0)
        result = 31 * result + (mid?.hashCode() ?: 0)
        result = 31 * result + (updatedOn?.hashCode() ?: 0)
        // type is an Int, so its value is used directly as its own hash.
        result = 31 * result + (type ?: 0)
        result = 31 * result + (sid?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + sortOrder
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (did?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (provinces?.contentHashCode() ?: 0)
        result = 31 * result + (categoryIds?.contentHashCode() ?: 0)
        result = 31 * result + (currencies?.hashCode() ?: 0)
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + (shortcutName?.hashCode() ?: 0)
        result = 31 * result + (isAmountEditable?.hashCode() ?: 0)
        result = 31 * result + (prefix?.hashCode() ?: 0)
        result = 31 * result + (regex?.hashCode() ?: 0)
        result = 31 * result + (allowTextInput?.hashCode() ?: 0)
        result = 31 * result + (exclusive?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int = 0

    // The write order below is the wire format, and createFromParcel reads it back field by field.
    // Inserting, removing or reordering one write without the matching read shifts every later
    // value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable numbers use a presence flag: id = 42 writes 1 and then 42L, while a null id
        // writes only 0.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        if (crossCurrency == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans go through an Int after the flag, so true writes 1,1, false writes 1,0 and
            // null writes just 0.
            out.writeInt(if (crossCurrency) 1 else 0)
        }
        if (mid == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(mid)
        }
        // writeString encodes null itself, so strings need no separate flag.
        out.writeString(updatedOn)
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }
        if (sid == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(sid)
        }
        out.writeString(imageUrl)
        out.writeInt(sortOrder)
        out.writeString(name)
        if (did == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(did)
        }
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (status) 1 else 0)
        }
        // Parcel's array and list writers record null themselves, and the matching create methods
        // in the reader return null for it.
        out.writeIntArray(provinces)
        out.writeLongArray(categoryIds)
        out.writeStringList(currencies)
        // A list is written as a flag, then the element count, then each AggregatorCategory's own
        // parcel data. The reader must use the same count to know where the next field starts.
        if (categories == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // categories is a var property, so Kotlin cannot smart-cast it after the null check
            // and it needs !! here.
            out.writeInt(categories!!.size)
            for (category in categories!!) {
                category.writeToParcel(out, flags)
            }
        }
        out.writeString(shortcutName)
        if (isAmountEditable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isAmountEditable) 1 else 0)
        }
        out.writeString(prefix)
        out.writeString(regex)
        if (allowTextInput == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (allowTextInput) 1 else 0)
        }
        if (exclusive == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (exclusive) 1 else 0)
        }
        // categoriesList is a val, so the null check smart-casts it and no !! is needed.
        if (categoriesList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(categoriesList.size)
            for (category in categoriesList) {
                category.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillerItem> = object : Parcelable.Creator<BillerItem> {
            // Reads mirror writeToParcel exactly. Each readInt consumes a presence flag first, and
            // the value is read only when that flag is nonzero.
            override fun createFromParcel(parcel: Parcel): BillerItem {
                var id: Long? = null
                if (parcel.readInt() != 0) {
                    id = parcel.readLong()
                }
                var crossCurrency: Boolean? = null
                if (parcel.readInt() != 0) {
                    // Any nonzero second int becomes true, matching the 1/0 written for booleans.
                    crossCurrency = parcel.readInt() != 0
                }
                var mid: Long? = null
                if (parcel.readInt() != 0) {
                    mid = parcel.readLong()
                }
                val updatedOn = parcel.readString()
                var type: Int? = null
                if (parcel.readInt() != 0) {
                    type = parcel.readInt()
                }
                var sid: Long? = null
                if (parcel.readInt() != 0) {
                    sid = parcel.readLong()
                }
                val imageUrl = parcel.readString()
                val sortOrder = parcel.readInt()
                val name = parcel.readString()
                var did: Long? = null
                if (parcel.readInt() != 0) {
                    did = parcel.readLong()
                }
                var status: Boolean? = null
                if (parcel.readInt() != 0) {
                    status = parcel.readInt() != 0
                }
                // These come back null when null was written, keeping the nullable fields as they
                // were.
                val provinces = parcel.createIntArray()
                val categoryIds = parcel.createLongArray()
                val currencies = parcel.createStringArrayList()

                var categories: MutableList<AggregatorCategory>? = null
                if (parcel.readInt() != 0) {
                    // The count written before the elements decides how many AggregatorCategory
                    // entries are read before moving on to shortcutName.
                    val categoriesSize = parcel.readInt()
                    // The list is created with room for the known element count.
                    categories = java.util.ArrayList<AggregatorCategory>(categoriesSize)
                    for (i in 0 until categoriesSize) {
                        categories.add(AggregatorCategory.CREATOR.createFromParcel(parcel))
                    }
                }
                val shortcutName = parcel.readString()
                var isAmountEditable: Boolean? = null
                if (parcel.readInt() != 0) {
                    isAmountEditable = parcel.readInt() != 0
                }
                val prefix = parcel.readString()
                val regex = parcel.readString()
                var allowTextInput: Boolean? = null
                if (parcel.readInt() != 0) {
                    allowTextInput = parcel.readInt() != 0
                }
                var exclusive: Boolean? = null
                if (parcel.readInt() != 0) {
                    exclusive = parcel.readInt() != 0
                }
                var categoriesList: MutableList<AggregatorCategory>? = null
                if (parcel.readInt() != 0) {
                    val categoriesListSize = parcel.readInt()
                    categoriesList = java.util.ArrayList<AggregatorCategory>(categoriesListSize)
                    for (i in 0 until categoriesListSize) {
                        categoriesList.add(AggregatorCategory.CREATOR.createFromParcel(parcel))
                    }
                }
                // The arguments are positional, so their order must match the constructor.
                // categories is passed explicitly, so the @Transient value set after parsing
                // survives a round trip through the parcel.
                return BillerItem(
                    id,
                    crossCurrency,
                    mid,
                    updatedOn,
                    type,
                    sid,
                    imageUrl,
                    sortOrder,
                    name,
                    did,
                    status,
                    provinces,
                    categoryIds,
                    currencies,
                    categories,
                    shortcutName,
                    isAmountEditable,
                    prefix,
                    regex,
                    allowTextInput,
                    exclusive,
                    categoriesList
                )
            }

            // Android calls this to create an empty typed array that it then fills when
            // unparceling arrays of BillerItem.
            override fun newArray(size: Int): Array<BillerItem?> {
                return arrayOfNulls<BillerItem>(size)
            }
        }
    }

}
