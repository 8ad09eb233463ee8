/*
 * Holds the fixed set of transaction history filters and hands it out read-only. The entries are
 * built once, when the object is first used. Their list order is the order in which they are
 * offered, so adapter positions map directly onto indexes of this list.
 */
package com.lorsatra.app.android.ui.activity.history

import com.lorsatra.app.android.R

import java.util.Collections

import kotlin.jvm.JvmStatic

object TransactionFilterBuilder {

    /**
     * Only the first entry has a null id, and the other ids are kept exactly as written, in mixed
     * upper-case and camel-case forms. Ids should stay distinct, because the history list
     * adapter's DiffUtil treats filters with equal ids as the same item.
     */
    private val values = listOf<TransactionFilter>(
        TransactionFilter(
            id = null,
            titleRes = R.string.transaction_filter_all,
        ),
        TransactionFilter(
            id = "P2PSUBTOAGENT",
            titleRes = R.string.transaction_filter_p2psubtoagent,
        ),
        TransactionFilter(
            id = "P2PXFER",
            titleRes = R.string.transaction_filter_p2pxfer,
        ),
        TransactionFilter(
            id = "FWTOFW_EXCH_RATE",
            titleRes = R.string.transaction_filter_fwtofw_exch_rate,
        ),
        TransactionFilter(
            id = "PAYROLLTOFINANCIAL",
            titleRes = R.string.transaction_filter_payrolltofinancial,
        ),
        TransactionFilter(
            id = "PAYROLL_TO_EXT_BANK",
            titleRes = R.string.transaction_filter_payroll_to_ext_bank,
        ),
        TransactionFilter(
            id = "payrollPaymentCommand",
            titleRes = R.string.transaction_filter_payrollpaymentcommand,
        ),
        TransactionFilter(
            id = "WALLET_TO_EXT_BANK",
            titleRes = R.string.transaction_filter_wallet_to_ext_bank,
        ),
        TransactionFilter(
            id = "EXT_BANK_TO_WALLET",
            titleRes = R.string.transaction_filter_ext_bank_to_wallet,
        ),
        TransactionFilter(
            id = "CASHIN",
            titleRes = R.string.transaction_filter_cashin,
        ),
        TransactionFilter(
            id = "cashOutCommand",
            titleRes = R.string.transaction_filter_cashoutcommand,
        ),
        TransactionFilter(
            id = "prepayPaymentCommand",
            titleRes = R.string.transaction_filter_prepaypaymentcommand,
        ),
        TransactionFilter(
            id = "FTIN",
            titleRes = R.string.transaction_filter_ftin,
        ),
        TransactionFilter(
            id = "FTOUT",
            titleRes = R.string.transaction_filter_ftout,
        ),
        TransactionFilter(
            id = "CR_HOLD_SUBS",
            titleRes = R.string.transaction_filter_cr_hold_subs,
        ),
        TransactionFilter(
            id = "AC_HOLD_SUBS",
            titleRes = R.string.transaction_filter_ac_hold_subs,
        ),
        TransactionFilter(
            id = "RL_HOLD_SUBS",
            titleRes = R.string.transaction_filter_rl_hold_subs,
        ),
    )

    @JvmStatic
    fun create(): List<TransactionFilter> = Collections.unmodifiableList(values)
}
