/*
 * Picks the Android string resources a bill-payment screen shows for a biller. The biller's key is
 * looked up in a fixed map of singleton objects. Each object extends DefaultStringsProvider and
 * overrides only the hints or info text it changes. Callers get resource IDs for three hints and
 * an optional info string.
 */
package com.lorsatra.app.android.activity.billpayment.strings

import android.content.Context
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.response.BillEnquiryItem
import com.lorsatra.app.android.api.data.response.BillerItem

@Deprecated(
    message = "Use RemoteLocalization",
    replaceWith = ReplaceWith(expression = "")
)
abstract class StringsProvider {

    companion object {

        /**
         * Keys must match exactly, including case. Several keys can share one object; for example,
         * "offline" reuses the PPWSA object.
         */
        private val providers = mapOf(
            EDCStringsProvider.ID to EDCStringsProvider,
            "ppwsa" to PPWSAStringsProvider,
            "smartsax" to SaxStringsProvider,
            "ppskt" to SaxStringsProvider,
            "offline" to PPWSAStringsProvider,
            "glf" to GLFStringProvider,
            "phfmb" to PHStringProvider,
            "glfp" to GLFPStringsProvider,
            "eac" to EACStringsProvider,
            "boreykc" to BoreyKCStringsProvider,
            BelteiStringsProvider.ID to BelteiStringsProvider,
            AncoStringsProvider.ID to AncoStringsProvider,
            "skswas" to SKSWASStringsProvider,
            "ppswma" to PPWSMAStringsProvider,
            "jtico" to JTIStringsProvider,
            "offbill" to HongtengStringsProvider,
        )


        /**
         * A null or unknown key falls back to a freshly built default provider, so the result is
         * never null.
         */
        @JvmStatic
        fun of(key: String?): StringsProvider {
            if (key == null) {
                return default()
            }
            return providers[key] ?: default()
        }

        @JvmStatic
        fun default(): StringsProvider = DefaultStringsProvider()


    }

    abstract fun amountHint(): Int

    abstract fun consumerNumberHint(): Int

    abstract fun enquiryHint(): Int

    /**
     * May return null when a biller has no extra info text to show.
     */
    abstract fun infoContentFactory(context: Context, enquiryItem: BillEnquiryItem, billerItem: BillerItem): String?

    open class DefaultStringsProvider : StringsProvider() {
        override fun consumerNumberHint(): Int {
            return R.string.consumer_number
        }

        override fun amountHint(): Int {
            return R.string.str_hint_enter_amount
        }

        override fun enquiryHint(): Int {
            return R.string.hint_ppswm_consumer_id
        }

        // Null means there is no info message. BalanceAwareStringsProvider and some billers
        // override this.
        override fun infoContentFactory(
            context: Context,
            enquiryItem: BillEnquiryItem,
            billerItem: BillerItem
        ): String? {
            return null
        }
    }

}
