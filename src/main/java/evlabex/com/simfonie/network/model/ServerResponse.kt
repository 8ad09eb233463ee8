/*
 * A Parcelable result of a server call, holding a success flag, a DomainError category, a numeric
 * code and a message. The Boolean travels as an int (1 or 0), and the DomainError travels by its
 * constant name.
 */
package evlabex.com.simfonie.network.model

import android.os.Parcel
import android.os.Parcelable

import evlabex.com.simfonie.network.emumerations.error.DomainError

data class ServerResponse(val success: Boolean, var domainError: DomainError, val code: Int, val message: String) : Parcelable {
    /**
     * The order must match writeToParcel. DomainError.valueOf throws if the stored name no longer
     * matches a constant.
     */
    private constructor(source: Parcel) : this(
        source.readInt() != 0,
        DomainError.valueOf(source.readString()),
        source.readInt(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (success) 1 else 0))
        writeString(domainError.name)
        writeInt(code)
        writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServerResponse> = object : Parcelable.Creator<ServerResponse> {
            override fun createFromParcel(source: Parcel): ServerResponse = ServerResponse(source)
            override fun newArray(size: Int): Array<ServerResponse?> = arrayOfNulls(size)
        }
    }

}
