/*
 * Displays paged transaction history rows in a RecyclerView. Paging supplies Transactions items,
 * onCreateViewHolder inflates a row binding, and TransactionViewHolder.bind fills in the name, the
 * signed and colored amount, the image and the date. The amount's sign and color come from the
 * item's transaction type. The row title and image can be overwritten by several later steps in
 * turn, so the last matching step wins. DiffUtil matches items by transactionId, and row clicks go
 * to whatever listener is set when the click happens.
 */
package com.lorsatra.app.android.ui.activity.history

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.history.Transactions
import com.lorsatra.app.android.common.Enum
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.common.TimeUtils
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.core.CoreServices
import com.lorsatra.app.android.databinding.RowTransHistoryBinding

class TransactionsListAdapter : PagingDataAdapter<Transactions, TransactionsListAdapter.TransactionViewHolder>(
    itemCallback) {

    /**
     * A fun interface, so a lambda can act as the listener; it receives the tapped item and its
     * adapter position.
     */
    fun interface TransactionsListener {
        fun onTransactionItemClick(item: Transactions, position: Int)
    }

    /**
     * Has the same effect as assigning listener; passing null stops click callbacks, because rows
     * call the listener through a safe call.
     */
    fun setListener(value: TransactionsListener?) { listener = value }

    /**
     * The setter gets the JVM name listener because its default name, setListener, would clash
     * with the explicit setListener method above; Java callers therefore see listener(value).
     */
    @set:JvmName("listener") var listener: TransactionsListener? = null

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // getItem returns null for a placeholder, and such a position is not bound.
        getItem(position)?.let { item ->
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        return TransactionViewHolder(
            RowTransHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Declared inner so that bind can read the adapter's current listener when a row is clicked.
     */
    inner class TransactionViewHolder(
        private val binding: RowTransHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Transactions) {
            val imgUserImage = binding.imgUserImage
            val tvLabelName = binding.tvLabelName
            val tvLabelDesc = binding.tvLabelDesc
            val tvAmount = binding.tvAmount
            val constraintLayout = binding.constraintLayout

            val context = itemView.context
            // Rows are recycled, so the sub-image and every text are cleared first; otherwise an
            // item without a name or date would keep the previous item's values.
            binding.imgUserImageSub.visibility = View.GONE
            tvAmount.text = null
            tvLabelName.text = null
            tvLabelDesc.text = null
            val netAndRewardAmount = item.netAndRewardAmount
            val idhTxnType = item.idhTxnType

            // This is only the default title; the bank title and KHQR steps below may replace it.
            if (item.displayName != null) {

                tvLabelName.text = item.displayName
            }

            // Outgoing types, compared case-insensitively with idhTxnType, show a leading minus in
            // the reject color; for example, currencyCode USD with a formatted amount of 5.00
            // gives "- USD 5.00".
            if (Enum.TxnType.MERCHANT_PAYMENT.name.equals(idhTxnType, ignoreCase = true) || Enum.TxnType.CASH_OUT.name.equals(idhTxnType, ignoreCase = true) || Enum.TxnType.CASH_OUT_COMMAND.name.equals(idhTxnType, ignoreCase = true) || Enum.TxnType.BILL_PAYMENT.name.equals(idhTxnType, ignoreCase = true) || Enum.TxnType.TOP_UP.name.equals(idhTxnType, ignoreCase = true) || Enum.TxnType.TRANSFER_SENT.name.equals(idhTxnType, ignoreCase = true) || Enum.TxnType.TRANSFER_TO_WALLET.name.equals(idhTxnType, ignoreCase = true) || Enum.TxnType.TRANSFER_TO_BANK.name.equals(idhTxnType, ignoreCase = true) || Enum.TxnType.PINK_PACKET_CREATE.name.equals(idhTxnType, ignoreCase = true) || Enum.TxnType.FUND_TXN_OUT.name.equals(idhTxnType, ignoreCase = true)) {

                val txn = java.lang.String.format(
                    "- %s %s",
                    item.currencyCode,
                    Utils.toDecimalPoints(netAndRewardAmount, 2, true)
                )
                tvAmount.text = txn
                tvAmount.setTextColor(ContextCompat.getColor(context, R.color.colorReject))
            } else if (Enum.TxnType.CASH_IN.name.equals(idhTxnType, ignoreCase = true) || Enum.TxnType.RECEIVE_PAYMENT.name.equals(idhTxnType, ignoreCase = true) || Enum.TxnType.RECEIVE_PAYMENT_AUAM.name.equals(idhTxnType, ignoreCase = true) || Enum.TxnType.TRANSFER_RECEIVED.name.equals(
                    idhTxnType,
                    ignoreCase = true
                ) || Enum.TxnType.TRANSFER_FROM_WALLET.name.equals(
                    idhTxnType,
                    ignoreCase = true
                ) || Enum.TxnType.TRANSFER_FROM_BANK.name.equals(
                    idhTxnType,
                    ignoreCase = true
                ) || Enum.TxnType.PINK_PACKET_RECEIVED.name.equals(
                    idhTxnType,
                    ignoreCase = true
                ) || Enum.TxnType.PINK_PACKET_REFUND.name.equals(idhTxnType, ignoreCase = true) || Enum.TxnType.PAYROLL_PAYMENT.name.equals(idhTxnType, ignoreCase = true) || Enum.TxnType.FUND_TXN_IN.name.equals(
                    idhTxnType,
                    ignoreCase = true
                ) || Enum.TxnType.MERCH_PAYM_EXT_SUB.name.equals(item.transactionType, ignoreCase = true)
            ) {
                // Incoming types show the unsigned amount in the accept color; MERCH_PAYM_EXT_SUB
                // is checked against transactionType rather than idhTxnType, so it lands here
                // unless idhTxnType already matched an outgoing type.
                tvAmount.text = item.currencyCode + " " + Utils.toDecimalPoints(
                    netAndRewardAmount,
                    2,
                    true
                )
                tvAmount.setTextColor(context.resources.getColor(R.color.colorAccept))
            } else {
                // All other types are neutral: "Account Upgrade" shows no amount, and the rest
                // show the unsigned amount in black.
                if ("Account Upgrade".equals(idhTxnType, ignoreCase = true)) {
                    tvAmount.text = ""
                } else {
                    tvAmount.text = item.currencyCode + " " + Utils.toDecimalPoints(
                        netAndRewardAmount,
                        2,
                        true
                    )
                    tvAmount.setTextColor(context.resources.getColor(R.color.colorBlack))
                }
            }
            //this block is responsible for dynamic logo and profile image if any
            Utils.attachTransactionProfileImage(imgUserImage, item)
            // A non-null bank title replaces the display name; the profile image attached just
            // above may itself be replaced by the KHQR step.
            Utils.resolveBankTransactionTitle(tvAmount.context, item, null)?.let {
                tvLabelName.text = it
            }

            //this block is responsible for UI of KHQR transfers
            if (Enum.TransactionTypeBusinessName.KHQR.name.equals(
                    item.transactionTypeBusinessName,
                    ignoreCase = true
                )
                && Enum.TxnType.P2PXFER.name.equals(
                    item.transactionType,
                    ignoreCase = true
                )
            ) {
                // Prefers the merchant profile name and falls back to the customer's full name
                // when it is null.
                var businessName = item.customer.merchantProfileName
                if (businessName == null) {
                    businessName = item.customer.fullName
                }

                // A KHQR peer transfer whose idhTxnType is TRANSFER_SENT is shown as a payment at
                // the business with the default merchant icon; any other direction is shown as a
                // received payment with the customer's image.
                if (Enum.TxnType.TRANSFER_SENT.name.equals(
                        item.idhTxnType,
                        ignoreCase = true
                    )
                ) {
                    tvLabelName.text = context.getString(
                        R.string.payment_at,
                        businessName
                    )
                    imgUserImage.setImageResource(R.drawable.ic_merchants_default)
                } else {
                    tvLabelName.text = context.getString(R.string.receive_payment)

                    // With no image name the default profile icon is used; otherwise the URL from
                    // getUserImage is loaded, with the same default as placeholder and error
                    // image, cropped to fit.
                    if (TextUtils.isEmpty(item.customer.mainImageName)) {
                        imgUserImage.setImageResource(R.drawable.pp_profile_icon_default)
                    } else {
                        val mainImageURL: String = Utils.getUserImage(item.customer)
                        PicassoX.get()
                            .load(mainImageURL)
                            .placeholder(R.drawable.pp_profile_icon_default)
                            .error(R.drawable.pp_profile_icon_default)
                            .centerCrop()
                            .fit()
                            .into(imgUserImage)
                    }
                }
            }

            // A parsing or formatting failure is recorded to the crash reporter instead of
            // breaking the bind, and the date label keeps the empty text set earlier.
            try {
                val dateInFormat: String = TimeUtils.getDateInFormat(
                    TimeUtils.getFormatDateTime(item.transactionDate)
                )
                tvLabelDesc.text = dateInFormat
            } catch (th: Throwable) {
                CoreServices.getCrash().record(th)
            }
            // absoluteAdapterPosition is read when the click happens, so it reflects inserts and
            // removals made after binding.
            constraintLayout.setOnClickListener {
                listener?.onTransactionItemClick(item, absoluteAdapterPosition)
            }
        }
    }

    companion object {
        private val itemCallback =
            object : DiffUtil.ItemCallback<Transactions>() {
                override fun areItemsTheSame(
                    oldItem: Transactions,
                    newItem: Transactions
                ): Boolean {
                    // Identity is the transactionId, so a changed row with the same id is updated
                    // in place rather than removed and reinserted.
                    return oldItem.transactionId == newItem.transactionId
                }

                override fun areContentsTheSame(
                    oldItem: Transactions,
                    newItem: Transactions
                ): Boolean {
                    // Content equality uses Transactions.equals, and the row is rebound whenever
                    // it returns false.
                    return oldItem == newItem
                }
            }
    }
}
