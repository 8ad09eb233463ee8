/*
 * Top level of the distance matrix reply, holding an overall status and a list of rows, where each
 * row holds a list of elements.
 */
package com.lorsatra.app.android.api.model.places;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlaceDistanceMatrixApiResponse {
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("rows")
    @Expose
    public ArrayList<PlaceDistanceMatrixApiRows> rows;
}
