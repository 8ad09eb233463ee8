/*
 * Registered as "ppswma": uses the default hints and the balance info line.
 */
package com.lorsatra.app.android.activity.billpayment.strings

object PPWSMAStringsProvider : BalanceAwareStringsProvider() {
}
