/*
 * Duration part of one distance matrix element, holding display text and a numeric value as a
 * double.
 */
package com.lorsatra.app.android.api.model.places;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaceDistanceMatrixApiDuration {
    @SerializedName("text")
    @Expose
    public String text;
    @SerializedName("value")
    @Expose
    public double value;
}
