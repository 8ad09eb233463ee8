/*
 * Serves both the "ppwsa" and "offline" keys. It sets consumer-ID, invoice-number and amount
 * hints, and returns a fixed info message that ignores the enquiry and biller.
 */
package com.lorsatra.app.android.activity.billpayment.strings

import android.content.Context
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.response.BillEnquiryItem
import com.lorsatra.app.android.api.data.response.BillerItem

object PPWSAStringsProvider : StringsProvider.DefaultStringsProvider() {

    override fun enquiryHint() = R.string.hint_ppwsa_consumer_id
    /**
     * The second field asks for an invoice number, not a consumer number.
     */
    override fun consumerNumberHint() = R.string.hint_invoice_number
    override fun amountHint(): Int {
        return R.string.hint_amount
    }

    override fun infoContentFactory(
        context: Context,
        enquiryItem: BillEnquiryItem,
        billerItem: BillerItem
    ): String {
        return context.getString(R.string.message_edc)
    }
}
