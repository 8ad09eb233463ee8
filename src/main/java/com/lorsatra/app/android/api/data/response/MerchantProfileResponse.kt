/*
 * Response holding one merchant profile, with the main and thumbnail image folder paths sent
 * beside the profile rather than inside it.
 */
package com.lorsatra.app.android.api.data.response

import com.google.gson.annotations.SerializedName

data class MerchantProfileResponse(@SerializedName("customerMerchantProfile") val data: MerchantProfile? = null,
                                   @SerializedName("mainImageFolderPath") val mainImageFolderPath: String? = null,
                                   @SerializedName("thumbnailImageFolderPath") val thumbnailImageFolderPath: String? = null): DefaultResponse()
