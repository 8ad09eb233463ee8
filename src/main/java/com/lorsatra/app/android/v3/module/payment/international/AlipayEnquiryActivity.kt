/*
 * Lets the user look up an Alipay transaction by its ID and then move on to its status screen. The
 * primary button is enabled only while the ID field is non-empty. Pressing it hides the keyboard
 * and passes the ID to AlipayEnquiryViewModel, whose enquiryApiData stream drives the loading,
 * error and success handling here. A successful enquiry either shows an alert for an order that is
 * already cancelled or opens AlipayStatusActivity for a result. Only RESULT_OK from that screen is
 * passed back to this screen's own caller before it closes.
 */
package com.lorsatra.app.android.v3.module.payment.international

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.databinding.ActivityAlipayEnquiryBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.module.payment.international.model.AlipayTransaction
import com.lorsatra.app.android.v3.module.payment.international.viewmodel.AlipayEnquiryViewModel

class AlipayEnquiryActivity :
    LorsaTraV3Activity<ActivityAlipayEnquiryBinding>(
        ActivityAlipayEnquiryBinding::inflate,
    ) {

    private val viewModel by viewModels<AlipayEnquiryViewModel>()

    /**
     * This is registered as a field initializer because the Activity Result API requires
     * registration before the activity is started. Any result other than RESULT_OK leaves this
     * screen open for another enquiry.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                setResult(it.resultCode)
                supportFinishAfterTransition()
            }
        }

    override fun initiateActions() {
        binding.apply {
            edt3TransactionId.requestFocus()
        }
    }

    override fun setupUi() {}

    override fun setupListeners() {
        binding.apply {
            // Back finishes without setting a result, so the caller receives RESULT_CANCELED.
            navBar.setNavBackClickListener { finish() }

            edt3TransactionId.editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    btnPrimary.isEnabled = edt3TransactionId.text.isNotEmpty()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

            })

            btnPrimary.setOnClickListener { onPrimaryButtonClick() }
        }
    }

    override fun setupObservers() {
        viewModel.enquiryApiData
            .observe(this) { onEnquiryResponse(it) }
    }

    private fun onPrimaryButtonClick() {
        UICommon.hideSoftKeyboard(this)

        viewModel.enquire(binding.edt3TransactionId.text)
    }

    private fun onEnquiryResponse(apiData: ApiData<AlipayTransaction>) {
        when (apiData.status) {
            ApiData.Status.PROCESSING -> showLoading()

            ApiData.Status.ERROR -> {
                hideLoading()

                showErrorDialog(null, apiData.message)
            }

            ApiData.Status.SUCCESS -> {
                hideLoading()

                // A transfer whose result code is ORDER_IS_CANCELED stops here, showing its result
                // message in an alert instead of opening the status screen.
                if (apiData.data?.transferResult?.resultCode == "ORDER_IS_CANCELED") {
                    showAlertDialog(null, apiData.data?.transferResult?.resultMessage)
                } else {
                    // A SUCCESS response must carry a transaction here, because its data is
                    // non-null asserted.
                    activityLauncher.launch(AlipayStatusActivity.newIntent(this, apiData.data!!, null))
                }
            }

            else -> hideLoading()
        }
    }
}
