/*
 * Gson model of the compact outlet summary, carried by OutletGetSummaryResponse and by
 * Outlet.summary, with names, logo, rating and distance held as strings.
 */
package com.lorsatra.app.android.api.model.places;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutletSummaryDto {
    @SerializedName("outletId")
    @Expose
    public String outletId;
    @SerializedName("outletName")
    @Expose
    public String outletName;
    @SerializedName("totalRating")
    @Expose
    public String totalRating;
    @SerializedName("merchantName")
    @Expose
    public String merchantName;
    @SerializedName("outletType")
    @Expose
    public String outletType;
    @SerializedName("merchantLogo")
    @Expose
    public String merchantLogo;
    @SerializedName("distance")
    @Expose
    public String distance;
    /**
     * dealCount is the only numeric field, a primitive int that reads as 0 when the key is absent.
     */
    @SerializedName("dealCount")
    @Expose
    public int dealCount;
}
