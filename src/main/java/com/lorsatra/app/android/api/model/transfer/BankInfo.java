/*
 * Describes one bank for transfers: id, name, description, transfer type and an int image value.
 * All fields are final and map to JSON keys with the same names.
 */
package com.lorsatra.app.android.api.model.transfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankInfo {

    @Expose
    @SerializedName("bankId")
    public final String bankId;

    @Expose
    @SerializedName("name")
    public final String name;

    @Expose
    @SerializedName("description")
    public final String description;

    @Expose
    @SerializedName("transferType")
    public final String transferType;

    /**
     * Unlike the other fields this is an int, so Gson reads and writes it as a JSON number under
     * "bankImg".
     */
    @Expose
    @SerializedName("bankImg")
    public final int bankImg;

    public BankInfo(String bankId, String name, String description, String transferType, int bankImg) {
        this.bankId = bankId;
        this.name = name;
        this.description = description;
        this.transferType = transferType;
        this.bankImg = bankImg;
    }
}
