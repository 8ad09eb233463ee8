/*
 * Binds one points transaction row: it clears the old text, formats the date, then picks colors
 * and a sign from the transaction's action and type. An expired action overrides the credit/debit
 * type for both the colors and the shown value.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.coupon.PointTransaction
import com.lorsatra.app.android.common.TimeUtils
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.databinding.RowCouponPointsBinding

class PointsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = RowCouponPointsBinding.bind(itemView)

    /**
     * The colors are resolved once per holder from its context instead of on every bind.
     */
    private val rejectColor = ContextCompat.getColor(itemView.context, R.color.colorReject)
    private val defaultColor = ContextCompat.getColor(itemView.context, R.color.colorText1)
    private val earnedColor = ContextCompat.getColor(itemView.context, R.color.colorAccept)

    @JvmField var textViewPointDate: TextView = binding.tvPointDate
    @JvmField var textViewPointBalance: TextView = binding.tvPointsBalance
    @JvmField var textViewExpired: TextView = binding.tvExpired

    fun bind(txn: PointTransaction) {
        // reset
        textViewPointBalance.text = null
        textViewPointDate.text = null

        // set values
        val date = TimeUtils.getDateInFormat(txn.createdDatetime)
        textViewPointDate.text = date

        // set colors
        val isExpiry = (txn.txnAction == ACTION_EXPIRED)
        val isCredit = (txn.transactionType == TXN_TYPE_CREDIT)

        // On expiry both texts turn red and the expired label shows; otherwise the label is made
        // INVISIBLE rather than GONE, so it still takes up its space in the layout.
        if (isExpiry) {
            textViewPointBalance.setTextColor(rejectColor)
            textViewPointDate.setTextColor(rejectColor)
            textViewExpired.visibility = View.VISIBLE
        }
        else {
            textViewPointBalance.setTextColor(defaultColor)
            textViewPointDate.setTextColor(defaultColor)
            textViewExpired.visibility = View.INVISIBLE

            // Only CREDIT is colored as earned; DEBIT or any other type gets the reject color.
            if (isCredit) {
                textViewPointBalance.setTextColor(earnedColor)
            }
            else {
                textViewPointBalance.setTextColor(rejectColor)
            }
        }

        // set value
        val value = if (isExpiry) {
            txn.pointAmount
        }
        else {
            transformPoints(txn.transactionType, txn.pointAmount)
        }

        // A "+" is added only for a positive non-expired value: CREDIT 12.5 gets "+", DEBIT 12.5
        // (now -12.5) gets none, and an expired 12.5 or a value of 0.0 gets no sign.
        val sign = if (isExpiry || value <= 0.0) "" else "+"
        val points = sign + Utils.toDecimalPoints(value, 2, true)
        textViewPointBalance.text = points
    }

    /**
     * Only DEBIT flips the sign; any other type string returns pointAmount unchanged.
     */
    private fun transformPoints(txnType: String, pointAmount: Double): Double {
        return if (txnType == TXN_TYPE_DEBIT) -pointAmount else pointAmount
    }

    companion object {
        private const val TXN_TYPE_CREDIT = "CREDIT"
        private const val TXN_TYPE_DEBIT = "DEBIT"
        private const val ACTION_EARNED = "EARNED"
        private const val ACTION_SPENT = "SPENT"
        private const val ACTION_ADJUSTED = "ADJUSTED"
        private const val ACTION_EXPIRED = "EXPIRED"
    }
}
