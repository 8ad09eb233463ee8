/*
 * A Parcelable pair of a body string and a signature string, which are written and read in the
 * same order: body, then signature.
 */
package evlabex.com.simfonie.network.model

import android.os.Parcel
import android.os.Parcelable

data class Envelope(val body: String, val signature: String) : Parcelable {
    /**
     * The non-null assertions throw if the parcel holds a null string at either position.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(body)
        writeString(signature)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Envelope> = object : Parcelable.Creator<Envelope> {
            override fun createFromParcel(source: Parcel): Envelope = Envelope(source)
            override fun newArray(size: Int): Array<Envelope?> = arrayOfNulls(size)
        }
    }

}
