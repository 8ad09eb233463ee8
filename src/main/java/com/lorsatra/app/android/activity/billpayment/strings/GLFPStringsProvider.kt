/*
 * Gives the "glfp" biller its own enquiry and customer-ID hints plus the shared amount hint. The
 * info message stays null.
 */
package com.lorsatra.app.android.activity.billpayment.strings

import com.lorsatra.app.android.R

object GLFPStringsProvider : StringsProvider.DefaultStringsProvider() {
    override fun enquiryHint(): Int {
        return R.string.hint_glfp_enter_customer_id
    }

    override fun consumerNumberHint(): Int {
        return R.string.hint_glfp_customer_id
    }

    override fun amountHint(): Int {
        return R.string.hint_amount
    }
}
