/*
 * Describes one transaction-type choice, pairing an id with its display text, its sdkTypeName and
 * a selection flag, all mapped by Gson and set together by the constructor.
 */
package com.lorsatra.app.android.api.model.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TxnTypeInHistory {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("displayText")
    public String displayText;

    @Expose
    @SerializedName("sdkTypeName")
    public String sdkTypeName;

    /**
     * Serialized under the key "isSelected"; a missing key deserializes as false.
     */
    @Expose
    @SerializedName("isSelected")
    public boolean isSelected;

    public TxnTypeInHistory(String id, String displayText, String sdkTypeName, boolean isSelected) {
        this.id = id;
        this.displayText = displayText;
        this.sdkTypeName = sdkTypeName;
        this.isSelected = isSelected;
    }
}
