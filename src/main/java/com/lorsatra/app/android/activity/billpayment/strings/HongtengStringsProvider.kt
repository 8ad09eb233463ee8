/*
 * Registered under the "offbill" key, this object asks for a contact number in both the enquiry
 * and consumer-number hints.
 */
package com.lorsatra.app.android.activity.billpayment.strings

import com.lorsatra.app.android.R

object HongtengStringsProvider : StringsProvider.DefaultStringsProvider() {
    override fun enquiryHint(): Int {
        return R.string.hint_enter_contact_number
    }

    override fun consumerNumberHint(): Int {
        return R.string.hint_contact_number
    }
}
