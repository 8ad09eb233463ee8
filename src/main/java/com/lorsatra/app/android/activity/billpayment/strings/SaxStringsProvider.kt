/*
 * Shared by the "smartsax" and "ppskt" keys: contact-number enquiry and consumer hints, the common
 * amount hint, and no info message.
 */
package com.lorsatra.app.android.activity.billpayment.strings

import com.lorsatra.app.android.R

object SaxStringsProvider : StringsProvider.DefaultStringsProvider() {
    override fun enquiryHint(): Int {
        return R.string.hint_enter_contact_number
    }

    override fun consumerNumberHint(): Int {
        return R.string.hint_contact_number
    }

    override fun amountHint(): Int {
        return R.string.hint_amount
    }
}
