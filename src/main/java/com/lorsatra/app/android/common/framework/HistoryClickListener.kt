package com.lorsatra.app.android.common.framework

import com.lorsatra.app.android.api.model.history.Transactions

/**
 * Tap on a row of the transaction history.
 */
interface HistoryClickListener {
    fun onHistoryItemClick(item: Transactions)
}
