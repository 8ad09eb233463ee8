/*
 * String constants for the currency codes USD, KHR and CNY, plus a POINT unit.
 */
package com.lorsatra.app.android.ui.master

object CurrencyType {
    const val USD="USD"
    const val KHR="KHR"
    const val CNY="CNY"
    const val POINT="POINT"
}
