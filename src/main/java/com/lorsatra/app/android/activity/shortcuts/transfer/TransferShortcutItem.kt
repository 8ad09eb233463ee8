/*
 * Holds one transfer shortcut as read from JSON through Gson. Each field takes the key named in
 * its @SerializedName annotation, and only currencyCode and createdAt may be null.
 */
package com.lorsatra.app.android.activity.shortcuts.transfer

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The generated equals compares all eleven properties, and the adapter's diff callback uses it to
 * decide whether a row changed.
 */
data class TransferShortcutItem(
    @SerializedName("id")
    val id: Long,

    @SerializedName("title")
    val title: String,

    @SerializedName("bankName")
    val bankName: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("currencyCode")
    val currencyCode: String?,

    @SerializedName("accNo")
    val accNo: String,

    @SerializedName("amount")
    val amount: String,

    @SerializedName("iconUrl")
    val iconUrl: String,

    @SerializedName("createdAt")
    val createdAt: Date? = null,

    @SerializedName("bankCode")
    val bankCode: String,

    @SerializedName("integrationType")
    val integrationType: String,
)
