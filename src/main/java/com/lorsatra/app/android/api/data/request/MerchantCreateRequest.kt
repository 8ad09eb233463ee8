/*
 * Gson request for creating a merchant profile, with optional main and thumbnail image bytes and
 * an optional address. It extends DefaultRequest and takes the customer id from TokenUtils when
 * the object is constructed. It overrides equals, hashCode and toString so that the byte arrays
 * are handled by content rather than by reference.
 */
package com.lorsatra.app.android.api.data.request

import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.common.TokenUtils

data class MerchantCreateRequest(
    @SerializedName("profileName")
    val name: String,
    @SerializedName("merchantBusinessTypeId")
    val merchantTypeId: Long?,
    @SerializedName("mainImageByte")
    val imageBytes: ByteArray? = null,
    @SerializedName("thumbnailImageByte")
    val thumbnailBytes: ByteArray? = null,
    @SerializedName("mainImageType")
    val imageType: String = "byte",
    @SerializedName("thumbnailImageType")
    val thumbnailType: String = "byte",
    @SerializedName("address")
    val address: String? = null
) : DefaultRequest(TokenUtils.getCustomerId()) {

    /**
     * Compares only the properties declared here; the inherited customer id and paging values are
     * not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantCreateRequest) return false

        if (name != other.name) return false
        // Arrays match when both are null or both hold equal bytes; one null and one not is
        // unequal.
        if (imageBytes != null) {
            if (other.imageBytes == null) return false
            if (!imageBytes.contentEquals(other.imageBytes)) return false
        } else if (other.imageBytes != null) return false
        if (thumbnailBytes != null) {
            if (other.thumbnailBytes == null) return false
            if (!thumbnailBytes.contentEquals(other.thumbnailBytes)) return false
        }
        else if (other.thumbnailBytes != null) return false
        if (imageType != other.imageType) return false
        if (thumbnailType != other.thumbnailType) return false
        if (address != other.address) return false
        if (merchantTypeId != other.merchantTypeId) return false

        return true
    }

    /**
     * Mirrors equals: null arrays and fields add 0, arrays hash by content, and the parts combine
     * with the usual 31 multiplier.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (imageBytes?.contentHashCode() ?: 0)
        result = 31 * result + (thumbnailBytes?.contentHashCode() ?: 0)
        result = 31 * result + imageType.hashCode()
        result = 31 * result + thumbnailType.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (merchantTypeId?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints array contents, for example [1, 2], instead of the array identity string.
     */
    override fun toString(): String {
        return "MerchantCreateRequest(name=$name, merchantTypeId=$merchantTypeId, imageBytes=${imageBytes?.contentToString()}, thumbnailBytes=${thumbnailBytes?.contentToString()}, imageType=$imageType, thumbnailType=$thumbnailType, address=$address)"
    }
}
