/*
 * Holds an icon, a label and a notification count for one menu row; all fields are public and
 * mutable.
 */
package com.lorsatra.app.android.api.model.me;

import android.graphics.drawable.Drawable;

public class MenuData {
    public Drawable icon;
    public String name;
    public int notificationCount;


    public MenuData(Drawable icon, String name, int notificationCount) {
        this.icon = icon;
        this.name = name;
        this.notificationCount = notificationCount;
    }
}
