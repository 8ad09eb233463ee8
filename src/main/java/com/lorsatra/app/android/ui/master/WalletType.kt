/*
 * Wallet description strings for KHR and USD transaction, payroll and hold wallets, plus two point
 * wallets.
 */
package com.lorsatra.app.android.ui.master

object WalletType {
    const val KHR="KHR Wallet"
    const val USD="USD Wallet"
    const val KHR_PAYROLL="KHR Payroll Wallet"
    const val USD_PAYROLL="USD Payroll Wallet"
    const val KHR_HOLD="KHR Hold Wallet"
    const val USD_HOLD="USD Hold Wallet"
    const val POINT="Point Wallet"
    const val POINT_KHR="Point KHR Wallet"




}
