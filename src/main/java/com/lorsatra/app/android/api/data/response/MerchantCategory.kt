/*
 * Gson-mapped merchant category that renames the JSON id key and nests its category type. Every
 * field is nullable with a null default.
 */
package com.lorsatra.app.android.api.data.response

import com.google.gson.annotations.SerializedName

data class MerchantCategory(@SerializedName("merchantCategoryId") val id: Long? = null,
                            @SerializedName("name") val name: String? = null,
                            @SerializedName("uuid") val uuid: String? = null,
                            @SerializedName("merchantCategoryType") val categoryTypes: MerchantCategoryType? = null)
