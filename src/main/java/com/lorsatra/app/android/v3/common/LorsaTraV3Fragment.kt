/*
 * Serves as a base fragment that inflates its view binding through the given factory. Once the
 * view exists it calls four subclass hooks in a fixed order, and it drops the binding when the
 * view is destroyed. It also offers helpers for an alert dialog built on LorsaTraV3Dialog, for a
 * single progress dialog and for checking the host activity's connectivity.
 */
package com.lorsatra.app.android.v3.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.framework.MyProgressDialog
import com.lorsatra.app.android.core.CoreServices

abstract class LorsaTraV3Fragment<T : ViewBinding>(
    private val viewBindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> T
) : Fragment() {

    private var _binding: T? = null

    /**
     * This is valid only between onCreateView and onDestroyView, so subclasses must not touch it
     * after onDestroyView.
     */
    protected val binding: T
        get() = _binding!!

    private var progressDialog: MyProgressDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = viewBindingFactory.invoke(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: views are set up first, then listeners and observers are attached,
        // and only then do the first actions run.
        setupUi()
        setupListeners()
        setupObservers()
        initiateActions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    abstract fun setupUi()
    abstract fun setupListeners()
    abstract fun setupObservers()
    abstract fun initiateActions()

    fun showAlertDialog(
        title: String?,
        message: String?,
        icon: Int? = null,
        onPositiveButtonClick: ((String?) -> Unit)? = null
    ) {
        // A null title falls back to the alert string. The dialog is shown on the parent fragment
        // manager.
        LorsaTraV3Dialog.newInstance(title ?: getString(R.string.alert), message, icon)
            .apply {
                this.onPositiveButtonClick = onPositiveButtonClick
            }
            .show(parentFragmentManager, "alert-dialog")
    }

    fun showLoading() {
        try {
            activity?.runOnUiThread {
                val ctx = context ?: return@runOnUiThread
                // Any earlier dialog is dismissed first, so at most one progress dialog is tracked
                // and shown.
                progressDialog?.dismiss()
                progressDialog = MyProgressDialog.show(ctx, "", "", true)
            }
        } catch (e: Throwable) {
            CoreServices.getCrash().record(e)
        }
    }

    fun hideLoading() {
        // With no host activity, the dialog is dismissed directly on the calling thread.
        activity?.runOnUiThread { dismissLoading() } ?: dismissLoading()
    }

    private fun dismissLoading() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    fun isConnected(): Boolean {
        // The host activity must be a LorsaTraV3Activity, or the cast throws ClassCastException.
        return (activity as LorsaTraV3Activity<*>).isInternetConnected()
    }
}
