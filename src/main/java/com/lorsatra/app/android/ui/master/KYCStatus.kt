/*
 * KYC level markers: the bank value is the digit string "1" and the wallet value is a word.
 */
package com.lorsatra.app.android.ui.master

object KYCStatus {
    const val BANK_FULL_KYC="1"
    const  val WALLET_FULL_KYC= "FULL_KYC"
}
