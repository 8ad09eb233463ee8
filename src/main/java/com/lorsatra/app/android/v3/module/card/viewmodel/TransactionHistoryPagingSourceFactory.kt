/*
 * Builds a new CardTransactionHistoryPagingSource for the fixed cardId on every invocation, so it
 * can serve as a paging source factory that yields a fresh source each time.
 */
package com.lorsatra.app.android.v3.module.card.viewmodel

import androidx.paging.PagingSource
import com.lorsatra.app.android.v3.common.api.model.card.TransactionHistoryContentItem
import com.lorsatra.app.android.v3.module.card.pager.CardTransactionHistoryPagingSource

internal class TransactionHistoryPagingSourceFactory(private val cardId: String) :
    () -> PagingSource<Int, TransactionHistoryContentItem> {
    override fun invoke() = CardTransactionHistoryPagingSource(cardId)
}
