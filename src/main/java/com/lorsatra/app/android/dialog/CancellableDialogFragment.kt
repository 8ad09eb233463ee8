/*
 * Shows a message with a positive button and a cancel button, configured from the arguments that
 * newInstance writes. onViewCreated reads the message and the optional string resource ids, and
 * replaces a button label only when its id is nonzero. Callers attach callbacks with the chainable
 * doOnCancel and doOnPositive. These callbacks live only in fields, not in arguments, so they are
 * cleared in onDestroy and a recreated instance starts without them.
 */
package com.lorsatra.app.android.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.core.os.bundleOf
import com.lorsatra.app.android.databinding.DialogCancellableBinding
import com.lorsatra.app.android.fragment.MaterialDialogFragment

class CancellableDialogFragment : MaterialDialogFragment() {
  private var _binding: DialogCancellableBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
   * NullPointerException.
   */
  private val binding: DialogCancellableBinding
    get() = _binding!!
  /**
   * String resource ids; 0 keeps the label from the layout.
   */
  private var positiveButtonText: Int = 0
  private var cancelButtonText: Int = 0
  private var message: String = ""

  private var onCancel: (() -> Unit)? = null
  private var onPositive: (() -> Unit)? = null

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = DialogCancellableBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    arguments?.apply {
      positiveButtonText = getInt(EXTRA_POSITIVE_BUTTON_TEXT, 0)
      cancelButtonText = getInt(EXTRA_CANCEL_BUTTON_TEXT, 0)
      message = getString(EXTRA_MESSAGE, "")
    }
    if (positiveButtonText != 0) {
      binding.buttonPositive.setText(positiveButtonText)
    }
    if (cancelButtonText != 0) {
      binding.buttonCancel.setText(cancelButtonText)
    }
    binding.textViewMessage.text = message

    // Cancelling rather than dismissing goes through onCancel, so the cancel callback runs; a back
    // press or outside touch takes the same path.
    binding.buttonCancel.setOnClickListener { dialog?.cancel() }
    binding.buttonPositive.setOnClickListener {
      // The callback runs before dismiss, while the fragment is still attached.
      onPositive?.invoke()
      dismiss()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    onCancel = null
    onPositive = null
  }

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    onCancel?.invoke()
  }

  fun doOnCancel(callback: () -> Unit): CancellableDialogFragment {
    onCancel = callback
    return this
  }

  fun doOnPositive(callback: () -> Unit): CancellableDialogFragment {
    onPositive = callback
    return this
  }

  companion object {
    private const val EXTRA_MESSAGE = "message"
    private const val EXTRA_POSITIVE_BUTTON_TEXT = "positive-button-text"
    private const val EXTRA_CANCEL_BUTTON_TEXT = "cancel-button-text"

    @JvmStatic
    @JvmOverloads
    fun newInstance(
      message: String,
      positiveButtonText: Int = 0,
      cancelButtonText: Int = 0
    ): CancellableDialogFragment {
      return CancellableDialogFragment().apply {
        arguments = bundleOf(
          EXTRA_MESSAGE to message,
          EXTRA_POSITIVE_BUTTON_TEXT to positiveButtonText,
          EXTRA_CANCEL_BUTTON_TEXT to cancelButtonText
        )
      }
    }
  }
}
