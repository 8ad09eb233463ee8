/*
 * Binds Coupon items into RowCouponBinding rows. Each row shows a status label with a background
 * that depends on the status, plus a coupon image loaded through PicassoX. The list is built up by
 * submitData. Pages that carry the same filter string are appended, while a changed filter or a
 * null list first clears the rows already shown. Row taps are reported to listener as an adapter
 * position, and the owner reads the item back with getItem.
 */
package com.lorsatra.app.android.v3.module.wallet

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.coupon.Coupon
import com.lorsatra.app.android.common.DateTimeFormats
import com.lorsatra.app.android.common.Enum.CouponStatus
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.databinding.RowCouponBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3RecyclerViewListener

class CouponListAdapter : RecyclerView.Adapter<CouponListAdapter.ItemViewHolder>() {
    var listener: LorsaTraV3RecyclerViewListener? = null

    private val data = mutableListOf<Coupon>()
    /**
     * Filter of the rows currently held. It starts empty, so the first submit with a non-empty
     * filter counts as a change.
     */
    private var tranFilter: String = ""

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RowCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class ItemViewHolder(private val itemBinding: RowCouponBinding) : RecyclerView.ViewHolder(
        itemBinding.root
    ) {
        init {
            itemBinding.root.setOnClickListener {
                listener?.onRecyclerViewItemClick(absoluteAdapterPosition)
            }
        }

        fun bind(coupon: Coupon) {
            // The label is cleared first because holders are recycled. Without this, an active row
            // that gets no expiry text would keep the previous row's label.
            itemBinding.txtStatus.text = ""
            // Statuses are compared by enum name. Expired and redeemed rows show that name as
            // their label.
            when (coupon.couponStatus.name) {
                CouponStatus.EXPIRED.name -> {
                    itemBinding.txtStatus.text = coupon.couponStatus.name
                    itemBinding.txtStatus.setBackgroundResource(R.drawable.v3_bg_coupon_expired)
                }
                CouponStatus.REDEEMED.name -> {
                    itemBinding.txtStatus.text = coupon.couponStatus.name
                    itemBinding.txtStatus.setBackgroundResource(R.drawable.v3_bg_coupon_redeemed)
                }
                else -> {
                    val formatExpired = DateTimeFormats.getInstance()
                        .formatExpiryDate(itemView.context, coupon.expiryDate)

                    // Expiry text is shown only when both the formatted expiryDate and expiryDay
                    // are non-empty. Otherwise the label stays blank but still gets the active
                    // background.
                    if (!TextUtils.isEmpty(formatExpired) && !TextUtils.isEmpty(coupon.expiryDay))
                        itemBinding.txtStatus.text = itemView
                            .context
                            .getString(R.string.expires_date, formatExpired)

                    itemBinding.txtStatus.setBackgroundResource(R.drawable.v3_bg_coupon_active)
                }
            }

            // Fall back to the coupon pack's image when the coupon has none
            val url = if (coupon.couponImage == null) {
                String.format(
                    "%1\$simages/coupons/%2\$s",
                    "https://images.example/",
                    coupon.couponPack.couponImage
                )
            } else {
                String.format(
                    "%1\$simages/coupons/%2\$s",
                    "https://images.example/",
                    coupon.couponImage
                )
            }

            // The same default drawable is used while the image loads and if loading fails.
            PicassoX.get().load(url)
                .error(R.drawable.img_no_image_default)
                .placeholder(R.drawable.img_no_image_default)
                .centerCrop()
                .fit()
                .into(itemBinding.imgCoupon)
        }
    }

    fun getItem(position: Int) = data[position]

    fun submitData(trans: List<Coupon>?, tranFilter: String) {
        // A null list empties the rows but keeps tranFilter, so a later page for the same filter
        // is appended to the empty list.
        if (trans == null) {
            this.data.clear()
            notifyDataSetChanged()
            return
        }

        // When the filter changes, the old rows are dropped before the new ones are appended, so
        // rows from two filters never mix.
        if (this.tranFilter != tranFilter) {
            this.data.clear()
            notifyDataSetChanged()
            this.tranFilter = tranFilter
        }

        // With 10 rows already held and 5 new ones, this reports an insert at positions 10 through
        // 14.
        val positionStart = this.data.size
        this.data.addAll(trans)
        notifyItemRangeInserted(positionStart, trans.size)
    }
}
