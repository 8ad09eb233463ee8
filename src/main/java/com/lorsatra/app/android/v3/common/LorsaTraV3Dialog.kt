/*
 * Shows a dialog fragment that cannot be cancelled. Its title, message, icon, button labels and
 * optional text input all come from the arguments bundle that newInstance builds. onViewCreated
 * hides every part left unset and wires both buttons. Each button dismisses the dialog and then
 * calls its callback. The callbacks are plain fields and are not stored in the bundle, so the
 * caller sets them after newInstance and a recreated instance starts with none.
 */
package com.lorsatra.app.android.v3.common

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.databinding.DialogV3Binding

class LorsaTraV3Dialog : AppCompatDialogFragment() {

    fun setOnPositiveButtonClick(value: ((String?) -> Unit)?) { onPositiveButtonClick = value }

    fun setOnNegativeButtonClick(value: (() -> Unit)?) { onNegativeButtonClick = value }

    /**
     * This setter gets a different JVM name because its default name, setOnPositiveButtonClick,
     * would clash with the explicit function above. The same holds for the negative setter on the
     * next line.
     */
    @set:JvmName("onPositiveButtonClick") var onPositiveButtonClick: ((String?) -> Unit)? = null
    @set:JvmName("onNegativeButtonClick") var onNegativeButtonClick: (() -> Unit)? = null

    private var _binding: DialogV3Binding? = null

    /**
     * This is valid only between onCreateView and onDestroyView. Outside that window the !!
     * throws.
     */
    private val binding: DialogV3Binding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogV3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and taps outside do not close the dialog, so the user must press one of its
        // buttons.
        isCancelable = false

        arguments?.let {
            binding.txtTitle.text = it.getString(EXTRA_TITLE, String())

            val message = it.getString(EXTRA_MESSAGE)
            // A null or empty message hides the message view entirely.
            if (TextUtils.isEmpty(message)) binding.txtMessage.visibility = View.GONE
            else binding.txtMessage.text = message

            // The icon can be an Int drawable resource or a String loaded through PicassoX. No
            // icon hides the icon card. Any other type leaves the card visible but empty.
            val icon = it.get(EXTRA_ICON)
            if (icon == null) binding.crdIcon.visibility = View.GONE
            else if (icon is Int) binding.imgIcon.setImageResource(icon)
            else if (icon is String) PicassoX.get().load(icon).into(binding.imgIcon)

            // Button texts are string resource ids. The value 0 keeps the label from the layout.
            val positiveButtonText = it.getInt(EXTRA_POSITIVE_BUTTON_TEXT, 0)
            if (positiveButtonText > 0) binding.btnPositive.setText(positiveButtonText)

            val negativeButtonText = it.getInt(EXTRA_NEGATIVE_BUTTON_TEXT, 0)
            // When no negative text is given, the button and its divider line are hidden, which
            // leaves a single button.
            if (negativeButtonText > 0) binding.btnNegative.setText(negativeButtonText)
            else {
                binding.btnNegative.visibility = View.GONE
                binding.vwVerticalLine.visibility = View.GONE
            }

            // The input's label and icon are applied only when the input is shown.
            val showInput = it.getBoolean(EXTRA_SHOW_INPUT, false)
            if (!showInput) binding.edtInput.visibility = View.GONE
            else {
                val label = it.getInt(EXTRA_INPUT_LABEL, 0)
                if (label > 0) binding.edtInput.setLabel(getString(label))

                val inputIcon = it.getInt(EXTRA_INPUT_ICON, 0)
                if (inputIcon > 0) binding.edtInput.setLeadingImageResource(inputIcon)
            }

            binding.btnPositive.setOnClickListener {
                val input = if (showInput) {
                    val text = binding.edtInput.getText()
                    // Empty input shows a toast and returns early, so the dialog stays open and
                    // the callback is not called.
                    if (TextUtils.isEmpty(text)) {
                        Toast.makeText(context, R.string.msg_invalid_input, Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    text
                } else null
                // The dialog is dismissed before the callback runs, so the callback can open
                // another dialog.
                dismiss()
                onPositiveButtonClick?.invoke(input)
            }

            binding.btnNegative.setOnClickListener {
                dismiss()
                onNegativeButtonClick?.invoke()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {

        private const val EXTRA_TITLE = "title"
        private const val EXTRA_MESSAGE = "message"
        private const val EXTRA_ICON = "icon"
        private const val EXTRA_POSITIVE_BUTTON_TEXT = "positive-button-text"
        private const val EXTRA_NEGATIVE_BUTTON_TEXT = "negative-button-text"
        private const val EXTRA_SHOW_INPUT = "show-input"
        private const val EXTRA_INPUT_LABEL = "input-label"
        private const val EXTRA_INPUT_ICON = "input-icon"

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            title: String,
            message: String?,
            icon: Any? = null,
            positiveButtonText: Int = 0,
            negativeButtonText: Int = 0,
            showInput: Boolean = false,
            inputLabel: Int = 0,
            inputIcon: Int = 0
        ): LorsaTraV3Dialog {
            return LorsaTraV3Dialog()
                .apply {
                    arguments = bundleOf(
                        EXTRA_TITLE to title,
                        EXTRA_MESSAGE to message,
                        EXTRA_ICON to icon,
                        EXTRA_POSITIVE_BUTTON_TEXT to positiveButtonText,
                        EXTRA_NEGATIVE_BUTTON_TEXT to negativeButtonText,
                        EXTRA_SHOW_INPUT to showInput,
                        EXTRA_INPUT_LABEL to inputLabel,
                        EXTRA_INPUT_ICON to inputIcon
                    )
                }
        }
    }
}
