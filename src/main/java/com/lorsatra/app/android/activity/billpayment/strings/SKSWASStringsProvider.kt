/*
 * Registered as "skswas": default hints plus the inherited balance info line.
 */
package com.lorsatra.app.android.activity.billpayment.strings

object SKSWASStringsProvider : BalanceAwareStringsProvider() {

}
