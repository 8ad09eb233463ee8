/*
 * Pairs a display name with a Drawable picture for one top-up choice. The constructor sets both,
 * and afterwards they are only read.
 */
package com.lorsatra.app.android.api.model.topUp;

import android.graphics.drawable.Drawable;

public class TopUpOptions {

    private final String optionName;
    private final Drawable optionPicture;

    public TopUpOptions(String optionName, Drawable optionPicture) {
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
