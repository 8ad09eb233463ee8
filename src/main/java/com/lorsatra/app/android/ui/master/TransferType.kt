/*
 * Snake-case strings for transfers to or from a bank account.
 */
package com.lorsatra.app.android.ui.master

object TransferType {
    const val TO_BANK_ACCOUNT="to_bank_account"
    const val FROM_BANK_ACCOUNT="from_bank_account"
}
