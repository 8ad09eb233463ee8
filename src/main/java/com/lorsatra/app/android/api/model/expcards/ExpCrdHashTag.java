/*
 * Gson model for one hashtag attached to a card: the link's own id, the owning card id as a
 * String, and the nested HashTag with its styling.
 */
package com.lorsatra.app.android.api.model.expcards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExpCrdHashTag implements Serializable {

    @SerializedName("expCrdHashTagId")
    @Expose
    public String expCrdHashTagId;
    @SerializedName("experienceCardId")
    @Expose
    public String experienceCardId;
    @SerializedName("hashTag")
    @Expose
    public HashTag hashTag;

}
