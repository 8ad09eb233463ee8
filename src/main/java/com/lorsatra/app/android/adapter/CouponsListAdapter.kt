/*
 * Shows coupon packs as rows with an image, a price line and a progress bar, which is visible only
 * on the row whose position equals loadingAt. DiffUtil matches packs by couponPackId and redraws a
 * row when the pack no longer equals its old value. A tap on a row looks up the pack at the
 * holder's current position and hands it, with that position, to couponsItemListener if one is
 * set. Changing loadingAt notifies the affected rows, and their bind calls re-read it to show or
 * hide the progress bar.
 */
package com.lorsatra.app.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.coupon.CouponPack
import com.lorsatra.app.android.api.model.payment.Currency
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.common.Utils

class CouponsListAdapter :
    ListAdapter<CouponPack, CouponsListAdapter.CouponViewHolder>(ITEM_CALLBACK) {

    /**
     * Goes through the property setter, so the row notifications still happen.
     */
    fun setLoadingAt(value: Int) { loadingAt = value }

    @set:JvmName("loadingAt") var loadingAt = -1
        set(value) {
            // Notifies the old row before storing the new value, so moving from 3 to 5 redraws row
            // 3 and then row 5; re-setting the same non-negative value still redraws that row.
            if (value != field) {
                notifyItemChanged(field)
                field = value
            }
            if (value != -1) {
                notifyItemChanged(value)
            }
        }

    companion object {
        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<CouponPack>() {

            override fun areItemsTheSame(oldItem: CouponPack, newItem: CouponPack): Boolean =
                oldItem.couponPackId == newItem.couponPackId

            override fun areContentsTheSame(oldItem: CouponPack, newItem: CouponPack): Boolean =
                oldItem == newItem
        }
    }

    var couponsItemListener: CouponsItemListener? = null

    /**
     * Every row comes from the same vertical coupon layout, whatever viewType is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder =
        CouponViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_coupon_vertical, parent, false)
        )

    /**
     * Yields Unit when getItem gives null, so the expression body keeps onBindViewHolder's Unit
     * return type.
     */
    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) =
        getItem(position)?.let(holder::bind) ?: Unit

    inner class CouponViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val imageView: AppCompatImageView = itemView.findViewById(R.id.appCompatImageView)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        private val textViewPrice: MaterialTextView = itemView.findViewById(R.id.materialTextViewPrice)

        init {
            itemView.setOnClickListener {
                // The position is read when the tap happens, not when the holder is built, so it
                // follows later inserts and moves.
                getItem(absoluteAdapterPosition)?.apply {
                    couponsItemListener?.onCouponClick(this, absoluteAdapterPosition)
                }
            }
        }

        // Builds the full coupon image URL from the stored file name
        private fun String?.toImageUrl(): String? = this?.let {
            // Positional arguments put the base address first and the file name after the
            // images/coupons/ segment; a null file name yields null instead of a URL.
            String.format(
                "%1\$simages/coupons/%2\$s", "https://images.example/", this
            )
        }

        /**
         * Reads only the first entry of couponValueList and returns null for a null or empty list,
         * a missing currency or code, or a value of exactly 0.0; bind then shows the free string.
         * For example, code USD and value 12.5 give "USD " followed by Utils.toDecimalPoints(12.5,
         * 2, true).
         */
        private fun getPriceFormat(couponPack: CouponPack): String? {
            with(couponPack.couponValueList) {
                when {
                    null == this -> return null
                    this.isEmpty() -> return null
                    else -> {
                        val currency: Currency = this[0].currency ?: return null
                        val isoCurrencyCode = currency.isoCurrencyCode ?: return null
                        val value = this[0].value
                        return when {
                            value == 0.0 -> null
                            else -> "$isoCurrencyCode ${Utils.toDecimalPoints(value, 2, true)}"
                        }
                    }
                }
            }
        }

        /**
         * The same default drawable shows while loading and on error, and fit() scales the image
         * to the view's size.
         */
        private fun ImageView.loadUrl(imageUrl: String?) =
            PicassoX.get().load(imageUrl).fit().placeholder(R.drawable.img_no_image_default)
                .error(R.drawable.img_no_image_default).into(this)

        fun bind(couponPack: CouponPack) {
            progressBar.visibility =
                if (loadingAt == absoluteAdapterPosition) View.VISIBLE else View.GONE
            imageView.loadUrl(couponPack.couponImage.toImageUrl())

            textViewPrice.text = getPriceFormat(couponPack) ?: itemView.context.getString(R.string.free)

        }

    }

    interface CouponsItemListener {
        fun onCouponClick(couponPack: CouponPack, position: Int)
    }

}
