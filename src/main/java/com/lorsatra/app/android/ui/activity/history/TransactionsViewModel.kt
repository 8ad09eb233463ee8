/*
 * Builds the paged transaction stream for the history screen. transactions creates a Pager whose
 * factory builds a new TransactionsPagingSource for the given type and instrument on each refresh,
 * and caches the flow in viewModelScope so loaded pages survive configuration changes.
 */
package com.lorsatra.app.android.ui.activity.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lorsatra.app.android.api.model.history.Transactions
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.api.service.UserService
import kotlinx.coroutines.flow.Flow

class TransactionsViewModel : ViewModel() {
    private val userService: UserService = HttpService.get().userService
    /**
     * Starts as true; nothing here changes it, and isLoading() hands out the mutable instance
     * itself.
     */
    private val isLoading = MutableLiveData(true)

    fun transactions(
        transactionType: String, instrumentId: String?
    ): Flow<PagingData<Transactions>> {
        // Each call creates a new Pager and a new cache, so a screen should collect one returned
        // flow rather than calling this again.
        return createTransactionsPager(transactionType, instrumentId).flow.cachedIn(viewModelScope)
    }

    private fun createTransactionsPager(
        transactionType: String, instrumentId: String?
    ): Pager<Int, Transactions> = Pager(
        config = PagingConfig(
            pageSize = 20, enablePlaceholders = false
        ), pagingSourceFactory = {
            TransactionsPagingSource(userService, transactionType, instrumentId)
        })

    fun isLoading(): MutableLiveData<Boolean> = isLoading
}
