/*
 * Plain data holder for one language entry read from JSON, with its id, name, code and description
 * all kept as public strings.
 */
package com.lorsatra.app.android.api.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Language {
    @Expose
    @SerializedName("languageId")
    public String languageId;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("description")
    public String description;
}
