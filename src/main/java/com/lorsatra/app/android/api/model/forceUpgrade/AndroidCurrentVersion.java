/*
 * Reads the Android version entry of the version-check reply and turns it into a RemoteVersion or
 * AppUpdate. getAppUpdate relies on getRemoteVersion and isForceUpdate, and returns null whenever
 * no version can be derived.
 */
package com.lorsatra.app.android.api.model.forceUpgrade;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.common.version.AppUpdate;
import com.lorsatra.app.android.common.version.RemoteVersion;

public final class AndroidCurrentVersion {

    @Expose
    @SerializedName("appVersion")
    private String appVersion;
    @Expose
    @SerializedName("forceUpdate")
    private String forceUpdate;

    public final boolean isForceUpdate() {
        // Boolean.parseBoolean returns true only for "true" in any letter case. A null, missing or
        // other value such as "yes" or "1" gives false.
        return Boolean.parseBoolean(forceUpdate);
    }

    public final RemoteVersion getRemoteVersion() {

        // Returns early on a missing appVersion so that RemoteVersion.parse is never called with
        // null.
        if (appVersion == null) {
            return null;
        }

        return RemoteVersion.parse(appVersion);
    }

    public final AppUpdate getAppUpdate() {
        RemoteVersion remoteVersion = getRemoteVersion();

        // Covers both a missing appVersion and a parse that yields null.
        if (remoteVersion == null) {
            return null;
        }

        // The second argument is the negation of the force flag. For example, forceUpdate "true"
        // passes false, and a missing forceUpdate passes true.
        return new AppUpdate(remoteVersion, !isForceUpdate());
    }

    public final String getAppVersion() {
        return appVersion;
    }
}
