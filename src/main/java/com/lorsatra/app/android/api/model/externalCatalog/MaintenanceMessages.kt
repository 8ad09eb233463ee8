/*
 * Gson-mapped maintenance message model in which every field is nullable and defaults to null, so
 * a JSON object that lacks a key leaves that property null. isActive is typed as String rather
 * than Boolean, so callers compare text. @Expose on each field keeps every field included when
 * Gson is built to serialize only exposed fields.
 */
package com.lorsatra.app.android.api.model.externalCatalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MaintenanceMessages(
    @Expose
    @SerializedName("maintenanceMessagesId")
    var maintenanceMessagesId: Int? = null,
    @Expose
    @SerializedName("title")
    var title: String? = null,
    @Expose
    @SerializedName("contentMessage")
    var contentMessage: String? = null,
    @Expose
    @SerializedName("buttonName")
    var buttonName: String? = null,
    @Expose
    @SerializedName("isActive")
    var isActive: String? = null,
) : Serializable
