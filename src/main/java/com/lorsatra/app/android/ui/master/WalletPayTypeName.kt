/*
 * Uppercase wallet pay type names: payroll, hold, or financial.
 */
package com.lorsatra.app.android.ui.master

object WalletPayTypeName {
    const val PAYROLL="PAYROLL"
    const val HOLD="HOLD"
    const val FINANCIAL="FINANCIAL"
}
