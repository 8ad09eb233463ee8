/*
 * Gson-mapped merchant profile with its owning customer and category, plus two derived values.
 * isEnabled reads the isActive flag string. mainImageUrl joins a fixed storage base, the customer
 * uuid, a folder path and the thumbnail file name. The folder path is not mapped from a JSON key.
 * It is an internal var for module code to set after parsing, so mainImageUrl stays null until it
 * is set.
 */
package com.lorsatra.app.android.api.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.api.model.account.Customer

/**
 * Every parameter defaults to null, so the class can be built with no arguments, and any key
 * missing from the JSON leaves its field null.
 */
data class MerchantProfile(
        @SerializedName("createdDatetime") val createdAt: String? = null,
        @SerializedName("modifiedDatetime") val modifiedAt: String? = null,
        @SerializedName("") val version: Int? = null,
        @SerializedName("merchantProfileId") val id: Long? = null,
        @SerializedName("profileName") val name: String? = null,
        @SerializedName("address") val address: String? = null,
        @SerializedName("isActive") val isActive: String? = null,
        @SerializedName("customer") val customer: Customer? = null,
        @SerializedName("merchantCategory") val category: MerchantCategory? = null,
        @SerializedName("mainImageName") val mainImageName: String? = null,
        @SerializedName("thumbnailImageName") val thumbnailImageName: String? = null,
        @SerializedName("mainImageType") val mainImageType: String? = null,
        @SerializedName("thumbnailImageType") val thumbnailImageType: String? = null,
        @Expose(serialize = false, deserialize = false)
        internal var thumbnailImageFolderPath: String? = null
) {
    /**
     * Only the exact string "Y" counts as enabled; "y", "true" or null give false.
     */
    val isEnabled: Boolean get() = isActive == "Y"

    // Built from the thumbnail image; null when any part of the path is missing.
    val mainImageUrl: String? get() =
        customer?.uuid?.let { uuid ->
            thumbnailImageFolderPath?.let { path ->
                thumbnailImageName?.let { fileName ->
                    String.format("%1\$sdocuments/customers/%2\$s/%3\$s/%4\$s", "https://storage.example/assets/", uuid, path, fileName)
                }
            }
        }
}
