// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
package com.applozic.mobicomkit.api.account.user;

import android.content.Context;

import com.applozic.mobicomkit.AlLocalStore;

public final class MobiComUserPreference {

    private static final MobiComUserPreference INSTANCE = new MobiComUserPreference();

    private MobiComUserPreference() {
    }

    public static MobiComUserPreference getInstance(Context context) {
        return INSTANCE;
    }

    /** The service's clock minus the device's; with no service the device clock is the reference. */
    public long getDeviceTimeOffset() {
        return 0L;
    }

    public String getDeviceKeyString() {
        return AlLocalStore.get().deviceKey;
    }
}
