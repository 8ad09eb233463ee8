/*
 * Sets up the "anco" biller's bill-payment strings: its own enquiry and consumer-number hints, the
 * inherited amount hint, and a fixed info message.
 */
package com.lorsatra.app.android.activity.billpayment.strings

import android.content.Context
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.response.BillEnquiryItem
import com.lorsatra.app.android.api.data.response.BillerItem

object AncoStringsProvider : StringsProvider.DefaultStringsProvider() {

    override fun enquiryHint(): Int {
        return R.string.hint_anco_enquiry
    }

    override fun consumerNumberHint(): Int {
        return R.string.hint_anco_consumer_number
    }

    /**
     * Registry key matched by StringsProvider.of.
     */
    const val ID = "anco"

    /**
     * Returns the same resource text whatever enquiry or biller is passed.
     */
    override fun infoContentFactory(
        context: Context,
        enquiryItem: BillEnquiryItem,
        billerItem: BillerItem
    ): String {
        return context.getString(R.string.message_edc)
    }
}
