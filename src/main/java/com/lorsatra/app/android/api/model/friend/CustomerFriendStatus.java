/*
 * Describes one friendship state from the server, with a numeric id, a name and a description.
 * Gson maps the three JSON keys onto the public fields, and the constructor lets code build one
 * directly.
 */
package com.lorsatra.app.android.api.model.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerFriendStatus {

    @Expose
    @SerializedName("cusFriendStatusId")
    public int cusFriendStatusId;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("description")
    public String description;

    public CustomerFriendStatus(int cusFriendStatusId, String name, String description) {
        this.cusFriendStatusId = cusFriendStatusId;
        this.name = name;
        this.description = description;
    }
}
