/*
 * Shows a fixed screen, using the layout resource passed to the Fragment constructor, with one
 * button that returns the user to the home activity and two phone-number labels that dial the
 * customer hotline. initViews looks the views up in onViewCreated and stores them in nullable
 * fields. Non-null getters read those fields and throw IllegalStateException if used before the
 * lookup or after onDestroyView clears them. Listeners are attached in onActivityCreated, which
 * the fragment lifecycle runs after onViewCreated, so the getters find the views already set.
 */
package com.lorsatra.app.android.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.lorsatra.app.android.R
import com.lorsatra.app.android.v3.common.utility.V3Utils
import com.lorsatra.app.android.v3.module.home.HomeActivity

class AccountSuspendedFragment: Fragment(R.layout.activity_qr_exceed_pin) {

    /**
     * These fields are non-null only between initViews and onDestroyView, so the fragment keeps no
     * views while its view hierarchy is gone.
     */
    private var _imageButtonClose: AppCompatImageButton? = null
    private var _buttonMyWallet: AppCompatButton? = null
    private var _textViewPhoneNumber1: AppCompatTextView? = null
    private var _textViewPhoneNumber2: AppCompatTextView? = null

    /**
     * checkNotNull turns a missing view into an IllegalStateException at the point of use rather
     * than a silent null.
     */
    private val imageButtonClose: AppCompatImageButton
        get() = checkNotNull(_imageButtonClose)

    private val buttonWallet: AppCompatButton
        get() = checkNotNull(_buttonMyWallet)
    private val textViewPhoneNumber1: AppCompatTextView
        get() = checkNotNull(_textViewPhoneNumber1)
    private val textViewPhoneNumber2: AppCompatTextView
        get() = checkNotNull(_textViewPhoneNumber2)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        setupUI()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initListeners()
    }

    private fun setupUI() {
        // The close button is hidden, so the button to the wallet is the only control on this
        // screen that leaves it.
        imageButtonClose.isVisible = false
    }

    private fun initListeners() {
        buttonWallet.setOnClickListener {
            navigateToMyWallet()
        }

        // Both phone labels call the same hotline action.
        textViewPhoneNumber1.setOnClickListener {
            V3Utils.dialCustomerHotline(requireContext())
        }

        textViewPhoneNumber2.setOnClickListener {
            V3Utils.dialCustomerHotline(requireContext())
        }
    }

    private fun navigateToMyWallet() {
        navigateToHome()
    }

    private fun navigateToHome() {
        // With CLEAR_TOP and SINGLE_TOP, if a HomeActivity is already in the task, the activities
        // above it are removed and that instance gets the intent through onNewIntent instead of a
        // new instance being created.
        startActivity(Intent(requireContext(), HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
        // The host activity is finished as well, so the screen is also closed when no HomeActivity
        // was in the task for CLEAR_TOP to clear.
        requireActivity().finish()
    }

    private fun initViews(view: View) {
        // findViewById returns null if the layout lacks an ID, and that only fails later, when the
        // getter is read.
        _imageButtonClose = view.findViewById(R.id.img_btn_nav_notification)
        _buttonMyWallet = view.findViewById(R.id.buttonNext)
        _textViewPhoneNumber1 = view.findViewById(R.id.tv_phone1)
        _textViewPhoneNumber2 = view.findViewById(R.id.tv_phone2)
    }

    /**
     * The fragment can outlive its view, so the references are dropped here to release the
     * destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _imageButtonClose = null
        _buttonMyWallet = null
        _textViewPhoneNumber1 = null
        _textViewPhoneNumber2 = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): AccountSuspendedFragment {
            return AccountSuspendedFragment()
        }
    }
}
