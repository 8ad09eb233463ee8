/*
 * Shows the paged transaction list of one card. setupUi parses the card from the "data" extra,
 * which is JSON, and fills the header. It also gives the holder name to the adapter and attaches
 * the adapter to the list. initiateActions does nothing unless setupUi has already set cardDetail.
 * When it has, it observes the view model's paging data for that card's id and submits each page
 * set to the adapter. The load-state listener shows or hides loading and reveals the empty layout
 * when the list ends with no rows.
 */
package com.lorsatra.app.android.v3.module.card

import android.view.View
import androidx.activity.viewModels
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.databinding.ActivityCardTransactionHistoryBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.common.api.model.card.CardDetail
import com.lorsatra.app.android.v3.common.api.model.card.TransactionHistoryContentItem
import com.lorsatra.app.android.v3.module.card.adapter.CardTransactionHistoryAdapter
import com.lorsatra.app.android.v3.module.card.viewmodel.CardViewModel

class CardTransactionHistoryActivity : LorsaTraV3Activity<ActivityCardTransactionHistoryBinding>(
    ActivityCardTransactionHistoryBinding::inflate
) {
    private val viewModel: CardViewModel by viewModels()
    private val adapter: CardTransactionHistoryAdapter by lazy { CardTransactionHistoryAdapter() }
    private var cardDetail: CardDetail? = null
    private val gson: Gson by lazy { GsonProvider.getShared() }

    override fun setupUi() {
        setStatusBarColor(R.color.white)
        binding.run {
            layHeader.imgEditCardName.visibility = View.GONE
            setUpBackPressed(layHeader.btBack)
            val data = intent.getStringExtra("data")
            // Gson returns null for a null string, so a missing extra leaves cardDetail null and
            // no history is requested.
            cardDetail = gson.fromJson(data, CardDetail::class.java)
            layHeader.tvPrepaidCardName.text = cardDetail?.cardName
            // The holder name reaches the adapter only when it is present; otherwise the adapter
            // keeps whatever it has by default.
            cardDetail?.cardHolderName?.let { adapter.setCardName(it) }

            rvTransactionList.run {
                layoutManager = LinearLayoutManager(this@CardTransactionHistoryActivity)
                adapter = this@CardTransactionHistoryActivity.adapter
            }
        }
    }

    override fun setupListeners() {
        adapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.Loading) {
                showLoading()
            } else {
                hideLoading()
            }
            // Both conditions are needed: the end of paging with zero rows, for example the first
            // page coming back empty, shows the empty layout.
            if (loadState.append.endOfPaginationReached && adapter.itemCount < 1) {
                binding.linearLayoutEmpty.visibility = View.VISIBLE
            }
        }
    }

    override fun setupObservers() {
    }

    override fun initiateActions() {
        cardDetail?.let { cardInfo ->
            viewModel.getTransactionHistoryData(cardInfo.cardId).observe(this@CardTransactionHistoryActivity)
                { pagingData: PagingData<TransactionHistoryContentItem> ->
                    adapter.submitData(lifecycle, pagingData)
                }
        }
    }
}
