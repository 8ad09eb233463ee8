/*
 * Gson model linking a card category to a content type: its own id plus the nested
 * ExpCrdContentType object, which holds the name and description.
 */
package com.lorsatra.app.android.api.model.expcards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExpCrdCatContentType implements Serializable {

    @SerializedName("expCrdCatContentTypeId")
    @Expose
    public String expCrdCatContentTypeId;
    @SerializedName("expCrdContentType")
    @Expose
    public ExpCrdContentType expCrdContentType;

}
