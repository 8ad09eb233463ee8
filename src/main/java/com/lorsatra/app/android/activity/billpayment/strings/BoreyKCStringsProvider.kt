/*
 * Gives the "boreykc" biller its own enquiry and house-number hints and the shared amount hint,
 * and keeps the default null info message.
 */
package com.lorsatra.app.android.activity.billpayment.strings

import com.lorsatra.app.android.R

object BoreyKCStringsProvider : StringsProvider.DefaultStringsProvider() {
    override fun enquiryHint(): Int {
        return R.string.hint_boreykc_enter_customer_id
    }

    override fun consumerNumberHint(): Int {
        return R.string.hint_boreykc_house_number
    }

    override fun amountHint(): Int {
        return R.string.hint_amount
    }
}
