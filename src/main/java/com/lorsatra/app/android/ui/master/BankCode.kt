/*
 * String constants for the two bank codes used here, AMRET and BAKONG.
 */
package com.lorsatra.app.android.ui.master

object BankCode{
    const val AMRET="AMRET"
    const val BAKONG="BAKONG"
}
