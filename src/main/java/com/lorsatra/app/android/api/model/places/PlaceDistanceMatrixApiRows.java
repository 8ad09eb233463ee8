/*
 * One row of the distance matrix reply, holding its elements in order as a list.
 */
package com.lorsatra.app.android.api.model.places;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlaceDistanceMatrixApiRows {
    @SerializedName("elements")
    @Expose
    public ArrayList<PlaceDistanceMatrixApiElements> elements;
}
