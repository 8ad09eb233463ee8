/*
 * Shows a paged list of transactions, optionally limited to an instrument id taken from the
 * launching intent, under a horizontal row of transaction-type filters. Picking a filter stores
 * its type and restarts collection of the view model's paging flow, cancelling the previous job so
 * only one stream feeds the list adapter. Paging load states drive the view model's loading flag,
 * which fades the loading overlay, shows the empty view and blocks filter taps while set. Tapping
 * a row opens a detail dialog, and a blur view sits over the coordinator layout while that dialog
 * is up.
 */
package com.lorsatra.app.android.ui.activity.history

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mmin18.widget.RealtimeBlurView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.transfer.BankStoreHandler
import com.lorsatra.app.android.api.model.history.Transactions
import com.lorsatra.app.android.common.fadeIn
import com.lorsatra.app.android.common.fadeOut
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog
import com.lorsatra.app.android.core.CoreActivity
import com.lorsatra.app.android.databinding.ActivityTransHistoryNewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

class TransactionHistoryActivity : CoreActivity() {
    companion object {
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, TransactionHistoryActivity::class.java)
    }

    /**
     * Assigned in onCreate before any other setup runs; every helper below reads it, so none may
     * be called earlier.
     */
    internal lateinit var binding: ActivityTransHistoryNewBinding
    private var instrumentId: String? = null
    internal val adapter = TransactionsListAdapter()
    /**
     * Starts empty, the same value a filter with a null id maps to, so tapping such a filter first
     * counts as unchanged.
     */
    private var transactionType: String = ""
    private val viewModel: TransactionsViewModel by viewModels()
    private var currentTransactionDialog: Dialog? = null
    private var realtimeBlurView: RealtimeBlurView? = null
    /**
     * Holds the single running collection of paging data; filterTransactionsList replaces it on
     * every filter change.
     */
    private var _currentFilterJob: Job? = null

    private fun hideBlurBackground() {
        // Removes the blur only when it is attached to the coordinator layout, so calling this
        // twice does nothing harmful.
        if (realtimeBlurView == null) return
        if (realtimeBlurView!!.parent != binding.coordinatorLayout) return
        binding.coordinatorLayout.removeView(realtimeBlurView)
    }

    private fun showBlurBackground() {
        if (realtimeBlurView == null) {
            // Built lazily on first use and then reused for every later dialog.
            realtimeBlurView = RealtimeBlurView(this, null)
            val radius = resources.getDimensionPixelSize(R.dimen.blur_radius)
            realtimeBlurView!!.setBlurRadius(radius)
        }
        // A view that already has a parent cannot be added again, so a repeated show call returns
        // here instead.
        if (realtimeBlurView!!.parent != null) return
        binding.coordinatorLayout.addView(realtimeBlurView)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransHistoryNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = null

        // Null when the extra is absent; it is passed unchanged to the view model as the
        // instrument scope.
        instrumentId = intent.getStringExtra("int_pay_instru_id")

        createBankStore()
        createTransactionFilters()
        createTransactions()
    }

    private fun createBankStore() {
        BankStoreHandler().getBanks(this, lifecycle)
    }

    private fun createTransactions() {
        adapter.setListener { item, _ ->
            showTransactionDetailDialog(item)
        }

        viewModel.isLoading().observe(this) { isLoading ->
            if (isLoading) {
                binding.frameLayoutLoading.fadeIn()
            } else {
                binding.frameLayoutLoading.fadeOut()
            }
        }

        adapter.addLoadStateListener { state ->
            val isEmpty = (state.refresh is LoadState.NotLoading) && (adapter.itemCount == 0)
            // The empty view appears only after a refresh has finished with zero rows, so it stays
            // hidden while loading.
            binding.linearLayoutEmpty.isGone = !isEmpty

            // Show/hide loading view
            viewModel.isLoading().value = state.source.refresh is LoadState.Loading
        }

        // Scroll back to the top whenever a refresh has finished
        lifecycleScope.launch {
            // Keying on refresh means the scroll runs once per finished refresh, not on each
            // append or footer state change.
            adapter.loadStateFlow
                    .distinctUntilChangedBy { it.refresh }
                    .filter { it.refresh is LoadState.NotLoading }
                    .collect { binding.recyclerView.scrollToPosition(0) }
        }

        // Bind adapter
        binding.recyclerView.adapter = adapter.withLoadStateFooter(TransactionsLoadStateAdapter())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)

        // Filter transaction list
        filterTransactionsList()
    }

    private fun filterTransactionsList() {
        // Cancelling first stops the old filter's pages from being submitted after the new
        // filter's pages.
        _currentFilterJob?.cancel()
        _currentFilterJob = lifecycleScope.launch {
            viewModel.transactions(transactionType, instrumentId)
                .collectLatest { pagingData -> adapter.submitData(pagingData) }
        }
    }

    private fun createTransactionFilters() {
        val adapter = TransactionFilterListAdapter()
        // Highlights the first filter before the list is submitted.
        adapter.setSelectedAt(0)
        adapter.setListener { item, index ->
            if (viewModel.isLoading().value == true) return@setListener
            val currentType = item.id ?: ""
            // Tapping the filter that is already active does nothing.
            if (transactionType == currentType) return@setListener

            // Scroll to position first
            binding.recyclerViewHeader.smoothScrollToPosition(index)

            // Set selected
            adapter.setSelectedAt(index)
            transactionType = currentType

            // Filter list
            filterTransactionsList()
        }
        binding.recyclerViewHeader.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewHeader.adapter = adapter

        // Notify the adapter
        adapter.submitList(TransactionFilterBuilder.create())
    }

    private fun showTransactionDetailDialog(item: Transactions) {
        // While a dialog reference is held, no second dialog opens; only the callback passed below
        // clears it.
        if (currentTransactionDialog != null) {
            if (currentTransactionDialog!!.isShowing.not()) {
                currentTransactionDialog!!.dismiss()
            }
            return
        }

        // Show the dialog
        currentTransactionDialog = CustomConfirmationDialog.showTransactionDetailDialog(this, lifecycle, item) {
            hideBlurBackground()
            currentTransactionDialog = null
        }
        // The blur is added only once the dialog is actually on screen.
        currentTransactionDialog?.setOnShowListener {
            showBlurBackground()
        }
        currentTransactionDialog?.show()
    }
}
