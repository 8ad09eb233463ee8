/*
 * A base for bottom sheet dialogs that, each time the dialog is shown, may apply a height from the
 * subclass's fragmentHeight() and opens the sheet fully expanded. If the sheet view cannot be
 * found, the dialog keeps the default behaviour.
 */
package com.lorsatra.app.android.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorsatra.app.android.R

abstract class ExpandedBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet container is looked up and changed when the dialog is shown, not when it is
        // created.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                fragmentHeight()?.let { height ->
                    val layoutParams = sheet.layoutParams
                    // A null from fragmentHeight leaves the sheet's layout height as it is.
                    // Otherwise the value is written straight into LayoutParams, so it is in
                    // pixels or a LayoutParams constant.
                    layoutParams.height = height
                    sheet.layoutParams = layoutParams
                }

                val behavior = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // skipCollapsed makes a downward drag hide the sheet instead of stopping at the
                // peek height.
                behavior.skipCollapsed = true
            }
        }
        return dialog
    }

    abstract fun fragmentHeight(): Int?
}
