/*
 * Pairs an agent name with a code, and toString yields only the name for display.
 */
package com.lorsatra.app.android.api.data.alipay

import java.io.Serializable

data class BeneficiaryAgent (val agentName: String, val agentCode: String): Serializable {
    override fun toString(): String {
        return agentName
    }
}
