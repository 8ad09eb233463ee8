/*
 * Supplies the "glf" biller's enquiry, customer-ID and amount hints, all from its own resources.
 * No info message is set.
 */
package com.lorsatra.app.android.activity.billpayment.strings

import com.lorsatra.app.android.R

object GLFStringProvider : StringsProvider.DefaultStringsProvider() {
    override fun enquiryHint(): Int {
        return R.string.hint_gl_enter_customer_id
    }

    override fun consumerNumberHint(): Int {
        return R.string.hint_gl_customer_id
    }

    override fun amountHint(): Int {
        return R.string.hint_gl_amount
    }
}
