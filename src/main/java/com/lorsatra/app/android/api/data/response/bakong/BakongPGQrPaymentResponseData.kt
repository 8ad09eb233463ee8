package com.lorsatra.app.android.api.data.response.bakong

import com.google.gson.annotations.SerializedName

/**
 * Bakong PG QR Payment Response Data
 *
 * Payment details carried in the "data" field of a QR payment response.
 *
 * @property netAmount Net amount
 * @property grossAmount Gross amount
 * @property remark Payment remark
 * @property transactionId Transaction identifier
 * @property transactionHash Transaction hash
 */
data class BakongPGQrPaymentResponseData(

    @SerializedName("netAmount") var netAmount: String?,
    @SerializedName("grossAmount") var grossAmount: String?,
    @SerializedName("remark") var remark: String,
    @SerializedName("transactionId") var transactionId: String?,
    @SerializedName("transactionHash") var transactionHash: String?,
)
