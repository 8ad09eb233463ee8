/*
 * Dialog with a title, a message and a single action button, built from the arguments that
 * newInstance writes. The views are filled and the button is wired in onCreateView, and the button
 * label is replaced only when a button text argument is present. Tapping the button runs
 * onActionListener and then dismisses. Every dismissal, including that one, triggers
 * onDismissListener, so after a tap both listeners fire, action first.
 */
package com.lorsatra.app.android.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.lorsatra.app.android.databinding.FragmentDialogSingleActionBinding
import com.lorsatra.app.android.fragment.MaterialDialogFragment

class SingleActionDialogFragment : MaterialDialogFragment() {
  private var _binding: FragmentDialogSingleActionBinding? = null
  private val binding: FragmentDialogSingleActionBinding
    get() = _binding!!

  /**
   * The JVM setters of the properties below are renamed, so they don't clash with these explicit
   * methods of the same signature.
   */
  fun setOnActionListener(value: (() -> Unit)?) { onActionListener = value }

  fun setOnDismissListener(value: (() -> Unit)?) { onDismissListener = value }

  @set:JvmName("onActionListener") var onActionListener: (() -> Unit)? = null
  @set:JvmName("onDismissListener") var onDismissListener: (() -> Unit)? = null

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentDialogSingleActionBinding.inflate(inflater, container, false)

    binding.textViewTitle.setText(arguments?.getString(ARG_TITLE))
    binding.textViewMessage.setText(arguments?.getString(ARG_MESSAGE))
    // A null buttonText, the default, leaves the layout's own label in place.
    arguments?.getString(ARG_BUTTON_TEXT)?.let {
      binding.buttonAction.setText(it)
    }
    binding.buttonAction.setOnClickListener {
      onActionListener?.invoke()
      dismiss()
    }
    return binding.root
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    onDismissListener?.invoke()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Listeners are plain fields that are not saved in arguments, so they are dropped here and are
    // not restored if the fragment is recreated.
    onDismissListener = null
    onActionListener = null
  }

  companion object {
    private const val ARG_TITLE = "title"
    private const val ARG_MESSAGE = "message"
    private const val ARG_BUTTON_TEXT = "buttonText"

    @JvmStatic
    @JvmOverloads
    fun newInstance(
      title: String,
      message: String,
      buttonText: String? = null
    ): SingleActionDialogFragment {
      return SingleActionDialogFragment().apply {
        arguments = bundleOf(
          ARG_TITLE to title,
          ARG_MESSAGE to message,
          ARG_BUTTON_TEXT to buttonText
        )
      }
    }
  }
}
