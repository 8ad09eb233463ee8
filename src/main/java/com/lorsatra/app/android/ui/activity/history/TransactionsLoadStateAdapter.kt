/*
 * Shows the load-state row for the paged transaction list. onCreateViewHolder inflates the row,
 * and bind switches between a spinner while loading, a connection message on error, and hiding
 * both otherwise. The Paging library decides when the row is shown; by default LoadStateAdapter
 * shows it only for Loading and Error.
 */
package com.lorsatra.app.android.ui.activity.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.databinding.ItemTransactionsLoadStateBinding

class TransactionsLoadStateAdapter : LoadStateAdapter<TransactionsLoadStateAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        return ViewHolder(
            ItemTransactionsLoadStateBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class ViewHolder(private val binding: ItemTransactionsLoadStateBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        /**
         * Bind the state and progress bar to the view
         * @param state loading state of items
         */
        fun bind(state: LoadState) {
            // Each case sets both views, so a recycled row never keeps the spinner or message from
            // an earlier state.
            when (state) {
                is LoadState.NotLoading -> {
                    binding.progressBar.visibility = View.GONE
                    binding.textView.visibility = View.GONE
                }
                is LoadState.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.textView.visibility = View.GONE
                }
                is LoadState.Error -> {
                    binding.progressBar.visibility = View.GONE
                    binding.textView.visibility = View.VISIBLE
                    // Every error shows the same connection message whatever its cause, and the
                    // row offers no retry action.
                    binding.textView.setText(R.string.msg_please_check_internet_connection)
                }
            }
        }
    }
}
