/*
 * Registered as "phfmb": inherits the negated-balance info line and sets its own amount,
 * consumer-number and enquiry hints.
 */
package com.lorsatra.app.android.activity.billpayment.strings

import com.lorsatra.app.android.R

object PHStringProvider : BalanceAwareStringsProvider() {
    override fun amountHint(): Int {
        return R.string.hint_amount
    }

    override fun consumerNumberHint(): Int {
        return R.string.hint_gl_customer_id
    }

    override fun enquiryHint(): Int {
        return R.string.hint_ph_enter_customer_id
    }
}
