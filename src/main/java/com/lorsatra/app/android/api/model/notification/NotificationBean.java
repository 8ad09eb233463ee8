/*
 * Wraps a push message as status and type strings plus the nested DataSet payload. toString embeds
 * the DataSet's own toString, so the printout shows only the fields that DataSet lists.
 */
package com.lorsatra.app.android.api.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationBean {

    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("dataSet")
    public DataSet dataSet;

    @Override
    public String toString() {
        return "NotificationBean{" +
                "status='" + status + '\'' +
                ", type='" + type + '\'' +
                ", dataSet=" + dataSet +
                '}';
    }
}
