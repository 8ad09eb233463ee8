/*
 * Holds the fields for updating a merchant profile under Gson names such as businessProfileId and
 * profileName, and passes the current customer id from TokenUtils, 0 and Int.MAX_VALUE to
 * DefaultRequest. A data class compares arrays by reference, so equals and hashCode are written
 * out by hand. This lets two requests carrying the same image bytes count as equal.
 */
package com.lorsatra.app.android.api.data.request

import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.common.TokenUtils

/**
 * imageType and thumbnailType default to "byte" and both image arrays to null, so an update
 * without images needs only merchantId, name and merchantTypeId.
 */
data class MerchantUpdateRequest(
    @SerializedName("businessProfileId")
    val merchantId: Long,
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
) : DefaultRequest(TokenUtils.getCustomerId(), 0, Int.MAX_VALUE) {

    // Byte arrays are compared by content; merchantId is part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantUpdateRequest) return false
        if (merchantId != other.merchantId) return false
        if (name != other.name) return false
        // A null array matches only another null array, and two non-null arrays must hold the same
        // bytes in the same order.
        if (imageBytes != null) {
            if (other.imageBytes == null) return false
            if (!imageBytes.contentEquals(other.imageBytes)) return false
        } else if (other.imageBytes != null) return false
        if (thumbnailBytes != null) {
            if (other.thumbnailBytes == null) return false
            if (!thumbnailBytes.contentEquals(other.thumbnailBytes)) return false
        } else if (other.thumbnailBytes != null) return false
        if (imageType != other.imageType) return false
        if (thumbnailType != other.thumbnailType) return false
        if (address != other.address) return false
        if (merchantTypeId != other.merchantTypeId) return false
        return true
    }

    /**
     * Mixes the same fields that equals checks, using contentHashCode so that equal byte contents
     * give equal hashes, while each null field adds 0.
     */
    override fun hashCode(): Int {
        var result = merchantId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (imageBytes?.contentHashCode() ?: 0)
        result = 31 * result + (thumbnailBytes?.contentHashCode() ?: 0)
        result = 31 * result + imageType.hashCode()
        result = 31 * result + thumbnailType.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (merchantTypeId?.hashCode() ?: 0)
        return result
    }
}
