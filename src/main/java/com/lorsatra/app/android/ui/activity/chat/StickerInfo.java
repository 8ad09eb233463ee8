/*
 * Holds one sticker as an immutable pair of drawable id and resource name.
 */
package com.lorsatra.app.android.ui.activity.chat;

public final class StickerInfo {
    public final int resource_id;
    public final String name;

    public StickerInfo(final int resource_id, final String name) {
        this.resource_id = resource_id;
        this.name = name;
    }
}
