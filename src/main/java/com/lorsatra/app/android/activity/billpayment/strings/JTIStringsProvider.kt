/*
 * Registered as "jtico": overrides only the two customer-code hints and keeps the default amount
 * hint.
 */
package com.lorsatra.app.android.activity.billpayment.strings

import com.lorsatra.app.android.R

object JTIStringsProvider : StringsProvider.DefaultStringsProvider() {
    override fun enquiryHint() = R.string.hint_customer_code_enquiry

    override fun consumerNumberHint() = R.string.hint_customer_code
}
