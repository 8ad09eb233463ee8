/*
 * Shows a confirmation dialog for a QR payment. newInstance packs the payment details into the
 * fragment arguments. onViewCreated reads them back into fields, fills the layout and wires the
 * buttons, in that order. The host activity hears about a confirmation only if it implements
 * Listener, which is captured on attach and dropped on detach. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.lorsatra.app.android.ui.activity.qr.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.databinding.DialogQrPaymentConfirmBinding

class QrPaymentConfirmDialog : AppCompatDialogFragment() {
    companion object {
        const val TAG = "QrPaymentConfirmDialog"
        private const val extraBankName = "BankName"
        private const val extraWalletId = "WalletId"
        private const val extraReceiverName = "ReceiverName"
        private const val extraProfileImageUrl = "ProfileImageUrl"
        private const val extraAmount = "Amount"
        private const val extraCashback = "Cashback"
        private const val extraDebit = "Debit"

        @JvmStatic
        fun newInstance(
            bankName: String,
            walletId: String?,
            receiverName: String,
            amount: String,
            cashback: String?,
            debit: String?
        ): QrPaymentConfirmDialog {
            val fragment = QrPaymentConfirmDialog()
            // Null optional values are stored as null entries, so reading them back with getString
            // returns null.
            val args = bundleOf(
                extraBankName to bankName,
                extraWalletId to walletId,
                extraReceiverName to receiverName,
                extraAmount to amount,
                extraCashback to cashback,
                extraDebit to debit
            )
            fragment.arguments = args
            return fragment
        }
    }

    interface Listener {

        fun onPaymentConfirm()
    }

    private var _binding: DialogQrPaymentConfirmBinding? = null
    /**
     * Non-null accessor valid only between onCreateView and onDestroyView; using it outside that
     * window throws.
     */
    private val binding get() = _binding!!
    private var listener: Listener? = null
    private lateinit var bankName: String
    private var walletId: String? = null
    private lateinit var receiverName: String
    private lateinit var amount: String
    private var cashback: String? = null
    private var debit: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogQrPaymentConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getExtraVariables()
        setupUi()
        setupListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment itself
        // may stay alive.
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Listener leaves listener null, so Confirm then only
        // closes the dialog.
        if (context is Listener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Must run before setupUi, because reading a lateinit field before it is assigned throws. A
     * missing required value falls back to an empty string, while a missing optional value stays
     * null.
     */
    private fun getExtraVariables() {
        // Get extra variables
        bankName = arguments?.getString(extraBankName) ?: ""
        walletId = arguments?.getString(extraWalletId)
        receiverName = arguments?.getString(extraReceiverName) ?: ""
        amount = arguments?.getString(extraAmount) ?: ""
        cashback = arguments?.getString(extraCashback)
        debit = arguments?.getString(extraDebit)
    }

    private fun setupUi() {
        binding.apply {
            imgReceiverProfile.apply {
                // Makes the drawn image follow the shape of the view's outline.
                clipToOutline = true
                // Copies the drawable from the host activity's image view with this id. If there
                // is no activity or no such view, the layout's own image stays.
                activity?.findViewById<ImageView>(R.id.img_user_image)?.let { imgUserImage ->
                    setImageDrawable(imgUserImage.drawable)
                }
            }
            txtReceiverName.text = receiverName
            txtAmount.text = amount
            UICommon.setTextAndHideIfEmpty(txtBankName, bankName)
            UICommon.setTextAndHideIfEmpty(txtWalletId, walletId)
            UICommon.setTextAndHideIfEmpty(txtCashback, cashback)
            UICommon.setTextAndHideIfEmpty(txtDebit, debit)
        }
    }

    private fun setupListener() {
        binding.apply {
            btnCancel.setOnClickListener {
                dismiss()
            }
            btnConfirm.setOnClickListener {
                // The listener is called before the dialog is dismissed; without one the click
                // just closes the dialog.
                listener?.onPaymentConfirm()
                dismiss()
            }
        }
    }
}
