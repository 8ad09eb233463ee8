/*
 * Parses a JSON string into loyalty reward fields, all kept as nullable strings, with numeric
 * views derived for two of them. A null input or malformed JSON yields null rather than an
 * exception.
 */
package com.lorsatra.app.android.ui.activity.qr

import com.google.gson.JsonSyntaxException
import com.lorsatra.app.android.common.GsonProvider

data class SimfonieLoyaltyParameters(
    val burningRewardsConversionRateId: String? = null,
    val rewardsAmount: String? = null,
    val discountFundByMerchant: String? = null,
    val discountFundByLorsaTra: String? = null,
    val rewards: String? = null,
    val burningRewardsConversionRate: String? = null,
) {
    /**
     * Recomputed on each access: "12.50" gives 12.5, while a null or non-numeric string gives null
     * instead of throwing.
     */
    val rewardsAmountDouble: Double? get() = rewardsAmount?.toDoubleOrNull()
    val rewardsDouble: Double? get() = rewards?.toDoubleOrNull()

    companion object {
        @JvmStatic
        fun fromJson(json: String?): SimfonieLoyaltyParameters? {
            if (json == null)
                return null

            return try {
                GsonProvider.getShared().fromJson(json, SimfonieLoyaltyParameters::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
    }
}
