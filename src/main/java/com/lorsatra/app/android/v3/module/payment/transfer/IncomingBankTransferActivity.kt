/*
 * Moves money from an external bank account into one of the customer's wallets through a
 * payment-input screen. Launch data arrives as intent extras written by newIntent and is copied
 * into the view model in setupUi, while the loaded wallet list and the amount field drive the
 * source-wallet picker and the total label. The primary button starts a chain of calls: an
 * external-bank-to-wallet enquiry, then an OTP request carrying the enquiry's reference number,
 * then the OTP screen launched for a result. A RESULT_OK from that screen opens the payment
 * success screen, which gets shortcut data built from the same view model fields.
 */
package com.lorsatra.app.android.v3.module.payment.transfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.common.Enum.ShortcutSubType
import com.lorsatra.app.android.common.TimeUtils
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.bank.ResponseMessage
import com.lorsatra.app.android.v3.common.utility.V3Utils
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessActivity
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessUiModel
import com.lorsatra.app.android.v3.module.payment.LorsaTraV3PaymentInputActivity
import evlabex.com.api.bank.SimfonieBankTransfers
import evlabex.com.enums.PaymentType
import evlabex.com.model.bank.ExternalToWalletTransferEnquiryResponse

class IncomingBankTransferActivity : LorsaTraV3PaymentInputActivity() {

