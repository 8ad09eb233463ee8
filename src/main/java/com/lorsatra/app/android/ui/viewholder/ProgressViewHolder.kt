/*
 * Caches the progress bar of a loading row so an adapter can show it as a list footer.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.LayProgressBinding

class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = LayProgressBinding.bind(itemView)

    @JvmField var progressBar: ProgressBar = binding.pBar
}
