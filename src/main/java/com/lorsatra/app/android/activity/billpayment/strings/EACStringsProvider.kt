/*
 * Sets the "eac" biller's hints. The enquiry and consumer-number fields both use the same
 * customer-ID resource, and the info message stays null.
 */
package com.lorsatra.app.android.activity.billpayment.strings

import com.lorsatra.app.android.R

object EACStringsProvider : StringsProvider.DefaultStringsProvider() {
    override fun amountHint(): Int {
        return R.string.hint_amount
    }

    override fun enquiryHint(): Int {
        return R.string.hint_eac_customer_id
    }

    override fun consumerNumberHint(): Int {
        return R.string.hint_eac_customer_id
    }
}
