/*
 * Pairs a RemoteVersion with a flag telling whether the update may be skipped. It parcels the
 * version's four ints first and then the flag as 1 or 0.
 */
package com.lorsatra.app.android.common.version

import android.os.Parcel
import android.os.Parcelable

data class AppUpdate(val version: RemoteVersion, val isOptional: Boolean = true) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        version.writeToParcel(parcel, flags)
        parcel.writeInt(if (isOptional) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AppUpdate> {
        override fun createFromParcel(parcel: Parcel): AppUpdate {
            // Reads in the same order writeToParcel wrote: the version first, then the flag.
            return AppUpdate(RemoteVersion.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AppUpdate?> {
            return arrayOfNulls(size)
        }
    }
}
