/*
 * Carries a maintenance notice's id, title, text, button label and active flag as Gson-mapped
 * fields. @Expose marks every field for a Gson instance that requires it, and isActive arrives as
 * a string, not a boolean.
 */
package com.lorsatra.app.android.api.model.transfer.dynamicbanklist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MaintenanceMessages(
    @field:SerializedName("maintenanceMessagesId")
    @field:Expose
    var maintenanceMessagesId: Int? = null,
    @field:SerializedName("title")
    @field:Expose
    var title: String? = null,
    @field:SerializedName("contentMessage")
    @field:Expose
    var contentMessage: String? = null,
    @field:SerializedName("buttonName")
    @field:Expose
    var buttonName: String? = null,
    @field:SerializedName("isActive")
    @field:Expose
    var isActive: String? = null
)
