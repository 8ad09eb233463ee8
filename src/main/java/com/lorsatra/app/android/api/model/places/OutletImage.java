/*
 * Gson model of one outlet image with title, description, URL and a sequence number; isDefault
 * arrives as a string rather than a boolean.
 */
package com.lorsatra.app.android.api.model.places;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutletImage {
    @SerializedName("title")
    @Expose
    public String title;


    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("sequence")
    @Expose
    public int sequence;

    @SerializedName("isDefault")
    @Expose
    public String isDefault;

    @SerializedName("imageUrl")
    @Expose
    public String imageUrl;
}
