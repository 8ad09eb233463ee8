/*
 * Pairs a drawable icon with a display name for one app feature entry, plus a mutable flag for
 * whether a divider is shown with it.
 */
package com.lorsatra.app.android.api.model.featureSearch;

import android.graphics.drawable.Drawable;

public class AppFeature {

    private final Drawable iconImage;
    private final String name;
    /**
     * This is the only mutable field; it starts false until setShowDevider is called.
     */
    private boolean showDevider;

    public AppFeature(Drawable iconImage, String name) {
        this.iconImage = iconImage;
        this.name = name;
    }

    public Drawable getIconImage() {
        return iconImage;
    }

    public String getName() {
        return name;
    }

    public boolean isShowDevider() {
        return showDevider;
    }

    public void setShowDevider(boolean showDevider) {
        this.showDevider = showDevider;
    }
}
