/*
 * Gson model for a hashtag, with its type, link target, images and optional styling. Colour and
 * stroke values stay as raw JSON values and become Android values only in the getters, which
 * return null when the value is absent; isCustomized combines those getters to tell whether any
 * styling was sent. The icon Drawable is filled in from code through setIconDrawable.
 */
package com.lorsatra.app.android.api.model.expcards;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.common.exception.JvmExceptions;

import java.io.Serializable;

public class HashTag implements Serializable {
    @Expose
    @SerializedName("hashTagId")
    public String hashTagId;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("sequence")
    public String sequence;
    @Expose
    @SerializedName("featureImage")
    public String featureImage;
    @SerializedName("textColor")
    private String textColor;
    @SerializedName("backgroundColor")
    private String backgroundColor;
    @SerializedName("strokeColor")
    private String strokeColor;
    @SerializedName("strokeWidth")
    private Float strokeWidth;
    @Expose
    @SerializedName("applicationLink")
    public ApplicationLink applicationLink;
    @Expose
    @SerializedName("hashTagType")
    public HashTagType hashTagType;

    /**
     * transient keeps the Drawable, which is not Serializable, out of Java serialization and out
     * of Gson under its default settings, despite the annotations here.
     */
    @Expose
    @SerializedName("icon")
    private transient Drawable iconDrawable;
    @Expose
    @SerializedName("uploadImage")
    private String mUploadImage;

    public Integer getTextColor() {
        if (textColor == null) {
            return null;
        }
        // Color.parseColor accepts forms such as "#FF0000", giving 0xFFFF0000 (-65536); it throws
        // IllegalArgumentException on an unknown string, and the parse runs inside
        // JvmExceptions.tryOrNull.
        return JvmExceptions.tryOrNull(() -> Color.parseColor(textColor));
    }

    public Integer getBackgroundColor() {
        if (backgroundColor == null) {
            return null;
        }
        return JvmExceptions.tryOrNull(() -> Color.parseColor(backgroundColor));
    }

    public Integer getStrokeColor() {
        if (strokeColor == null) {
            return null;
        }
        return JvmExceptions.tryOrNull(() -> Color.parseColor(strokeColor));
    }

    public Float getStrokeWidth() {
        if (strokeWidth == null) {
            return null;
        }

        // Negative widths are clamped, so -2.5 gives 0.0 while 3.0 passes through unchanged.
        if (strokeWidth < 0F) {
            return 0F;
        } else {
            return strokeWidth;
        }
    }

    /**
     * True as soon as any of the four styling getters returns non-null; a negative stroke width
     * still counts, since it is clamped to 0 rather than dropped.
     */
    public final boolean isCustomized() {
        if (getBackgroundColor() != null) {
            return true;
        }
        if (getStrokeWidth() != null) {
            return true;
        }
        if (getStrokeColor() != null) {
            return true;
        }
        if (getTextColor() != null) {
            return true;
        }
        return false;
    }

    public final Drawable getIconDrawable() {
        return iconDrawable;
    }

    public String getUploadImage() {
        return mUploadImage;
    }

    public final void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
    }
}
