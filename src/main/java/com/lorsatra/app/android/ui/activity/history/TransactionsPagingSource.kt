package com.lorsatra.app.android.ui.activity.history

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorsatra.app.android.api.model.history.TransactionGetHistoryRequest
import com.lorsatra.app.android.api.model.history.Transactions
import com.lorsatra.app.android.api.service.UserService
import java.io.IOException
import retrofit2.HttpException

/**
 * Loads transaction history pages from userService. The key is sent as the request's page value;
 * a prepend key is the offset where the page being prepended ends.
 */
class TransactionsPagingSource(
    private val userService: UserService,
    private val transactionType: String,
    private val instrumentId: String?
) : PagingSource<Int, Transactions>() {

    override fun getRefreshKey(state: PagingState<Int, Transactions>): Int? {
        // The prevKey of a page holds the offset where that page starts:
        //  * prevKey == null -> anchorPage is the first page, which starts at 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page -> page.prevKey ?: 0 }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Transactions> {
        // Only IOException and HttpException become LoadResult.Error. Any other exception
        // propagates out of load.
        return try {
            // A null key means the initial load, which starts at 0. With pageSize 20, that first
            // load asks for 60 items (Paging's default initial size is three pages), so its
            // nextKey is 0 + 60 = 60.
            val key = params.key ?: 0
            val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
            val loadSize = if (params is LoadParams.Prepend) key - offset else params.loadSize
            val request = TransactionGetHistoryRequest.create(
                transactionType, offset, loadSize, instrumentId
            )
            val response = userService.transactionsHistory(request)
            val list = response.requestInner?.transactions ?: emptyList()
            if (response.requestInner != null) {
                // An empty list ends paging by setting nextKey to null. Key 0 has no previous
                // page.
                LoadResult.Page(
                    data = list,
                    prevKey = if (offset == 0) null else offset,
                    nextKey = if (list.isEmpty()) null else offset + loadSize
                )
            } else {
                // A missing requestInner becomes an error even if the call itself succeeded.
                LoadResult.Error(RuntimeException("response == null"))
            }
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }
}
