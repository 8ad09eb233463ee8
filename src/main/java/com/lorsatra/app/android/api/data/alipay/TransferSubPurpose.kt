/*
 * Pairs a sub-purpose key with its description, which toString returns.
 */
package com.lorsatra.app.android.api.data.alipay

data class TransferSubPurpose(val subPurposeKey: String, val description: String) : java.io.Serializable {
    override fun toString(): String {
        return description
    }
}
