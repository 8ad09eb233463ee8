/*
 * Lists payment billers in a RecyclerView and passes a tapped item, its position and its icon view
 * to a listener. Each bind loads the icon from the service image URL and sets the title and
 * category. It marks the row activated when the biller is enabled and gives the icon a transition
 * name built from the item id. DiffUtil matches items by id and compares contents only between two
 * PayeeTypeList or two BillerItem values.
 */
package com.lorsatra.app.android.activity.bills

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.lorsatra.app.android.activity.billpayment.loadBillIconUrl
import com.lorsatra.app.android.api.data.bill.PayeeTypeList
import com.lorsatra.app.android.api.data.bill.PaymentBiller
import com.lorsatra.app.android.api.data.response.BillerItem
import com.lorsatra.app.android.databinding.ItemBillBinding
import de.hdodenhof.circleimageview.CircleImageView

class BillsListAdapter : ListAdapter<PaymentBiller, BillsListAdapter.BillViewHolder>(itemCallback) {

    interface BillsListener {
        fun onBillItemClick(position: Int, item: PaymentBiller, view: View)
    }

    var listener: BillsListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillViewHolder {
        return BillViewHolder(parent)
    }

    override fun onBindViewHolder(holder: BillViewHolder, position: Int) =
        holder.bind(getItem(position))


    inner class BillViewHolder(
        parent: ViewGroup,
        val binding: ItemBillBinding =
            ItemBillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {

        private val title: MaterialTextView = binding.textViewTitle

        private val subtitle: MaterialTextView = binding.textViewSubtitle

        private val imageView: CircleImageView = binding.imageView

        init {
            binding.root.setOnClickListener {
                val position = absoluteAdapterPosition
                // NO_POSITION means the holder is no longer bound to an item, so no click is
                // reported.
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onBillItemClick(position, getItem(position), imageView)
                }
            }
        }

        fun bind(item: PaymentBiller) {
            binding.root.isActivated = item.isEnabled

            imageView.loadBillIconUrl(item.serviceImageUrl())

            // An id of 42 gives the name image-42, so each id needs to be unique in the list for
            // the name to pick out one view.
            ViewCompat.setTransitionName(imageView, "image-${item.id()}")

            title.text = item.title()
            subtitle.text = item.categoryName()
        }
    }

    companion object {
        val itemCallback: DiffUtil.ItemCallback<PaymentBiller> = object : DiffUtil.ItemCallback<PaymentBiller>() {

            override fun areItemsTheSame(oldItem: PaymentBiller, newItem: PaymentBiller) =
                oldItem.id() == newItem.id()


            override fun areContentsTheSame(oldItem: PaymentBiller, newItem: PaymentBiller): Boolean {
                if (oldItem is PayeeTypeList && newItem is PayeeTypeList) {
                    return oldItem == newItem
                }
                if (oldItem is BillerItem && newItem is BillerItem) {
                    return oldItem == newItem
                }

                // A PayeeTypeList replaced by a BillerItem with the same id, or any other
                // PaymentBiller type, counts as changed and is rebound.
                return false
            }
        }
    }
}
