/*
 * Takes a wallet number on the shared payment-enquiry screen and checks its length. It then asks
 * P2PEnquiryViewModel to look up the receiver and, once the lookup succeeds, opens the transfer
 * screen for that receiver. The setup overrides set the title, receiver icon, "855" prefix and
 * description, and attach number formatting to the input field. The observer turns the view
 * model's events into a loading state, an alert, or a launch of P2PTransferActivity that carries
 * the favorite flag.
 */
package com.lorsatra.app.android.v3.module.payment.transfer

import android.content.Context
import android.content.Intent

import androidx.activity.viewModels

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.framework.MobileNoFormatUtil
import com.lorsatra.app.android.v3.module.payment.LorsaTraV3PaymentEnquiryActivity

class P2PEnquiryActivity : LorsaTraV3PaymentEnquiryActivity() {

    private val viewModel: P2PEnquiryViewModel by viewModels()

    /**
     * Only the presence of the "inten_save_fav" extra in the launching intent matters, not its
     * value; the flag is copied onto the transfer intent after a successful lookup.
     */
    private var isFavoritPayment = false

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, P2PEnquiryActivity::class.java)
        }
    }

    override fun setupUi() {
        if (intent.hasExtra("inten_save_fav")) {
            isFavoritPayment = true
        }

        setNavTitle(R.string.transfer_to)

        setReceiverInfo(R.drawable.v3_ic_to_other_wallet_enquiry,
            getString(R.string.transfer_to_lorsatra_wallet))

        setInputIdentifierInfo(R.string.wallet_number,
            R.drawable.v3_ic_wallet_home_item,
            "855")

        setEnquiryDescription(getString(R.string.msg_p2p_enquiry_description))
    }

    override fun setupListeners() {
        super.setupListeners()

        MobileNoFormatUtil(receiverIdentifierEditText)
    }

    override fun setupObservers() {
        viewModel.receiverApiData.observe(this) {
            when (it.status) {
                ApiData.Status.PROCESSING -> showLoading()
                ApiData.Status.ERROR -> {
                    hideLoading()

                    // An error event with no message, for example a failed response that carried
                    // none, falls back to the generic unexpected-error text.
                    val message = it.message ?: getString(R.string.msg_unexpected_error)
                    showAlertDialog(null, message)
                }
                ApiData.Status.SUCCESS -> {
                    hideLoading()

                    val intent = P2PTransferActivity.newIntent(this, it.data!!)
                            .apply {
                                // Inside apply, this is the P2PTransferActivity intent being
                                // built, so the flag is set on it before it is launched.
                                Utils.setFavoritePayment(isFavoritPayment, this)
                            }

                    activityLauncher.launch(intent)
                }
                else -> hideLoading()
            }
        }
    }

    override fun initiateActions() {
        receiverIdentifierEditText.requestFocus()
    }

    override fun onPrimaryButtonClick() {
        super.onPrimaryButtonClick()

        // The raw field text is sent as is; the view model adds the country code and rejects the
        // user's own number.
        viewModel.loadReceiver(inputReceiverIdentifier)
    }

    override fun validateInput(): Boolean {
        val length = inputReceiverIdentifier.length
        val minLength = resources.getInteger(R.integer.min_mobile_len)
        val maxLength = resources.getInteger(R.integer.max_mobile_field_len)

        // Both bounds are inclusive and count characters of the raw input; if the resources gave 8
        // and 12, then 8 and 12 characters pass while 7 and 13 fail.
        return length >= minLength && length <= maxLength
    }
}
