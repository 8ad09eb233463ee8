/*
 * Supplies a fixed list of payment menu entries, each pairing a drawable, a label string and a
 * flag for the favourites view. The create method returns either every entry or only the flagged
 * ones, keeping this order.
 */
package com.lorsatra.app.android.ui.activity.pay

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.biller.PaymentTypesData

object PaymentMenuItems {
    /**
     * Order here is the display order; the first three entries are flagged true and the last three
     * false.
     */
    private val values: List<PaymentTypesData> = listOf(
        PaymentTypesData(R.drawable.ic_phone_top_up_active, R.string.str_pay_phone_top_up, true),
        PaymentTypesData(R.drawable.ic_do_transfer_active, R.string.str_pay_do_transfer, true),
        PaymentTypesData(R.drawable.ic_pay_utility_bill_active, R.string.str_pay_util_bill, true),
        PaymentTypesData(R.drawable.ic_send_pink_packet_active, R.string.str_pay_send_pin_pack, false),
        PaymentTypesData(R.drawable.ic_scan_and_pay_active, R.string.str_pay_scan_and_pay, false),
        PaymentTypesData(R.drawable.ic_scan_quick_pay, R.string.str_pay_quick_pay, false)
    )

    @JvmStatic
    fun create(isFavorite: Boolean): List<PaymentTypesData> {
        // With isFavorite true the result is a new list of the first three entries; otherwise the
        // private list itself is returned.
        return if (isFavorite) values.filter { it.isShowInFavorite } else values
    }
}
