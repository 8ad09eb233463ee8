/*
 * Extends Customer with imageUrl, role and fullName, which Gson fills from the matching keys.
 */
package com.lorsatra.app.android.api.model.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.account.Customer;

public class GroupFriend extends Customer {

    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;

    @Expose
    @SerializedName("role")
    public String role;

    @Expose
    @SerializedName("fullName")
    public String fullName;


    @Override
    public String toString() {
        // Lists only customerId, imageUrl and role; fullName and the other Customer fields are not
        // included.
        return "GroupFriend{" +
                "customerId=" + getCustomerId() +
                ", imageUrl='" + imageUrl + '\'' +
                ", role='" + role + '\'' +
                '}';
    }
}
