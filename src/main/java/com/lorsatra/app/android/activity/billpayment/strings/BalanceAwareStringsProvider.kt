/*
 * Shows a bill enquiry's balance as the info line for the billers that extend this class.
 * infoContentFactory negates the balance, formats it by currency with the companion helpers, and
 * fills the balance template. The method is final, so subclasses can change only the hints.
 */
package com.lorsatra.app.android.activity.billpayment.strings

import android.content.Context
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.response.BillEnquiryItem
import com.lorsatra.app.android.api.data.response.BillerItem
import com.lorsatra.app.android.common.Utils
import kotlin.math.ceil

open class BalanceAwareStringsProvider : StringsProvider.DefaultStringsProvider() {

    final override fun infoContentFactory(
        context: Context,
        enquiryItem: BillEnquiryItem,
        billerItem: BillerItem
    ): String {

        // Only the exact code "KHR" is rounded up, and this happens after negation: a balance of
        // -12.3 gives 12.3, then ceil gives 13.0. A null balance counts as 0.0.
        val formattedBalance = if (enquiryItem.currency == "KHR") {
            formatKHRCurrency((enquiryItem.balance ?: 0.0) * -1f)
        } else {
            formatCurrency((enquiryItem.balance ?: 0.0) * -1f)
        }

        return context.getString(
            R.string.template_balance,
            context.getString(
                R.string.template_value_currency,
                formattedBalance, enquiryItem.currency ?: ""
            )
        )
    }


    companion object {
        fun formatCurrency(amount: Double): String =
            Utils.toDecimalPoints(amount, 2, true)

        fun formatKHRCurrency(amount: Double): String =
            Utils.toDecimalPoints(ceil(amount), 2, true)
    }
}
