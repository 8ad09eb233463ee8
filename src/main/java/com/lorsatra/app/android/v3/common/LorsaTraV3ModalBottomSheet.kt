/*
 * Gives modal bottom sheets a shared lifecycle. The subclass passes its binding's inflate
 * function, onCreateView inflates the layout and keeps the binding, and onViewCreated then calls
 * the four setup hooks in a fixed order.
 */
package com.lorsatra.app.android.v3.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorsatra.app.android.R

abstract class LorsaTraV3ModalBottomSheet<T : ViewBinding>(
    private val viewBindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> T
) : BottomSheetDialogFragment() {

    private var _binding: T? = null
    /**
     * Throws if read before onCreateView has set the binding.
     */
    protected val binding: T get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = viewBindingFactory(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupListeners()
        setupObservers()
        // Runs last, so actions can rely on the UI, listeners and observers already being set up.
        initiateActions()
    }

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialogTheme

    abstract fun setupUi()

    abstract fun setupListeners()

    abstract fun setupObservers()

    abstract fun initiateActions()
}
