/*
 * A confirmation dialog shows a message passed in through newInstance arguments and reports the
 * user's choice to its host. onAttach keeps the host as listener only when it implements
 * ConfirmDialogListener, and onDetach drops it again. Confirm and Cancel call the matching
 * callback, if there is one, then dismiss. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.lorsatra.app.android.activity.billpayment.confirm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import com.lorsatra.app.android.databinding.DialogSolidWasteConfirmBinding

class BillPaymentConfirmDialog : AppCompatDialogFragment() {


    private var _binding: DialogSolidWasteConfirmBinding? = null
    /**
     * This getter throws if used before onCreateView or after onDestroyView, since _binding is
     * null then.
     */
    private val binding get() = _binding!!


    private var listener: ConfirmDialogListener? = null
    private lateinit var message: String

    companion object {
        private const val EXTRA_MESSAGE = "message"

        @JvmStatic
        fun newInstance(message: String) = BillPaymentConfirmDialog().apply {
            arguments = bundleOf(
                EXTRA_MESSAGE to message
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment itself may
        // still exist.
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ConfirmDialogListener) {
            this.listener = context

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing key yields the empty string, but missing arguments make the !! throw, so the
        // dialog must be created through newInstance.
        message = arguments?.getString(EXTRA_MESSAGE, "")!!
        _binding = DialogSolidWasteConfirmBinding.inflate(inflater, container, false)
        binding.textViewMessage.text = message
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.buttonCancel.setOnClickListener {
            // With no listener attached, the button only dismisses the dialog.
            listener?.onActionDismiss()
            dismiss()
        }

        binding.buttonConfirm.setOnClickListener {
            listener?.onActionConfirm()
            dismiss()
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface ConfirmDialogListener {
        fun onActionDismiss()
        fun onActionConfirm()
    }
}
