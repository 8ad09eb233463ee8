/*
 * Keeps the default hints for the biller under the "edcpp" key and replaces the null info message
 * with one fixed resource string.
 */
package com.lorsatra.app.android.activity.billpayment.strings

import android.content.Context
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.response.BillEnquiryItem
import com.lorsatra.app.android.api.data.response.BillerItem

object EDCStringsProvider : StringsProvider.DefaultStringsProvider() {

    override fun infoContentFactory(
        context: Context,
        enquiryItem: BillEnquiryItem,
        billerItem: BillerItem
    ): String {
        return context.getString(R.string.message_edc)
    }

    /**
     * Registry key for this object.
     */
    const val ID = "edcpp"
}
