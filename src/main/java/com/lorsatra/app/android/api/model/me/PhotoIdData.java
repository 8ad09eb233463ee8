/*
 * Immutable holder pairing an upload-visibility flag with a Uri, an int resource and a File, each
 * set once in the constructor.
 */
package com.lorsatra.app.android.api.model.me;

import android.net.Uri;

import java.io.File;

public class PhotoIdData {
    public final boolean isUploadVisible;
    public final Uri uri;
    public final int resource;
    public final File file;

    public PhotoIdData(final boolean isUploadVisible, final Uri uri, final int resource, final File file) {
        this.isUploadVisible = isUploadVisible;
        this.uri = uri;
        this.resource = resource;
        this.file = file;
    }
}
