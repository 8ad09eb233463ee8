/*
 * Runs a bill enquiry screen for one biller. It reads the biller and an optional saved template
 * from the launching intent, shows a consumer-number input, and passes that number to the view
 * model's enquiry. A successful enquiry opens BillPaymentActivity with the biller and the returned
 * item, and an error shows an alert. initiateActions reads the biller that setupUi stores in the
 * view model, so setupUi has to run first. Scanned barcodes and saved templates both fill the
 * input and then take the same enquiry path as a manual tap.
 */
package com.lorsatra.app.android.v3.module.payment.bill

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.barcodereader.BarcodeReaderActivity
import com.lorsatra.app.android.activity.billpayment.BarcodeValidator
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.bill.BillSavedTemplateArgs
import com.lorsatra.app.android.api.data.response.BillEnquiryItem
import com.lorsatra.app.android.api.data.response.BillerItem
import com.lorsatra.app.android.v3.module.payment.LorsaTraV3PaymentEnquiryActivity

class BillEnquiryActivity : LorsaTraV3PaymentEnquiryActivity() {

    private val viewModel: BillEnquiryViewModel by viewModels()

    /**
     * Receives the BarcodeReaderActivity result; a scan that does not return RESULT_OK leaves the
     * input untouched.
     */
    private val barcodeActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode != RESULT_OK) {
            return@registerForActivityResult
        }

        val data = result.data
        val extras = data?.extras
        val identifier = extras?.getString("barcodeContent")
        // When a validator exists and parses a value, that value is used; otherwise the raw
        // scanned string is kept unchanged.
        val value = barcodeValidator?.parseValueOrNull(identifier) ?: identifier

        // An empty or missing scan does nothing, so no enquiry starts with a blank number.
        if (!TextUtils.isEmpty(value)) {
            setInputReceiverIdentifier(value!!)

            //Start Enquiry
            onPrimaryButtonClick()
        }
    }

    /**
     * Set in initiateActions only when the biller has a non-empty regex, and otherwise stays null.
     */
    private var barcodeValidator: BarcodeValidator? = null

    override fun setupUi() {
        setNavTitle(R.string.pay_for)

        val item = intent.getParcelableExtra<BillerItem>(EXTRA_ITEM)
        // The screen cannot work without a biller, so it closes at once.
        if (item == null) {
            finish()
            return
        }

        viewModel.billerItem = item
        viewModel.savedItem = intent.getParcelableExtra(EXTRA_SAVED_ITEM)


        setReceiverInfo(item.serviceImageUrl(), item.name!!, item.categoryName())

        // Only billers that support QR codes get the scanner icon and a tap action that starts the
        // scanner.
        if (item.isSupportedQRCode(resources)) {
            setInputIdentifierInfo(
                R.string.consumer_number,
                R.drawable.v3_ic_consumer,
                item.prefix,
                R.drawable.v3_ic_bar_code_scanner
            ) { startQRCodeScanner() }
        } else {
            setInputIdentifierInfo(
                R.string.consumer_number,
                R.drawable.v3_ic_consumer,
                item.prefix
            )
        }
    }

    override fun setupObservers() {
        val billEnquiryV3ItemApiData = viewModel.billEnquiryItemApiData
        billEnquiryV3ItemApiData.observe(this) { data: ApiData<BillEnquiryItem> ->
            when (data.status) {
                ApiData.Status.PROCESSING -> {
                    showLoading()
                }

                ApiData.Status.SUCCESS -> {
                    hideLoading()

                    // The payment screen gets the biller held in the view model together with the
                    // enquiry result.
                    val intent = BillPaymentActivity.newIntent(
                        this@BillEnquiryActivity, viewModel.billerItem, data.data!!
                    )
                    activityLauncher.launch(intent)
                }

                ApiData.Status.ERROR -> {
                    hideLoading()

                    // Falls back to a generic message when the error carries none.
                    val message =
                        data.message ?: getString(R.string.msg_unexpected_error)
                    showAlertDialog(getString(R.string.alert), message)
                }

                else -> hideLoading()
            }
        }
    }

    override fun initiateActions() {
        if (!TextUtils.isEmpty(viewModel.billerItem.regex)) {
            barcodeValidator =
                BarcodeValidator.fromLiteral(viewModel.billerItem.regex!!)
        }

        val savedItem = viewModel.savedItem
        if (savedItem != null) {
            val identifier = savedItem.consumerId
            if (identifier != null) {
                setInputReceiverIdentifier(identifier)

                // The saved consumer number is submitted by clicking the primary button once the
                // token refresh calls back.
                viewModel.refreshAccessToken {
                    binding.btnPrimary.performClick()
                }
            }
        }
    }

    override fun onPrimaryButtonClick() {
        beginEnquiry()
    }

    private fun beginEnquiry() {
        viewModel.enquiry(inputReceiverIdentifier)
    }

    private fun startQRCodeScanner() {
        val intent = Intent(this, BarcodeReaderActivity::class.java)
        barcodeActivityLauncher.launch(intent)
    }

    companion object {

        /**
         * These keys are shared by newIntent and setupUi, so both must change together.
         */
        private const val EXTRA_ITEM = "item"
        private const val EXTRA_SAVED_ITEM = "savedItem"

        fun newIntent(
            context: Context, item: BillerItem, savedItem: BillSavedTemplateArgs? = null
        ): Intent {
            val intent = Intent(context, BillEnquiryActivity::class.java)
            // savedItem may be null; initiateActions then skips the auto-fill.
            val args = bundleOf(
                EXTRA_ITEM to item,
                EXTRA_SAVED_ITEM to savedItem
            )
            intent.putExtras(args)
            return intent
        }
    }
}
