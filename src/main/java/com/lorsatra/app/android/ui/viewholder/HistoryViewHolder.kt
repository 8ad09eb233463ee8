/*
 * Renders one transaction history row. bind clears the text, then fills the account label, a
 * signed and colored amount, the profile image and a formatted date from a Transactions item. Taps
 * on the row go to an optional click listener. Views stay private, with getters for callers that
 * need them.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.history.Transactions
import com.lorsatra.app.android.common.Enum.TxnType
import com.lorsatra.app.android.common.TimeUtils
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.framework.HistoryClickListener
import com.lorsatra.app.android.core.CoreServices
import com.lorsatra.app.android.databinding.RowTransHistoryBinding

import de.hdodenhof.circleimageview.CircleImageView

class HistoryViewHolder internal constructor(
	itemView: View,
	private val listener: HistoryClickListener?) : RecyclerView.ViewHolder(itemView) {
	/********************************* Private Data***************************************************/
	private val binding: RowTransHistoryBinding = RowTransHistoryBinding.bind(itemView)
	private val imageViewProfile: CircleImageView = binding.imgUserImage
	private val textViewLabelAccount: TextView = binding.tvLabelName
	private val textViewTxnDate: TextView = binding.tvLabelDesc
	private val textViewAmount: TextView = binding.tvAmount
	private val constraintLayout: ConstraintLayout = binding.constraintLayout
	/********************************* Public Data **************************************************/
	fun getConstraintLayout() = constraintLayout
	fun getImageViewProfile() = imageViewProfile
	fun getTextViewAmount() = textViewAmount
	fun getTextViewLabelAccount() = textViewLabelAccount
	fun getTextViewTxnDate() = textViewTxnDate

	fun bind(item: Transactions) {
		val context = itemView.context
		var amount: Double
		// Clearing first stops a recycled holder from showing the previous item's values when the
		// new item has none, such as a null displayName or a date that fails to parse.
		textViewAmount.text = null
		textViewLabelAccount.text = null
		textViewTxnDate.text = null

		amount = item.netAndRewardAmount
		val idhTxnType = item.idhTxnType
		if (null != item.displayName) {
			textViewLabelAccount.text = item.displayName
		}
		// Outgoing transactions are shown as a negative amount
		if ((TxnType.MERCHANT_PAYMENT.name.equals(idhTxnType, true)
			|| TxnType.CASH_OUT.name.equals(idhTxnType, true)
			|| TxnType.CASH_OUT_COMMAND.name.equals(idhTxnType, true)
			|| TxnType.BILL_PAYMENT.name.equals(idhTxnType, true)
			|| TxnType.TOP_UP.name.equals(idhTxnType, true)
			|| TxnType.TRANSFER_SENT.name.equals(idhTxnType, true)
			|| TxnType.TRANSFER_TO_WALLET.name.equals(idhTxnType, true)
			|| TxnType.TRANSFER_TO_BANK.name.equals(idhTxnType, true)
			|| TxnType.PINK_PACKET_CREATE.name.equals(idhTxnType, true)

			|| TxnType.FUND_TXN_OUT.name.equals(idhTxnType, true))) {

			// Types are compared by enum name with case ignored, so an idhTxnType of "cash_out"
			// matches CASH_OUT. For outgoing types with currency code USD, the text is "- USD "
			// followed by the amount, in the reject color.
			val amountTxt = String.format("- %s %s", item.currencyCode, Utils.toDecimalPoints(amount, 2, true))
			textViewAmount.text = amountTxt
			textViewAmount.setTextColor(context.resources.getColor(R.color.colorReject))
		} else if ((TxnType.CASH_IN.name.equals(idhTxnType, true)
			|| TxnType.RECEIVE_PAYMENT.name.equals(idhTxnType, true)
			|| TxnType.RECEIVE_PAYMENT_AUAM.name.equals(idhTxnType, true)
			|| TxnType.TRANSFER_RECEIVED.name.equals(idhTxnType, true)
			|| TxnType.TRANSFER_FROM_WALLET.name.equals(idhTxnType, true)
			|| TxnType.TRANSFER_FROM_BANK.name.equals(idhTxnType, true)
			|| TxnType.PINK_PACKET_RECEIVED.name.equals(idhTxnType, true)
			|| TxnType.PINK_PACKET_REFUND.name.equals(idhTxnType, true)
			|| TxnType.PAYROLL_PAYMENT.name.equals(idhTxnType, true)
			|| TxnType.FUND_TXN_IN.name.equals(idhTxnType, true)
			|| (TxnType.MERCH_PAYM_EXT_SUB.name.equals(item.transactionType, true)))) {
			// Incoming types show the unsigned amount in the accept color, and so does any item
			// whose transactionType, rather than its idhTxnType, is MERCH_PAYM_EXT_SUB.
			val amountTxt = item.currencyCode + " " + Utils.toDecimalPoints(amount, 2, true)
			textViewAmount.text = amountTxt
			textViewAmount.setTextColor(context.resources.getColor(R.color.colorAccept))
		} else if ("Account Upgrade".equals(idhTxnType, true)) {
			textViewAmount.text = ""
		} else {
			// Any other type lands here, and so does a null idhTxnType, since it matches none of
			// the checks above.
			val amountTxt = item.currencyCode + " " + Utils.toDecimalPoints(amount, 2, true)
			textViewAmount.text = amountTxt
			textViewAmount.setTextColor(context.resources.getColor(R.color.colorBlack))
		}

		Utils.attachTransactionProfileImage(imageViewProfile, item)
		// This runs after displayName is set, so a non-null resolved title replaces it, while a
		// null one keeps the earlier label.
		val resolvedTitle = Utils.resolveBankTransactionTitle(textViewAmount.context, item, null)
		if (resolvedTitle != null) {
			textViewLabelAccount.text = resolvedTitle
		}
		// A failure is recorded through the crash service instead of propagating, and the date
		// label stays empty because it was cleared above.
		try {
			val inFormat = TimeUtils.getFormatDateTime(item.transactionDate)
			val date = TimeUtils.getDateInFormat(inFormat)
			textViewTxnDate.text = date
		} catch (exception: Throwable) {
			CoreServices.crash.record(exception)
		}

		// Each bind replaces the listener with one that captures the current item. With a null
		// listener, a tap does nothing.
		constraintLayout.setOnClickListener {
			listener?.onHistoryItemClick(item)
		}


	}
}
