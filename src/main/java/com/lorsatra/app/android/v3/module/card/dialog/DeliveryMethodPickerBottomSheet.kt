/*
 * A bottom sheet that lets the user choose between delivery and pick-up. It outlines the choice
 * passed to newInstance and reports the tapped option through onSelected, with true meaning
 * delivery, then dismisses. onCreateDialog makes the sheet open fully expanded each time it is
 * shown. onViewCreated applies the stored selection and wires both options. A null selection
 * outlines neither option.
 */
package com.lorsatra.app.android.v3.module.card.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorsatra.app.android.R
import com.lorsatra.app.android.databinding.FragmentDeliveryMethodPickerBinding

class DeliveryMethodPickerBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FragmentDeliveryMethodPickerBinding? = null
    private val binding get() = _binding!!

    // true = Delivery, false = Pick up
    var currentSelection: Boolean? = null

    fun setOnSelected(value: ((isDelivery: Boolean) -> Unit)?) { onSelected = value }

    // ── Callback ────────────────────────────────────────────────────────────────
    @set:JvmName("onSelected") var onSelected: ((isDelivery: Boolean) -> Unit)? = null

    companion object {
        const val TAG = "DeliveryMethodPickerBottomSheet"
        /**
         * Passing null leaves both options in the inactive stroke colour.
         */
        fun newInstance(isDelivery: Boolean?) = DeliveryMethodPickerBottomSheet().apply {
            currentSelection = isDelivery
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The lookup runs when the dialog is shown, after its content is in place, so the sheet
        // view can be found and expanded.
        dialog.setOnShowListener {
            dialog.findViewById<View>(R.id.design_bottom_sheet)
                ?.let { bs ->
                    BottomSheetBehavior.from(bs).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        skipCollapsed = true
                    }
                }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDeliveryMethodPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Transparent background on the container holding the content
        (view.parent as? View)?.setBackgroundResource(android.R.color.transparent)

        applySelection(currentSelection)

        // Tapping the option that is already selected still fires the callback. With no callback
        // set, the tap only dismisses.
        binding.optionDelivery.setOnClickListener {
            onSelected?.invoke(true)
            dismiss()
        }
        binding.optionPickUp.setOnClickListener {
            onSelected?.invoke(false)
            dismiss()
        }
    }

    /**
     * Comparing the nullable value with == true and == false gives three cases: true outlines
     * delivery, false outlines pick-up, and null outlines neither.
     */
    private fun applySelection(isDelivery: Boolean?) {
        val primary   = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        val inactive  = Color.parseColor("#E0E0E0")
        binding.optionDelivery.strokeColor =
            if (isDelivery == true)  primary else inactive
        binding.optionPickUp.strokeColor =
            if (isDelivery == false) primary else inactive
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view so the destroyed view hierarchy is not kept alive.
        _binding = null
    }
}
