/*
 * Immutable, serializable holder for a latitude, a longitude and an address string.
 */
package com.lorsatra.app.android.ui.activity.chat;

import java.io.Serializable;

public final class LocationInfo implements Serializable{

    public final double lat;
    public final double lon;
    /**
     * Not checked by the constructor, so it may be null.
     */
    public final String address;

    public LocationInfo(final double lat, final double lon, final String address) {
        this.lat = lat;
        this.lon = lon;
        this.address = address;
    }
}
