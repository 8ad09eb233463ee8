/*
 * Holds a transfer purpose with optional sub-purposes, and toString returns the description rather
 * than the key or name.
 */
package com.lorsatra.app.android.api.data.alipay

import java.io.Serializable

data class TransferPurpose(val purposeKey: String, val purposeName: String, val description: String, val transferSubPurposes: List<TransferSubPurpose>? = null): Serializable {

    override fun toString(): String {
        return description
    }
}
