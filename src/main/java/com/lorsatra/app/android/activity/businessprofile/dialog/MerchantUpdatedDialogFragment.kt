/*
 * Shows a one-button dialog whose title and message come from the arguments that newInstance sets,
 * and runs an optional callback when it is dismissed. The view binding lives from onCreateView to
 * onDestroyView, while the callback set through doOnDismiss is kept until onDestroy.
 */
package com.lorsatra.app.android.activity.businessprofile.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import com.lorsatra.app.android.databinding.DialogMerchantUpdatedBinding

/**
 * Dialog Fragment to show confirmation that merchant's profile has been updated.
 */
class MerchantUpdatedDialogFragment : AppCompatDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: DialogMerchantUpdatedBinding? = null
    private val binding: DialogMerchantUpdatedBinding
        get() = _binding!!

    private var onDismiss: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogMerchantUpdatedBinding.inflate(
            layoutInflater,
            container,
            /* attachToRoot = */ false,
        )
        // With no arguments the texts stay as inflated and the button gets no listener, so tapping
        // it does not dismiss.
        arguments?.let { args ->
            binding.textViewTitle.text = args.getString(EXTRA_TITLE)
            binding.textViewMessage.text = args.getString(EXTRA_MESSAGE)
            binding.buttonOkay.setOnClickListener { this.dismiss() }
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the superclass dismiss handling; does nothing if doOnDismiss was never
        // called.
        onDismiss?.invoke()
    }

    override fun onDestroy() {
        super.onDestroy()
        onDismiss = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    fun doOnDismiss(callback: () -> Unit): MerchantUpdatedDialogFragment {
        onDismiss = callback
        return this
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_MESSAGE = "message"

        @JvmStatic
        fun newInstance(title: String, message: String) = MerchantUpdatedDialogFragment().apply {
            arguments = bundleOf(
                EXTRA_TITLE to title,
                EXTRA_MESSAGE to message,
            )
        }
    }

}
