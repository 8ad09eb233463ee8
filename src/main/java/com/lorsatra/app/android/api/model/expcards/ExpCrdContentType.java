/*
 * Gson model for a content type of experience card, reached through ExpCrdCatContentType; it
 * carries only an id, a name and a description as Strings.
 */
package com.lorsatra.app.android.api.model.expcards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExpCrdContentType implements Serializable {

    @SerializedName("expCrdContentTypeId")
    @Expose
    public String expCrdContentTypeId;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("description")
    @Expose
    public String description;

}
