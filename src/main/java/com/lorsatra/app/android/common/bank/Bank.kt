/*
 * Describes one bank: its drawable and string resources, its originator code pair with optional
 * aliases read from originator_aliases in JSON, and a transferMode drawn from the companion
 * constants.
 */
package com.lorsatra.app.android.common.bank

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName

data class Bank(
    @DrawableRes val drawable: Int,
    @StringRes val name: Int,
    val originator: BankOriginator,
    @SerializedName("originator_aliases")
    val originatorAliases: List<BankOriginator>? = null,
    val transferMode: Int
) {
    companion object {
        /**
         * These are bit flags. EXTERNAL_INTERNAL is INTERNAL_ONLY or EXTERNAL_ONLY, so 0b0001 or
         * 0b0010 gives 0b0011.
         */
        const val TRANSFER_MODE_INTERNAL_ONLY = 0b0001
        const val TRANSFER_MODE_EXTERNAL_ONLY = 0b0010
        const val TRANSFER_MODE_EXTERNAL_INTERNAL = 0b0011
    }
}
