/*
 * Gson-mapped category type nested in MerchantCategory, with its id read from
 * merchantCategoryTypeId. All fields are nullable with null defaults.
 */
package com.lorsatra.app.android.api.data.response

import com.google.gson.annotations.SerializedName

data class MerchantCategoryType(@SerializedName("merchantCategoryTypeId") val id: Long? = null,
                                @SerializedName("name") val name: String? = null,
                                @SerializedName("description") val description: String? = null)