    /**
     * Holds every value read from the launch intent, so later steps (enquiry, OTP, success screen,
     * shortcut) read the view model rather than the intent.
     */
    private val viewModel: IncomingBankTransferViewModel by viewModels()
    /**
     * Fixed provider code, sent unchanged to both the enquiry and the OTP request, so the two
     * calls always name the same provider.
     */
    private val bankProvider = "AMRETBANK"

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    private val otpActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The OTP screen is expected to return the id under the key that successDataIntent
                // writes. If no id comes back, the success screen is still shown with an empty id.
                val transactionId = result.data?.getStringExtra(EXTRA_TRANSACTION_ID) ?: ""
                showSuccessfulScreen(transactionId)
            }
        }

    override fun setupUi() {
        super.setupUi()

        // Each extra may be null, since newIntent accepts nullable values. The later `!!` uses in
        // requestOtp and showSuccessfulScreen need bankName, accountNo, accountName, imageUrl and
        // currency to be present.
        viewModel.bankName = intent.getStringExtra(EXTRA_BANK_NAME)
        viewModel.bankCode = intent.getStringExtra(EXTRA_BANK_CODE)
        viewModel.participantCode = intent.getStringExtra(EXTRA_PARTICIPATION_CODE)
        viewModel.currency = intent.getStringExtra(EXTRA_CURRENCY)
        viewModel.accountNo = intent.getStringExtra(EXTRA_ACCOUNT_NO)
        viewModel.accountId = intent.getStringExtra(EXTRA_ACCOUNT_ID)
        viewModel.accountName = intent.getStringExtra(EXTRA_ACCOUNT_NAME)
        viewModel.receiverPhone = intent.getStringExtra(EXTRA_RECEIVER_PHONE)
        viewModel.imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL)
        viewModel.integrationType = intent.getStringExtra(EXTRA_INTEGRATION_TYPE)
        viewModel.isVerified = intent.getBooleanExtra(EXTRA_IS_VERIFIED, false)

        val navTitle = getString(R.string.transfer_from)
        setNavTitle(navTitle)

        showReceiverInfo(
            imageUrl = viewModel.imageUrl,
            imagePlaceholder = R.drawable.v3_ic_person,
            name = viewModel.accountName,
            identifier = viewModel.accountNo
        )
        showInputAmount(currency = viewModel.currency)
        showInputRemark()
        showInputShortcut()
        setTotalLabel(R.string.from_bank_receive_label)
        showInitialTotal()
        // The button label depends only on whether the screen is in add-shortcut mode. Its click
        // always goes through onPrimaryButtonClick to the enquiry.
        if (isAddShortCut()) {
            showPrimaryButton(R.string.save_as_shortcut)
        } else {
            showPrimaryButton(R.string.transfer_now)
        }
    }

    override fun setupObservers() {
        viewModel.enquiryApiData.observe(this) { onEnquiryResponse(it) }
        viewModel.walletListApiData.observe(this) { data ->
            when (data.status) {
                ApiData.Status.SUCCESS -> {
                    // Assumes a SUCCESS status always carries data. The `!!` throws if it does
                    // not.
                    val wallets = data.data!!.response.customerLorsaTraWalletList
                    // The default selection comes from V3Utils, based on the currently entered
                    // currency. The button state is then recomputed because a source wallet now
                    // exists.
                    showSourceWallets(wallets, V3Utils.getDefaultWalletIndex(this, wallets, getInputCurrency()))
                    syncPrimaryButtonState()
                }
                // Any status other than SUCCESS or ERROR, such as processing, is ignored, so the
                // wallet list shows no loading state here.
                ApiData.Status.ERROR -> showAlertDialog(getString(R.string.alert), data.message ?: getString(R.string.msg_unexpected_error))
                else -> {}
            }
        }
    }

    override fun initiateActions() {
        // A prefilled amount exists only when newIntent received a non-null amount. Otherwise the
        // field is left as the base class set it.
        intent.getStringExtra(EXTRA_AMOUNT)?.let { setInputAmount(it) }
        viewModel.loadWallets()
    }

    override fun onAmountTextChanged() {
        super.onAmountTextChanged()
        val amount = getNumericAmount()
        // An exact comparison with zero: an empty or zero amount restores the placeholder total,
        // and anything else is formatted in the input currency, for example 12.5 in the selected
        // currency.
        if (amount == 0.00) {
            showInitialTotal()
        } else {
            showTotal(V3Utils.formatNumber(amount, getInputCurrency()))
        }
    }

    override fun onPrimaryButtonClick() {
        enquiry()
    }

    override fun getShortcutData(): FavoritesTransaction {
        val shortcut = FavoritesTransaction()
        shortcut.type = ShortcutSubType.FROM_BANK_TRANSFER.name
        shortcut.currencyCode = getInputCurrency()
        // The Double is turned into text directly, so 12.5 is stored as "12.5" without currency
        // formatting.
        shortcut.amount = getNumericAmount().toString()
        shortcut.accNo = viewModel.accountNo
        shortcut.bankName = viewModel.bankName
        shortcut.bankCode = viewModel.bankCode
        shortcut.imageUrl = viewModel.imageUrl
        return shortcut
    }

    private fun enquiry() {
        // Marks the request as processing before the asynchronous call, so a loading state can be
        // shown while the bank responds.
        viewModel.simfonieEnquiryApiData = ApiData.processing()
        val senderAccountNumber = Utils.getCustomerMsisdn(this)
        val amount = getSimfonieAmount()
        SimfonieBankTransfers.with(this).transferExternalBankToWalletSubsEnquiry(
            senderAccountNumber,
            viewModel.accountNo,
            PaymentType.FINANCIAL,
            amount,
            getInputRemark(),
            bankProvider,
            "",
            "",
            null
        ) { simfonieBank, t ->
            val apiData: ApiData<ExternalToWalletTransferEnquiryResponse> = if (simfonieBank.success && t != null) {
                ApiData.success(t)
            } else if (Utils.isWalletBlocked(simfonieBank)) {
                ApiData.blocked()
            } else {
                ApiData.error(ResponseMessage.of(simfonieBank))
            }
            viewModel.simfonieEnquiryApiData = apiData
        }
    }

    private fun onEnquiryResponse(apiData: ApiData<ExternalToWalletTransferEnquiryResponse>) {
        when (apiData.status) {
            ApiData.Status.PROCESSING -> showLoading()
            // Loading is deliberately left on here. It is hidden only in the OTP callback, which
            // covers the whole enquiry-plus-OTP sequence.
            ApiData.Status.SUCCESS -> {
                val refNo = apiData.data?.referenceNumber
                // The reference number may be null at this point. requestOtp passes it on, but
                // `refNo!!` throws when the OTP succeeds without one.
                requestOtp(refNo)
            }
            ApiData.Status.ERROR -> {
                hideLoading()
                val message = apiData.message ?: getString(R.string.msg_unexpected_error)
                showAlertDialog(null, message)
            }
            ApiData.Status.BLOCKED -> {
                hideLoading()
                showAlertDialog(null, getString(R.string.message_account_blocked_deactivated))
            }
            else -> {}
        }
    }

    private fun requestOtp(refNo: String?) {
        val senderAccountNumber = Utils.getCustomerMsisdn(this)
        // The amount is read again from the input rather than reused from the enquiry, so both
        // calls see whatever the field holds at that moment.
        val amount = getSimfonieAmount()
        val formattedDateTime = Utils.getDateTime2()
        val transactionDateTime = TimeUtils.getTimeInPoss(formattedDateTime)
        SimfonieBankTransfers.with(this).otpRequest(
            senderAccountNumber,
            senderAccountNumber,
            viewModel.accountNo,
            bankProvider,
            amount,
            getInputRemark(),
            "",
            "",
            refNo,
            transactionDateTime,
            "",
            "",
            "",
            null,
            false
        ) { simfonieOtp, t ->
            hideLoading()
            if (simfonieOtp.success && t != null) {
                val intent = IncomingBankTransferOtpActivity.newIntent(
                    context = this,
                    bankName = viewModel.bankName!!,
                    accountNo = viewModel.accountNo!!,
                    accountName = viewModel.accountName!!,
                    imageUrl = viewModel.imageUrl!!,
                    amount = getNumericAmount(),
                    currency = viewModel.currency!!,
                    referenceNo = refNo!!,
                    remark = getInputRemark()
                )
                // Launched through otpActivityLauncher, whose callback opens the success screen
                // only on RESULT_OK.
                otpActivityLauncher.launch(intent)
            } else if (Utils.isWalletBlocked(simfonieOtp)) {
                showAlertDialog(null, getString(R.string.message_account_blocked_deactivated))
            } else {
                showAlertDialog(null, simfonieOtp.userMessage)
            }
        }
    }

    private fun showSuccessfulScreen(transactionId: String) {
        // Produces a label such as "0123 (Name)". String.format writes "null" for a missing value.
        val title = String.format("%s (%s)", viewModel.accountNo, viewModel.accountName)
        val intent = PaymentSuccessActivity.newIntent(
            this,
            PaymentSuccessUiModel(
                paymentType = "INCOMING_BANK_TRANSFER",
                amountStr = getFormattedAmount(),
                receiverImageUrl = viewModel.imageUrl!!,
                receiverImagePlaceholder = R.drawable.v3_ic_person,
                receiverName = viewModel.bankName!!,
                receiverIdentifier = title,
                transactionId = transactionId,
                remark = getInputRemark(),
                enableShortcut = true,
                autoShortcutName = getAutoShortcutName(),
                shortcutData = getShortcutData()
            )
        )
        // successActivityLauncher comes from the base input activity.
        successActivityLauncher.launch(intent)
    }

    companion object {

        /**
         * These keys form the launch contract: newIntent writes them and setupUi reads them, so a
         * renamed key must change in both places.
         */
        private const val EXTRA_BANK_NAME = "bankName"
        private const val EXTRA_BANK_CODE = "bankCode"
        private const val EXTRA_PARTICIPATION_CODE = "participationCode"
        private const val EXTRA_CURRENCY = "currency"
        private const val EXTRA_ACCOUNT_NO = "accountNo"
        private const val EXTRA_ACCOUNT_ID = "accountId"
        private const val EXTRA_ACCOUNT_NAME = "accountName"
        private const val EXTRA_RECEIVER_PHONE = "receiverPhone"
        private const val EXTRA_IMAGE_URL = "imageUrl"
        private const val EXTRA_INTEGRATION_TYPE = "integrationType"
        private const val EXTRA_IS_VERIFIED = "isVerified"
        private const val EXTRA_AMOUNT = "amount"

        /**
         * Used only for the result returned by the OTP screen, never for launching this activity.
         */
        private const val EXTRA_TRANSACTION_ID = "transactionId"

        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context,
            bankName: String?,
            bankCode: String?,
            participantCode: String?,
            currency: String?,
            accountNo: String?,
            accountId: String?,
            accountName: String?,
            receiverPhone: String?,
            imageUrl: String?,
            integrationType: String?,
            isVerified: Boolean,
            amount: String? = null
        ): Intent {
            val intent = Intent(context, IncomingBankTransferActivity::class.java)
            intent.putExtra(EXTRA_BANK_NAME, bankName)
            intent.putExtra(EXTRA_BANK_CODE, bankCode)
            intent.putExtra(EXTRA_PARTICIPATION_CODE, participantCode)
            intent.putExtra(EXTRA_CURRENCY, currency)
            intent.putExtra(EXTRA_ACCOUNT_NO, accountNo)
            intent.putExtra(EXTRA_ACCOUNT_ID, accountId)
            intent.putExtra(EXTRA_ACCOUNT_NAME, accountName)
            intent.putExtra(EXTRA_RECEIVER_PHONE, receiverPhone)
            intent.putExtra(EXTRA_IMAGE_URL, imageUrl)
            intent.putExtra(EXTRA_INTEGRATION_TYPE, integrationType)
            intent.putExtra(EXTRA_IS_VERIFIED, isVerified)
            intent.putExtra(EXTRA_AMOUNT, amount)
            return intent
        }

        /**
         * Builds the result payload under the key the OTP launcher callback reads. Returning it
         * with RESULT_OK leads to showSuccessfulScreen with this id.
         */
        fun successDataIntent(transactionId: String): Intent {
            val intent = Intent()
            intent.putExtra(EXTRA_TRANSACTION_ID, transactionId)
            return intent
        }

    }


}
