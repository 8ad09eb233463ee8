/*
 * Carries a list of Friend records under the JSON key "friendList"; the constructor stores the
 * given list itself, not a copy.
 */
package com.lorsatra.app.android.api.model.pink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.friend.Friend;

import java.util.ArrayList;

public class PinkPacketFriendList {

    @Expose
    @SerializedName("friendList")
    public ArrayList<Friend> friendList;

    public PinkPacketFriendList(ArrayList<Friend> friendList) {
        this.friendList = friendList;
    }

}
