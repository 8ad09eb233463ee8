/*
 * One configuration entry parsed from JSON: an int id with a configName and its configValue, both
 * kept as Strings.
 */
package com.lorsatra.app.android.api.model.me;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SystemConfigList {
    @Expose
    @SerializedName("systemConfigId")
    public int systemConfigId;

    @Expose
    @SerializedName("configName")
    public String configName;

    @Expose
    @SerializedName("configValue")
    public String configValue;

}
