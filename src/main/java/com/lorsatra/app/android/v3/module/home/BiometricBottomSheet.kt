/*
 * Shows a bottom sheet asking the user to enable biometrics; either button runs its optional
 * callback, set by the caller beforehand, then dismisses the sheet.
 */
package com.lorsatra.app.android.v3.module.home

import com.lorsatra.app.android.databinding.DialogAskForBiometricBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3ModalBottomSheet

class BiometricBottomSheet : LorsaTraV3ModalBottomSheet<DialogAskForBiometricBinding>(DialogAskForBiometricBinding::inflate) {

    companion object {
        const val TAG = "BiometricBottomSheet"
        fun newInstance() = BiometricBottomSheet()
    }

    fun setOnEnable(value: (() -> Unit)?) { onEnable = value }

    /**
     * The setter is renamed on the JVM because its default name would clash with setOnEnable
     * above.
     */
    @set:JvmName("onEnable") var onEnable: (() -> Unit)? = null
    var onSkip: (() -> Unit)? = null

    override fun setupUi() {
        with(binding) {
            btnEnable.setOnClickListener {
                // A null callback is skipped, so the tap only closes the sheet.
                onEnable?.invoke()
                dismiss()
            }

            btnSkip.setOnClickListener {
                onSkip?.invoke()
                dismiss()
            }
        }
    }

    override fun initiateActions() {}
    override fun setupListeners() {}
    override fun setupObservers() {}
}
