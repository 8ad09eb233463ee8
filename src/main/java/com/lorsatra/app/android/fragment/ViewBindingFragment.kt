/*
 * A fragment base that inflates a view binding with the factory given to the constructor in
 * onCreateView and keeps it only until onDestroyView. The binding getter throws outside that
 * window, and isViewBindingAvailable lets callers check first.
 */
package com.lorsatra.app.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class ViewBindingFragment<T : ViewBinding>(
    private val viewBindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> T
) : Fragment() {

    private var _binding: T? = null

    fun getBinding(): T = binding

    /**
     * The property's JVM getter would clash with getBinding(), so it is renamed binding() for Java
     * callers.
     */
    @get:JvmName("binding") val binding: T
        get() = checkNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = viewBindingFactory(inflater, container, false)
        // This hook runs after the binding is set but before onViewCreated, so subclasses can
        // already use the binding.
        onViewBindingInflated(inflater, container, savedInstanceState)
        return binding.root
    }

    protected fun withViewBinding(viewBinding: T.() -> Unit) = binding.viewBinding()

    open fun onViewBindingInflated(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {}

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    protected fun isViewBindingAvailable(): Boolean = _binding != null
}
