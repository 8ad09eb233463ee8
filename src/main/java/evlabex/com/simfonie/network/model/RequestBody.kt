/*
 * Describes one request and carries it across a Parcel: the endpoint, the request name, a flag
 * about the caller's secure PIN screen, required and optional parameter maps, and an optional
 * Envelope. writeToParcel and the private Parcel constructor must stay in lockstep. Each nullable
 * part is preceded by an int marker, 0 for absent and 1 for present, and each map is preceded by
 * its entry count.
 */
package evlabex.com.simfonie.network.model

import android.os.Parcel
import android.os.Parcelable

import evlabex.com.simfonie.network.SimfonieBase

data class RequestBody(var service: SimfonieBase.ENDPOINTS,
                       var requestName: String,
                       var callerLibrarySecurePinScreenActive: Boolean,
                       var params: Map<String, String>,
                       var customParams : Map<String, String>? = null,
                       internal var envelope: Envelope? = null) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The enum is restored by its
     * name, so renaming an ENDPOINTS constant breaks parcels that were written earlier.
     */
    private constructor(source: Parcel) : this(
        SimfonieBase.ENDPOINTS.valueOf(source.readString()),
        source.readString(),
        source.readInt() != 0,
        LinkedHashMap<String, String>().apply { repeat(source.readInt()) { put(source.readString(), source.readString()) } },
        (0 != source.readInt()).takeIf { it }?.let {
            LinkedHashMap<String, String>().apply { repeat(source.readInt()) { put(source.readString(), source.readString()) } }
        },
        source.readInt().let { exists ->
            if (exists != 0) {
                Envelope.CREATOR.createFromParcel(source)
            } else {
                null
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(service.name)
        writeString(requestName)
        writeInt((if (callerLibrarySecurePinScreenActive) 1 else 0))
        params.let {
            writeInt(it.size)
            it.forEach {
                writeString(it.key)
                writeString(it.value)
            }
        }
        customParams.let { params ->
            if (params == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(params.size)
                params.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            }
        }
        envelope.let { nullable ->
            if (nullable == null) {
                writeInt(0)
            } else {
                writeInt(1)
                nullable.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestBody> = object : Parcelable.Creator<RequestBody> {
            override fun createFromParcel(source: Parcel): RequestBody = RequestBody(source)
            override fun newArray(size: Int): Array<RequestBody?> = arrayOfNulls(size)
        }
    }

}
