/*
 * One cell of the distance matrix reply, pairing a duration and a distance with a per-element
 * status string that sits beside the top-level status.
 */
package com.lorsatra.app.android.api.model.places;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaceDistanceMatrixApiElements {
    @SerializedName("duration")
    @Expose
    public PlaceDistanceMatrixApiDuration duration;
    @SerializedName("distance")
    @Expose
    public PlaceDistanceMatrixApiDistance distance;
    @SerializedName("status")
    @Expose
    public String status;
}
