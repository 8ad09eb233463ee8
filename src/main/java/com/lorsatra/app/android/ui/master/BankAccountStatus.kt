/*
 * String constants for the two bank account states, activated or deactivated.
 */
package com.lorsatra.app.android.ui.master

object BankAccountStatus {
    const val ACTIVATED="ACTIVATED"
    const val DEACTIVATED="DEACTIVATED"
}
