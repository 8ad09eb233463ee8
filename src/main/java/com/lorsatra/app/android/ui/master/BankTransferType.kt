/*
 * Capitalized string constants that mark a bank transfer as outbound or inbound.
 */
package com.lorsatra.app.android.ui.master

object BankTransferType {
    const val OUTBOUND="Outbound"
    const val INBOUND="Inbound"
}
