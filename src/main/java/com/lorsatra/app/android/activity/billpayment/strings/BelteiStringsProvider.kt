/*
 * Sets the "beltei" biller's enquiry, consumer-number and amount hints, and keeps the default null
 * info message.
 */
package com.lorsatra.app.android.activity.billpayment.strings

import com.lorsatra.app.android.R

object BelteiStringsProvider : StringsProvider.DefaultStringsProvider() {
    override fun enquiryHint(): Int {
        return R.string.hint_beltei_enter_customer_id
    }

    override fun consumerNumberHint(): Int {
        return R.string.hint_beltei_student_number
    }

    override fun amountHint(): Int {
        return R.string.hint_amount
    }

    /**
     * Key for this object in the registry map.
     */
    const val ID = "beltei"
}
