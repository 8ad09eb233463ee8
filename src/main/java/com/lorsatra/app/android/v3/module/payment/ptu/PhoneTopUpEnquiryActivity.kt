/*
 * Lets the user enter a phone number to top up another wallet, using the shared payment-enquiry
 * base class. The input may be prefilled from the intent extra that newIntent writes.
 * validateInput checks the input's length, and onPrimaryButtonClick sends the number to the view
 * model's enquiry. Results come back through enquiryApiData to onEnquiryResponse. That method
 * toggles loading and then either opens PhoneTopUpActivity or shows an error dialog.
 */
package com.lorsatra.app.android.v3.module.payment.ptu

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.activity.viewModels

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.framework.MobileNoFormatUtil
import com.lorsatra.app.android.v3.common.utility.V3Utils
import com.lorsatra.app.android.v3.module.payment.LorsaTraV3PaymentEnquiryActivity

class PhoneTopUpEnquiryActivity : LorsaTraV3PaymentEnquiryActivity()  {

    private val viewModel: PhoneTopUpEnquiryViewModel by viewModels()

    override fun setupUi() {
        setNavTitle(R.string.top_up_for)
        setReceiverInfo(R.drawable.v3_ic_to_other_wallet_enquiry, name = getString(R.string.other))
        setInputIdentifierInfo(
            labelResId = R.string.enter_phone_number,
            leadingIcon = R.drawable.v3_ic_phone,
            prefix = "855"
        )

        val phoneNo: String? = intent.getStringExtra(EXTRA_PHONE_NO)
        // A null or empty extra leaves the field as it is. Otherwise the number is filled in, and
        // the button state is synced again to match it.
        if (!TextUtils.isEmpty(phoneNo)) {
            inputReceiverIdentifier = phoneNo!!
            syncPrimaryButtonState()
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        MobileNoFormatUtil(receiverIdentifierEditText)
    }

    override fun setupObservers() {
        viewModel.enquiryApiData.observe(this) {
            onEnquiryResponse(it)
        }
    }

    override fun validateInput(): Boolean {
        val length = inputReceiverIdentifier.length
        // Both bounds are inclusive and come from integer resources. For example, if they were 8
        // and 10, inputs of 8 to 10 characters would pass, while 7 or 11 would fail.
        return length >= resources.getInteger(R.integer.min_mobile_len) && length <= resources.getInteger(R.integer.max_mobile_field_len)
    }

    override fun onPrimaryButtonClick() {
        viewModel.enquiry(inputReceiverIdentifier)
    }

    private fun onEnquiryResponse(apiData: ApiData<ValidateAccountResponse>) {
        when (apiData.status) {
            ApiData.Status.PROCESSING -> {
                showLoading()
            }
            ApiData.Status.SUCCESS -> {
                hideLoading()
                // A success is expected to carry a payeeType. If the response or that field is
                // null, the !! throws NullPointerException.
                val payeeType = apiData.data?.response?.payeeType!!

                /** launch PhoneTopUpActivity to topup for other wallet */
                val intent = PhoneTopUpActivity.newIntent(
                    this,
                    "topup_other",
                    payeeType,
                    phoneNo = V3Utils.getPhoneNumberWithCountryCodeAndPlusFromInput(inputReceiverIdentifier)
                )
                Utils.setFavoritePayment(isAddShortCut, intent)
                activityLauncher.launch(intent)
            }
            ApiData.Status.ERROR -> {
                hideLoading()
                // Falls back to the generic unexpected-error text when the response carried no
                // message.
                val errorMessage = apiData.message ?: getString(R.string.msg_unexpected_error)
                showAlertDialog(
                    title = null,
                    message = errorMessage
                )
            }
            else -> hideLoading()
        }
    }

    override fun initiateActions() {
        // DO NOTHING
    }

    companion object {

        private const val EXTRA_PHONE_NO = "phoneNo"

        @JvmStatic
        fun newIntent(
            context: Context,
            phoneNo: String?,
        ): Intent {
            val intent = Intent(context, PhoneTopUpEnquiryActivity::class.java)
            // phoneNo may be null. setupUi then treats it as a missing number and leaves the field
            // unchanged.
            intent.putExtra(EXTRA_PHONE_NO, phoneNo)
            return intent
        }
    }
}
