package com.lorsatra.app.android.v3.module.card.pager

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.v3.common.api.model.card.TransactionHistoryContentItem
import com.lorsatra.app.android.v3.common.utility.toGlobalErrorResponse

/**
 * Pages a card's transaction history from CardService. The key is the offset of the page's first
 * item, so the first page is offset 0 and each next key is the offset plus the items received.
 */
class CardTransactionHistoryPagingSource(
    private val cardId: String
) : PagingSource<Int, TransactionHistoryContentItem>() {

    /**
     * A refresh always starts again from the first page, so pages never need to load backwards.
     */
    override fun getRefreshKey(state: PagingState<Int, TransactionHistoryContentItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TransactionHistoryContentItem> {
        val offset = params.key ?: 0
        return try {
            val response = HttpService.get().cardService.getCardTransactionData(cardId, params.loadSize, offset)
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                val error = response.errorBody()?.toGlobalErrorResponse()
                return LoadResult.Error(Exception(error?.message ?: response.message()))
            }
            val items = body.data ?: emptyList()
            val total = body.meta?.pagination?.total
            val nextOffset = offset + items.size
            // Paging ends on an empty page, or once the server's total is reached.
            val isLastPage = items.isEmpty() || (total != null && nextOffset >= total)
            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = if (isLastPage) null else nextOffset
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
