/*
 * Pairs a label with a Drawable icon for one add-friend choice; both are fixed in the constructor
 * and only read through the getters, with no Gson annotations involved.
 */
package com.lorsatra.app.android.api.model.friend;

import android.graphics.drawable.Drawable;

public class AddFriendOptions {
    private final String optionName;
    private final Drawable optionPicture;

    public AddFriendOptions(String optionName, Drawable optionPicture) {
        this.optionName = optionName;
        this.optionPicture = optionPicture;
    }

    public String getOptionName() {
        return optionName;
    }

    public Drawable getOptionPicture() {
        return optionPicture;
    }
}
