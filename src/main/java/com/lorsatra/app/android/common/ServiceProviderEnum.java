/*
 * Gives each constant a fixed numeric code that skips values, so read it with getCode(), not
 * ordinal().
 */
package com.lorsatra.app.android.common;

public enum ServiceProviderEnum {
    Smart(1),
    Cellcard(2),
    Metfone(3),
    Seatel(8);

    private final int code;

    ServiceProviderEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public enum IntegrationTypes {
        PAYGO, DIRECT
    }

}
