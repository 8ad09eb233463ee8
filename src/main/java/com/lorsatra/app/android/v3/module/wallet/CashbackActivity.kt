/*
 * Shows the cashback point balance and a paged list of point transactions that the user can filter
 * by action. The `filter` field holds the chosen action and is passed both to every `viewModel`
 * fetch and to the adapter, so a page is tagged with the filter it was requested for. Balance and
 * transaction results come back through two observed `ApiData` streams. Scrolling to the bottom
 * asks for the next page with the same filter. Tapping a filter item starts a new request.
 */
package com.lorsatra.app.android.v3.module.wallet

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.coupon.PointBalanceResponse
import com.lorsatra.app.android.api.model.coupon.PointTransaction
import com.lorsatra.app.android.common.TimeUtils
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.databinding.ActivityCashbackBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity

class CashbackActivity :
    LorsaTraV3Activity<ActivityCashbackBinding>(ActivityCashbackBinding::inflate, true) {

    private val viewModel by viewModels<CashbackAndCouponViewModel>()
    private val adapter: CashbackTransactionListAdapter = CashbackTransactionListAdapter()
    /**
     * Starts as ACTION_ALL, so the first load in initiateActions and the "All" tab selected in
     * setupUi agree.
     */
    private var filter = ACTION_ALL

    override fun setupUi() {
        binding.txtAll.isSelected = true
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CashbackActivity)
            adapter = this@CashbackActivity.adapter
        }
        // Load the next page once the scroll view reaches its bottom
        binding.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                viewModel.fetchMoreTransactions(filter)
            }
        }
    }

    override fun setupListeners() {
        binding.btnNavBack.setOnClickListener { finish() }

        // Every child of lytFilter becomes a filter button. A child that is not earned, spent or
        // expired maps to ACTION_ALL in onFilterItemClick.
        for (view in binding.lytFilter.children) {
            view.setOnClickListener { onFilterItemClick(it) }
        }
    }

    override fun setupObservers() {
        viewModel.balanceApiData.observe(this) {
            when (it.status) {
                ApiData.Status.SUCCESS -> setupBalance(it.data)
                else -> hideLoading()
            }
        }
        viewModel.transApiData.observe(this) {
            when (it.status) {
                // The loading indicator is shown only while transactions are being fetched.
                // Balance results can only hide it.
                ApiData.Status.PROCESSING -> showLoading()
                ApiData.Status.SUCCESS -> onTransactionsSuccessResponse(it.data)
                else -> hideLoading()
            }
        }
    }

    override fun initiateActions() {
        viewModel.fetchBalance()
        viewModel.fetchTransactions(filter)
    }

    private fun onTransactionsSuccessResponse(trans: List<PointTransaction>?) {
        hideLoading()
        // Passing the filter lets the adapter decide between clearing its rows and appending this
        // result as a further page.
        adapter.submitData(trans, filter)
    }

    private fun onFilterItemClick(itemView: View) {
        val newId = when (itemView.id) {
            binding.txtEarned.id -> ACTION_EARNED
            binding.txtSpent.id -> ACTION_SPENT
            binding.txtExpired.id -> ACTION_EXPIRED
            else -> ACTION_ALL
        }
        // Returning early on the current filter matters because the adapter appends results for an
        // unchanged filter rather than replacing them.
        if (filter == newId) return
        filter = newId
        viewModel.fetchTransactions(filter)
        for (view in binding.lytFilter.children) {
            // Only the tapped view stays selected, so exactly one filter item is highlighted.
            view.isSelected = view == itemView
        }
    }

    private fun setupBalance(response: PointBalanceResponse.Response?) {
        // A null response leaves the previously shown balance untouched.
        if (response == null) return
        binding.txtValue.text = Utils.toDecimalPoints(response.pointBalance, 2, true)
        // The expiry notice is written only for a positive expiring amount. Otherwise
        // txtExpiredValue keeps whatever text it already had.
        if (response.latestExpiryPoint > 0) {
            val cashbackValue = Utils.toDecimalPoints(response.latestExpiryPoint, 2, true)
            val expiryDateStr = TimeUtils.getDefaultDateFormat(response.expiryDate, false)
            binding.txtExpiredValue.text =
                getString(R.string.msg_cashback_will_expire_f, cashbackValue, expiryDateStr)
        }
    }

    companion object {
        const val ACTION_ADJUSTED = "ADJUSTED"
        const val ACTION_EARNED = "EARNED"
        const val ACTION_SPENT = "SPENT"
        const val ACTION_EXPIRED = "EXPIRED"
        const val ACTION_ALL = "ALL"
        const val TXN_TYPE_CREDIT = "CREDIT"
        const val TXN_TYPE_DEBIT = "DEBIT"
    }
}
