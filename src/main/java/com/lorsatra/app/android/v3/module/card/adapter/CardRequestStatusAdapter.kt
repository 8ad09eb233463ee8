/*
 * Lists card requests. The host calls submitList, and DiffCallback decides which rows change. Each
 * bind maps the request status to a StatusConfig holding badge text, colour, description and
 * whether the duration block shows, then fills the request id, date, delivery method and, for
 * rejected requests only, a reason. Every visibility is set on both branches so reused rows carry
 * nothing over.
 */
package com.lorsatra.app.android.v3.module.card.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.databinding.ItemCardRequestStatusBinding
import com.lorsatra.app.android.v3.module.card.model.CardRequestItem
import com.lorsatra.app.android.v3.module.card.model.CardRequestStatus
import java.text.SimpleDateFormat
import java.util.Locale

class CardRequestStatusAdapter : ListAdapter<CardRequestItem, CardRequestStatusAdapter.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(private val binding: ItemCardRequestStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Several statuses share strings and colours, so the row alone does not always reveal the
         * exact status.
         */
        fun bind(item: CardRequestItem) {
            val ctx = binding.root.context

            // Status badge
            val statusConfig = when (item.status) {
                CardRequestStatus.PENDING -> StatusConfig(
                    label = ctx.getString(R.string.card_status_processing),
                    color = ctx.getColor(R.color.card_status_processing),
                    description = ctx.getString(R.string.card_status_processing_desc),
                    showDuration = true
                )
                CardRequestStatus.APPROVED -> StatusConfig(
                    label = ctx.getString(R.string.card_status_approved),
                    color = ctx.getColor(R.color.card_status_approved),
                    description = ctx.getString(R.string.card_status_approved_desc),
                    showDuration = false
                )
                // SHIPPED is indistinguishable from PENDING in label, colour and duration
                // visibility; only its description text differs.
                CardRequestStatus.SHIPPED -> StatusConfig(
                    label = ctx.getString(R.string.card_status_processing),       // shows "Processing" to user
                    color = ctx.getColor(R.color.card_status_processing),
                    description = ctx.getString(R.string.card_status_shipped_desc),
                    showDuration = true
                )
                CardRequestStatus.COMPLETED -> StatusConfig(
                    label = ctx.getString(R.string.card_status_ready),
                    color = ctx.getColor(R.color.card_status_ready),
                    description = ctx.getString(R.string.card_status_ready_desc),
                    showDuration = false
                )
                CardRequestStatus.REJECTED -> StatusConfig(
                    label = ctx.getString(R.string.card_status_rejected),
                    color = ctx.getColor(R.color.card_status_rejected),
                    description = ctx.getString(R.string.card_status_rejected_desc),
                    showDuration = false
                )
            }

            binding.tvStatusBadge.text = statusConfig.label
            // The colour is applied as a tint over the badge's existing background, keeping its
            // shape.
            binding.tvStatusBadge.backgroundTintList =
                ColorStateList.valueOf(statusConfig.color)
            binding.tvStatusDescription.text = statusConfig.description

            // Duration
            binding.layoutDuration.visibility =
                if (statusConfig.showDuration) View.VISIBLE else View.GONE

            // Request details
            binding.tvRequestId.text = ctx.getString(R.string.card_request_id_format, item.id)
            binding.tvRequestDate.text =
                ctx.getString(R.string.card_request_date_format, formatDate(item.createdAt))
            // Only the exact value PICK_UP gets the pick-up text; null or any other value shows
            // delivery.
            binding.tvDeliveryMethod.text =
                if (item.deliveryMethod == "PICK_UP") ctx.getString(R.string.card_pickup_at_lorsatra)
                else ctx.getString(R.string.card_delivery)

            // Rejection reason
            if (item.status == CardRequestStatus.REJECTED) {
                binding.tvRejectionReason.visibility = View.VISIBLE
                // A null or blank reason is replaced by the default text, so the format string
                // always receives a non-empty argument.
                val reason = item.rejectionReason.takeIf { !it.isNullOrBlank() }
                    ?: ctx.getString(R.string.card_rejection_reason_default)
                binding.tvRejectionReason.text =
                    ctx.getString(R.string.card_rejection_reason_format, reason)
            } else {
                // Without this, a reused row that last showed a rejected request would keep its
                // reason visible.
                binding.tvRejectionReason.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCardRequestStatusBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Null or blank input gives "-". Both formatters are built per call and use the default
     * locale, so the month abbreviation follows the device language.
     */
    private fun formatDate(raw: String?): String {
        if (raw.isNullOrBlank()) return "-"
        return try {
            val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.getDefault())
            val output = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
            // parse throws ParseException on text that does not match the pattern instead of
            // returning null, and the catch below handles that case.
            output.format(input.parse(raw)!!)
        } catch (e: Exception) {
            // On failure the first ten characters are shown unchanged, or the whole string if it
            // is shorter.
            raw.take(10)
        }
    }

    /**
     * A per-bind bundle that lets the status mapping stay in one when expression, separate from
     * the view updates.
     */
    private data class StatusConfig(
        val label: String,
        val color: Int,
        val description: String,
        val showDuration: Boolean
    )

    /**
     * Rows count as the same request when ids match, and are redrawn only when equals reports a
     * change.
     */
    private class DiffCallback : DiffUtil.ItemCallback<CardRequestItem>() {
        override fun areItemsTheSame(old: CardRequestItem, new: CardRequestItem) = old.id == new.id
        override fun areContentsTheSame(old: CardRequestItem, new: CardRequestItem) = old == new
    }
}
