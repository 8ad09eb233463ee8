/*
 * A mutable holder for a status code and a nullable response string that can be passed through a
 * Parcel; the two default to 0 and null.
 */
package evlabex.com.simfonie.network.model

import android.os.Parcel
import android.os.Parcelable

class SimfonieResponse(var statusCode: Int = 0, var response: String? = null) : Parcelable {
    /**
     * Reads the code and then the string, mirroring writeToParcel; a null response round-trips as
     * null because Parcel string writes and reads carry nulls.
     */
    private constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(statusCode)
        writeString(response)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimfonieResponse> = object : Parcelable.Creator<SimfonieResponse> {
            override fun createFromParcel(source: Parcel): SimfonieResponse = SimfonieResponse(source)
            override fun newArray(size: Int): Array<SimfonieResponse?> = arrayOfNulls(size)
        }
    }
}
