/*
 * Collects a transfer from one of the customer's wallets to a bank account. It reads the receiver
 * and bank details from the launch intent into BankTransferViewModel, loads the wallets and
 * filters them by the supported currencies, re-runs a fee enquiry whenever the amount or wallet
 * changes, and then submits the payment. When integrationType equals "bakong" (any case), the
 * enquiry and the PIN-confirmed payment go through view-model calls. Otherwise
 * SimfonieBankTransfers runs the enquiry and the completion, and its callbacks write
 * simfonieEnquiryApiData and simfoniePaymentApiData on the view model. onEnquiryResponse and
 * onPaymentResponse accept both Bakong and Simfonie response types, and initiateActions must run
 * before any Simfonie call because it creates simfonieService. In shortcut mode (isAddShortCut)
 * the primary button saves a FavoritesTransaction instead of transferring.
 */
package com.lorsatra.app.android.v3.module.payment.transfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.response.bakong.BakongPGTransactionEnquiryData
import com.lorsatra.app.android.api.data.response.bakong.TransactionDataResponse
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet
import com.lorsatra.app.android.api.model.wallet.WalletListResponse
import com.lorsatra.app.android.common.Enum.LorsaTraWalletType
import com.lorsatra.app.android.common.Enum.ShortcutSubType
import com.lorsatra.app.android.common.PGPUtils
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.bank.ResponseMessage
import com.lorsatra.app.android.common.debounceTime
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity
import com.lorsatra.app.android.v3.common.LorsatraV3CustomDialog
import com.lorsatra.app.android.v3.common.utility.V3Utils
import com.lorsatra.app.android.v3.common.utility.safeToDoubleOrNull
import com.lorsatra.app.android.v3.module.home.HomeActivity
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessActivity
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessUiModel
import com.lorsatra.app.android.v3.module.payment.LorsaTraV3PaymentInputActivity
import java.math.BigDecimal
import timber.log.Timber
import evlabex.com.api.bank.SimfonieBankTransfers
import evlabex.com.api.bank.SimfonieBankTransfers.SimfonieWalletToExternalBankCompletionResponse
import evlabex.com.api.bank.SimfonieBankTransfers.SimfonieWalletToExternalBankEnquiryResponse
import evlabex.com.model.pin.PinInputUiModel
import evlabex.com.network.response.SimfonieResponse
import evlabex.com.utilities.SimfonieConstants

/**
 * Transfer from a LorsaTra wallet to a bank account. It takes either the Bakong path (fee enquiry and
 * PIN-confirmed payment through the view model) or the Simfonie path (enquiry and completion
 * through SimfonieBankTransfers). The path is chosen by integrationType.
 */
class BankTransferActivity : LorsaTraV3PaymentInputActivity() {
    /**
     * Holds the receiver, bank, fee, debit and enquiry state that every step of this screen reads
     * and writes.
     */
    private val viewModel: BankTransferViewModel by viewModels()
    /**
     * Assigned only in initiateActions, and only when the integration type is not bakong; as a
     * lateinit it throws UninitializedPropertyAccessException if read before that or on the Bakong
     * path.
     */
    private lateinit var simfonieService: SimfonieBankTransfers
    /**
     * Raised by one for each Simfonie enquiry; a reply is published only if its id still equals
     * this counter. For example, if enquiry 1 is for 10 and enquiry 2 for 12, a late reply to
     * enquiry 1 carries id 1 against a counter of 2 and is dropped.
     */
    private var simfonieEnquirySeq = 0

    /**
     * The resultCode 1 check comes before the requestCode dispatch, so any returning request with
     * result 1 shows the PIN alert and stops there.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Simfonie screen has closed; a cancel or PIN error posts no payment result.
        hideLoading()

        // Handle PIN error
        if (resultCode == 1) {
            // Uses the message the returning screen put in "PIN_ERROR_MESSAGE", or the generic
            // wrong-PIN text when the extra or the whole Intent is absent.
            val errorMessage = data?.getStringExtra("PIN_ERROR_MESSAGE") ?: getString(R.string.wrong_pin_code)
            showAlertDialog(
                getString(R.string.alert),
                errorMessage
            )
            return
        }

        // Only the Simfonie wallet-to-bank completion request is routed further; other request
        // codes get only the base handling and the hideLoading above.
        when(requestCode) {
            // Simfonie activity results
            SimfonieConstants.REQUEST_TRANSFER_WALLET_TO_EXTERNAL_BANK -> {
                // simfonieService parses the returned Intent and hands a SimfonieResponse plus an
                // optional completion response to the lambda, which passes them to the same
                // simfoniePaymentCallback used by the direct completion call.
                simfonieService.onActivityResultTransferWalletToExternalBankCompletion(
                    requestCode, resultCode, data
                ) { simfonieResponse, response ->
                    // Skip callback if user canceled
                    if (resultCode != Activity.RESULT_CANCELED) {
                        simfoniePaymentCallback(simfonieResponse, response)
                    }
                }
            }
        }
    }

    // ========================================
    // Initialization Methods
    // ========================================

    override fun setupUi() {
        super.setupUi()

        // Read intent extras into ViewModel
        val intent = intent
        // A missing extra leaves the matching view-model field null; nothing here checks for
        // required fields.
        viewModel.bankName = intent.getStringExtra(EXTRA_BANK_NAME)
        viewModel.bankCode = intent.getStringExtra(EXTRA_BANK_CODE)
        viewModel.participantCode = intent.getStringExtra(EXTRA_PARTICIPATION_CODE)
        // Can receive null when the launcher passed no list, and the wallet filter treats a null
        // or empty viewModel.supportedCurrencies as "accept all three transaction/payroll types".
        viewModel.setSupportedCurrencies(
            intent.getStringArrayListExtra(EXTRA_SUPPORTED_CCY)
        )

        // Handle currency selection
        var currency: String? = intent.getStringExtra(EXTRA_CURRENCY)
        // With no currency extra (null or ""), falls back to Utils.getCurrency and enables showing
        // all currencies.
        if (currency.isNullOrEmpty()) {
            currency = Utils.getCurrency(this)
            viewModel.setShowAllCurrencies(true)
        }
        viewModel.currency = currency

        // Get receiver details
        viewModel.accountNo = intent.getStringExtra(EXTRA_ACCOUNT_NO)
        viewModel.accountId = intent.getStringExtra(EXTRA_ACCOUNT_ID)
        viewModel.accountName = intent.getStringExtra(EXTRA_ACCOUNT_NAME)
        viewModel.receiverPhone = intent.getStringExtra(EXTRA_RECEIVER_PHONE)
        viewModel.imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL)
        viewModel.integrationType = intent.getStringExtra(EXTRA_INTEGRATION_TYPE)
        // An absent extra counts as unverified, so a Bakong receiver launched without it shows the
        // unverified warning.
        viewModel.isVerified = intent.getBooleanExtra(EXTRA_IS_VERIFIED, false)

        // Setup UI
        setNavTitle(getString(R.string.transfer_to))

        // receiver info
        val isUnverifiedBekongAccount = isBakongIntegrationType() && !(viewModel.isVerified ?: false)
        // The warning flag is set for a Bakong receiver that is not verified. The Bakong indicator
        // shows only for bakong integration when the bank code is not "BAKONG".
        showReceiverInfo(
            viewModel.imageUrl,
            R.drawable.v3_ic_person,
            viewModel.accountName,
            viewModel.accountNo,
            isUnverifiedBekongAccount,
            needToShowBakongIndicator()
        )

        // from wallet
        showSourceWallet(R.string.from)

        // amount
        showInputAmount(null, viewModel.currency)

        // remark
        showInputRemark()

        // shortcuts
        showInputShortcut()

        // fee
        showInitialFee()
        // The total row shows the debit, which onEnquiryResponse fills with the enquiry's gross
        // amount.
        setTotalLabel(R.string.debit_label)
        showInitialTotal()

        // primary button
        if(isAddShortCut()){
            // In shortcut mode the same button saves a shortcut, and onPrimaryButtonClick branches
            // on isAddShortCut in the same way.
            showPrimaryButton(R.string.save_as_shortcut)
        } else {
            showPrimaryButton(R.string.btn_transfer)
        }
    }

    /**
     * Amount text changes pass through debounceTime with 250 on viewModelScope before calculateFee
     * runs. Shortcut saving, enquiry and payment results arrive here as ApiData whose status picks
     * the UI reaction.
     */
    override fun setupObservers() {
        // Wallet observer
        viewModel.walletListApiData.observe(this) { onWalletsResponse(it) }

        // Fee calculation observer
        getAmountTextChangeLiveData()
            .debounceTime(viewModel.viewModelScope, 250)
            .observe(this) { calculateFee() }

        // Add favorites observer
        viewModel.newShortcutApiData.observe(this) { apiData ->
            when (apiData.status) {
                ApiData.Status.PROCESSING -> showLoading()
                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    // After a shortcut is saved, HomeActivity starts with CLEAR_TASK and NEW_TASK,
                    // which removes this screen and the rest of the back stack.
                    val intent = Intent(this, HomeActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(intent)
                    finish()
                }
                ApiData.Status.ERROR -> {
                    hideLoading()
                    // Null title; the message comes from the ApiData error and may itself be null.
                    showAlertDialog(null, apiData.message)
                }

                else -> {}
            }
        }

        // Enquiry observers
        viewModel.enquiryApiData.observe(this) { onEnquiryResponse(it) }

        // Payment observers
        viewModel.paymentApiData.observe(this) { onPaymentResponse(it) }
    }

    /**
     * Bakong mode turns on setDisableDecimalForKhr; every other integration type creates
     * simfonieService here. The wallet load result reaches onWalletsResponse through
     * walletListApiData.
     */
    override fun initiateActions() {
        if (isBakongIntegrationType()) {
            setDisableDecimalForKhr(true)
        } else {
            simfonieService = SimfonieBankTransfers.with(this)
        }

        // Load wallets
        viewModel.loadWallets()
    }

    // ========================================
    // Validation Methods
    // ========================================

    override fun validateInput(): Boolean {
        // Shortcut mode is valid when the shortcut switch is off or a name has been typed.
        // Transfer mode also needs isFeeCalculated, which calculateFee clears and a successful
        // onEnquiryResponse sets.
        return if(isAddShortCut()){
            // Validate shortcut name if enabled
            !isShortcutSwitchEnabled() || !TextUtils.isEmpty(getInputShortcut())
        }else{
            // Validate fee is calculated
            viewModel.isFeeCalculated && super.validateInput()
        }
    }

    // ========================================
    // Event Handlers
    // ========================================

    override fun onWarningIconClick() {
        // Explains the unverified-KYC warning icon that showReceiverInfo displays for unverified
        // Bakong receivers.
        val message = getString(R.string.message_bakong_kyc_unverified, getDisplayReceiverName())
        CustomConfirmationDialog.showAlertMsgWithCloseBtn(this, message)
    }

    override fun onPrimaryButtonClick() {
        val inputRemark = getInputRemark()
        // Without a selected source wallet the click does nothing in either mode.
        val sourceWallet = getSelectedSourceWallet() ?: return
        if (isAddShortCut()) {
            // save as shortcut
            if (getAutoShortcutName() != null && getShortcutData() != null) {
                viewModel.createShortcut(getAutoShortcutName()!!, getShortcutData())
            } else {
                LorsatraV3CustomDialog.showAddFavoriteDialog(this) { shortcutName ->
                    viewModel.createShortcut(shortcutName, getShortcutData())
                }
            }
        } else {
            // transfer
            if (viewModel.debit > sourceWallet.amount) {
                // Compares the last enquiry's gross debit with the wallet balance. For example, a
                // debit of 10.50 against a balance of 10.00 shows insufficient funds and submits
                // nothing.
                showAlertDialog(
                    null,
                    getString(R.string.str_wallet_insufficient_funds)
                )
            } else {
                // Confirm transfer
                val displayReceiverName = getDisplayReceiverName()
                val displayReceiverNumber = getDisplayReceiverIdentifier()
                val feeInfoText = getFeeFullText()
                val imageUrl = viewModel.imageUrl
                // The validated badge is passed as the drawable resource id turned into a String,
                // not as a URL.
                val bakongValidatedIcon = if (needToShowBakongIndicator()) {
                    R.drawable.ic_bakong_validated.toString()
                } else null

                // Prepare PinInputUiModel for UI display
                val pinInputUiModel = PinInputUiModel(
                    getString(R.string.you_are_transfering),
                    getFormattedAmount(),
                    feeInfoText,
                    getString(R.string.to),
                    imageUrl,
                    R.drawable.v3_ic_person,
                    bakongValidatedIcon,
                    displayReceiverName,
                    displayReceiverNumber
                )

                // Bakong asks for the PIN here and continues in onPinInput. Simfonie receives the
                // same pinInputUiModel in the completion call and reports back through
                // simfoniePaymentCallback, either directly or through onActivityResult.
                if (isBakongIntegrationType()) {
                    showPinInput(pinInputUiModel)
                } else {
                    // Mark the payment state as processing
                    viewModel.simfoniePaymentApiData = ApiData.processing()

                    // Sender MSISDN, payment type and amount are produced by the same helpers
                    // enquirySimfonie uses, so the completion matches the enquiry that produced
                    // simfonieRefNo.
                    val customerMsisdn = Utils.getCustomerMsisdn(this)
                    val paymentType = getSimfoniePaymentType()
                    val amount = getSimfonieAmount()

                    showBlurBackground()
                    // simfonieRefNo is set only by the Simfonie branch of onEnquiryResponse and
                    // holds "" when that response carried no reference.
                    simfonieService.transferWalletToExternalBankCompletion(
                        customerMsisdn,
                        viewModel.accountNo,
                        viewModel.bankCode,
                        paymentType,
                        amount,
                        inputRemark,
                        viewModel.simfonieRefNo, // must call enquiry before this method
                        "",
                        "",
                        "",
                        "",
                        null,
                        pinInputUiModel
                    ) { simfonieResponse, response ->
                        simfoniePaymentCallback(simfonieResponse, response)
                    }
                }
            }
        }
    }

    /**
     * Bakong-only continuation of onPrimaryButtonClick. The PIN is PGP-encrypted to Base64 before
     * it reaches the view model, and the !! throws if encryption returns null.
     */
    override fun onPinInput(pin: String) {
        // Confirm transfer logic here
        val amount = getDecimalAmount()
        val currency = getInputCurrency()
        // If the wallet selection is gone, the entered PIN is discarded and no payment is sent.
        val selectedWallet = getSelectedSourceWallet() ?: return
        val remark = getInputRemark()
        val encryptedPin = PGPUtils.encryptStringAsBase64JavaCore(this, pin)!!

        // Payment results are read from paymentApiData, which setupObservers routes to
        // onPaymentResponse.
        viewModel.confirmBakongPayment(amount, currency, selectedWallet, remark, encryptedPin)
    }

    /**
     * The input currency follows the wallet's ISO code, or the app default when the wallet has
     * none. The fee is then recomputed because the enquiry depends on both the currency and the
     * wallet.
     */
    override fun onSourceWalletSelected(wallet: CustomerLorsaTraWallet) {
        super.onSourceWalletSelected(wallet)
        Timber.d("Wallet selected: ${wallet.walletTypeName} - ${wallet.isoCurrencyCode}")

        // Use the selected wallet's currency as the input currency
        val walletCurrency = wallet.isoCurrencyCode ?: Utils.getCurrency(this)
        setInputCurrency(walletCurrency)

        // Recalculate fee with new currency
        calculateFee()
    }

    /**
     * Builds a new FavoritesTransaction on each call. createShortcut and the success screen's
     * shortcutData both use it, so both carry the current amount, currency and bank details.
     */
    override fun getShortcutData(): FavoritesTransaction {
        val favoritesTransaction = FavoritesTransaction()

        // Set transaction type to bank transfer
        favoritesTransaction.type = ShortcutSubType.TO_BANK_TRANSFER.name
        favoritesTransaction.currencyCode = getInputCurrency()
        // Stored as text; when this amount comes back through the EXTRA_AMOUNT extra,
        // bindSavedAmount trims a trailing ".0".
        favoritesTransaction.amount = getNumericAmount().toString()

        // Bank transfer specific data
        favoritesTransaction.accNo = viewModel.accountNo
        favoritesTransaction.bankName = viewModel.bankName
        favoritesTransaction.bankCode = viewModel.bankCode
        favoritesTransaction.integrationType = viewModel.integrationType
        favoritesTransaction.imageUrl = viewModel.imageUrl

        return favoritesTransaction
    }

    // ========================================
    // Private Methods - API Response Handlers
    // ========================================

    private fun onWalletsResponse(apiData: ApiData<WalletListResponse>) {
        // Only a SUCCESS transport status is inspected further. Within it, the response status
        // "success" (any case) is checked first, then session timeout by code, then a blocked
        // wallet, and anything else shows the server message.
        when (apiData.status) {
            ApiData.Status.SUCCESS -> {
                val responseCode =
                    apiData.data?.response?.status
                val code =
                    apiData.data?.response?.code
                if ("success".equals(responseCode, ignoreCase = true)) {

                    // data and response are non-null here, since responseCode was read through
                    // them and matched "success".
                    val allWallets = apiData.data!!.response.customerLorsaTraWalletList
                    Timber.d("Total wallets received: ${allWallets.size}")
                    Timber.d("Supported currencies: ${viewModel.supportedCurrencies}")

                    // Filter wallets based on supported currencies
                    val availableWalletList = getAvailableWalletsForSupportedCurrencies(allWallets, viewModel.supportedCurrencies)

                    // Log filtered wallets
                    logFilteredWallets(availableWalletList)

                    Timber.d("Available wallets count: ${availableWalletList.size}")

                    // An empty filter result shows an alert and skips showSourceWallets, the
                    // chooser and bindSavedAmount. Otherwise the default wallet index comes from
                    // V3Utils for the current input currency, and the prefilled amount is bound
                    // only after the wallets are shown.
                    if (availableWalletList.isEmpty()) {
                        showAlertDialog(
                            getString(R.string.alert),
                            "No available wallet for the selected currency"
                        )
                    } else {
                        // Show wallet list with auto-selected wallet
                        showSourceWallets(
                            availableWalletList,
                            V3Utils.getDefaultWalletIndex(this, availableWalletList, getInputCurrency())
                        )

                        // Show wallet chooser only if more than 1 wallet
                        val binding = getBinding()
                        // The chooser is hidden when exactly one wallet remains, since there is
                        // nothing to pick.
                        binding.txtChooseSourceWallet.apply {
                            visibility = if (availableWalletList.size > 1) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            Timber.d("Wallet chooser visible: ${visibility == View.VISIBLE}")
                            Timber.d("  - Available wallets: ${availableWalletList.size}")
                            Timber.d("  - Supported currencies: ${viewModel.supportedCurrencies?.size ?: 0}")
                        }

                        // Bind amount if available
                        bindSavedAmount()
                    }

                } else if (Utils.isSessionTimeOut(code)) {
                    // Session timeout is detected from the response code, not from the status
                    // text.
                    Utils.showSessionOutAlert(this, null)
                } else if (Utils.isWalletBlocked(apiData.data)) {
                    // Handle wallet blocked
                    val intent = Intent(this, ExceedPinActivity::class.java)
                    // A blocked wallet opens ExceedPinActivity through successActivityLauncher,
                    // the same launcher the success screen uses.
                    successActivityLauncher.launch(intent)
                } else {
                    showAlertDialog(
                        getString(R.string.alert),
                        apiData.data?.response?.message ?: getString(R.string.msg_unexpected_error)
                    )
                }
            }

            // ERROR is a request failure, not a business rejection; those arrive as SUCCESS with a
            // non-success response status.
            ApiData.Status.ERROR -> {
                showAlertDialog(
                    getString(R.string.alert),
                    apiData.message ?: getString(R.string.msg_unexpected_error)
                )
            }

            else -> {}
        }
    }

    /**
     * Gets available wallets based on supported currencies by filtering wallet types
     */
    private fun getAvailableWalletsForSupportedCurrencies(
        allWallets: List<CustomerLorsaTraWallet>,
        supportedCurrencies: List<String>?
    ): List<CustomerLorsaTraWallet> {
        // A wallet's type is lorsatraWalletTypeName when present, else walletTypeName, matched
        // case-insensitively against the enum names; no other wallet types are ever returned.
        val filteredWallets = mutableListOf<CustomerLorsaTraWallet>()

        // A null or empty list applies no currency filter, and only TRANSACTION_KHR,
        // TRANSACTION_USD and PAYROLL_USD wallets are kept.
        if (supportedCurrencies.isNullOrEmpty()) {
            // No currency filtering, return all transaction and payroll wallets
            allWallets.forEach { wallet ->
                val walletTypeName = wallet.lorsatraWalletTypeName ?: wallet.walletTypeName
                val isTransactionKhr = LorsaTraWalletType.TRANSACTION_KHR.name.equals(walletTypeName, ignoreCase = true)
                val isTransactionUsd = LorsaTraWalletType.TRANSACTION_USD.name.equals(walletTypeName, ignoreCase = true)
                val isPayrollUsd = LorsaTraWalletType.PAYROLL_USD.name.equals(walletTypeName, ignoreCase = true)

                if (isTransactionKhr || isTransactionUsd || isPayrollUsd) {
                    filteredWallets.add(wallet)
                }
            }
            return filteredWallets
        }

        // Check if supportedCurrencies contains KHR or USD
        val supportsKhr = supportedCurrencies.any { it.equals("KHR", ignoreCase = true) }
        // Currency codes match in any case, so "usd" counts as USD.
        val supportsUsd = supportedCurrencies.any { it.equals("USD", ignoreCase = true) }

        Timber.d("Getting wallets - Has KHR: $supportsKhr, Has USD: $supportsUsd")

        allWallets.forEach { wallet ->
            val walletTypeName = wallet.lorsatraWalletTypeName ?: wallet.walletTypeName
            val isTransactionKhr = LorsaTraWalletType.TRANSACTION_KHR.name.equals(walletTypeName, ignoreCase = true)
            val isTransactionUsd = LorsaTraWalletType.TRANSACTION_USD.name.equals(walletTypeName, ignoreCase = true)
            val isPayrollUsd = LorsaTraWalletType.PAYROLL_USD.name.equals(walletTypeName, ignoreCase = true)

            // Check if this wallet type matches any supported currency
            val shouldInclude = when {
                // For example, ["KHR"] keeps only TRANSACTION_KHR; ["usd"] keeps TRANSACTION_USD
                // and PAYROLL_USD; ["KHR","USD"] keeps all three.
                !supportsUsd && supportsKhr -> {
                    // KHR only - accept Transaction KHR only
                    isTransactionKhr
                }
                supportsUsd && !supportsKhr -> {
                    // USD only - accept Transaction USD, Payroll USD
                    isTransactionUsd || isPayrollUsd
                }
                supportsUsd && supportsKhr -> {
                    // Both KHR and USD supported - accept Transaction KHR, Transaction USD, Payroll USD
                    isTransactionKhr || isTransactionUsd || isPayrollUsd
                }
                else -> {
                    // A list naming neither KHR nor USD, such as ["EUR"], rejects every wallet,
                    // and onWalletsResponse then shows the no-wallet alert.
                    false
                }
            }

            if (shouldInclude) {
                filteredWallets.add(wallet)
            }
        }

        return filteredWallets
    }

    /**
     * Logs available wallets for debugging purposes.
     */
    private fun logFilteredWallets(wallets: List<CustomerLorsaTraWallet>) {
        Timber.d("=== Available Wallets ===")
        wallets.forEach { wallet ->
            Timber.d("${wallet.walletTypeName} - ${wallet.isoCurrencyCode} - Balance: ${wallet.amount}")
        }
        Timber.d("========================")
    }

    /**
     * The response is told apart by runtime type, so one observer serves both integrations. A data
     * object of any other type leaves the fee and debit unchanged but still marks them as
     * calculated.
     */
    private fun onEnquiryResponse(apiData: ApiData<Any>) {
        when (apiData.status) {
            ApiData.Status.SUCCESS -> {
                stopFeeCalculationAnimation()

                when (val response = apiData.data) {
                    is BakongPGTransactionEnquiryData -> {
                        // Extract fee from response
                        viewModel.fee = response.subscriberFee?.let { it.safeToDoubleOrNull() } ?: 0.0
                        // A missing gross amount, or one that safeToDoubleOrNull turns into null,
                        // becomes a debit of 0.0, and the same holds for the fee.
                        val grossAmount = response.grossAmount?.let { it.safeToDoubleOrNull() }
                        viewModel.debit = grossAmount ?: 0.0
                    }

                    is SimfonieWalletToExternalBankEnquiryResponse -> {
                        // Extract fee from response
                        viewModel.fee = response.subscriberFee?.amount ?: 0.0
                        // The Simfonie enquiry response must carry a grossAmount; the !! throws
                        // when it is null.
                        viewModel.debit = response.grossAmount!!.amount
                        // Kept for transferWalletToExternalBankCompletion, which sends this
                        // reference with the completion.
                        viewModel.simfonieRefNo = response.referenceNumber ?: ""
                    }
                }

                // Format and display fee and debit
                val formattedFee = V3Utils.formatNumber(viewModel.fee, getInputCurrency())
                // Both values are formatted in the current input currency, which
                // onSourceWalletSelected keeps equal to the wallet currency.
                val formattedTotal = V3Utils.formatNumber(viewModel.debit, getInputCurrency())

                showFee(formattedFee)
                showTotal(formattedTotal)

                // Set only after a successful enquiry; validateInput refuses the transfer until
                // then.
                viewModel.isFeeCalculated = true
            }

            ApiData.Status.ERROR -> {
                Timber.e("[Enquiry] - ${apiData.message}")
                // isFeeCalculated stays false, as calculateFee left it, so the transfer cannot
                // pass validation until a later enquiry succeeds.
                stopFeeCalculationAnimation()
            }

            ApiData.Status.PROCESSING -> {
                startFeeCalculationAnimation()
            }
            else -> {
                /* Do nothing, state will be sync at the end */
            }
        }

        // Runs after every status, including the unmatched ones, so the button always reflects the
        // latest isFeeCalculated.
        syncPrimaryButtonState()
    }

    private fun onPaymentResponse(apiData: ApiData<Any>) {
        when (apiData.status) {
            ApiData.Status.SUCCESS -> {
                hideLoading()

                // Bakong supplies an id and a hash; Simfonie supplies only an id, so
                // transactionHash stays null on that path.
                var transactionId: String? = null
                var transactionHash: String? = null

                when(val data = apiData.data) {
                    is TransactionDataResponse -> {
                        transactionId = data.transactionId
                        transactionHash = data.transactionHash
                    }
                    is SimfonieWalletToExternalBankCompletionResponse -> {
                        transactionId = data.transactionID
                    }
                }

                // Get bakong indicator icon if needed
                val bakongValidatedIcon = if (needToShowBakongIndicator()) {
                    R.drawable.ic_bakong_validated.toString()
                } else null

                // Display identifier and account name
                val displayReceiverIdentifier = getDisplayReceiverIdentifier()
                // For example, identifier 012345678 and account name A B give "012345678 (A B)"; a
                // null accountName prints as "null" in the template.
                val displayIdentifier = "$displayReceiverIdentifier (${viewModel.accountName})"

                // imageUrl.toString() turns a null URL into the text "null", and bankName!!
                // requires the bank name extra to have been supplied.
                val paymentSuccessUiModel = PaymentSuccessUiModel(
                    paymentType = "BANK_TRANSFER",
                    amountStr = getFormattedAmount(),
                    receiverImageUrl = viewModel.imageUrl.toString(),
                    receiverImagePlaceholder = R.drawable.v3_ic_person,
                    receiverName = viewModel.bankName!!,
                    receiverIdentifier = displayIdentifier,
                    transactionId = transactionId,
                    remark = getInputRemark(),
                    enableShortcut = true,
                    autoShortcutName = getAutoShortcutName(),
                    shortcutData = getShortcutData(),
                    receiverImageUrl2 = bakongValidatedIcon,
                    transactionHash = transactionHash
                )

                val paymentSuccessIntent =
                    PaymentSuccessActivity.newIntent(
                        this,
                        paymentSuccessUiModel
                    )
                // Launched through successActivityLauncher; this screen stays open underneath.
                successActivityLauncher.launch(paymentSuccessIntent)
            }

            ApiData.Status.ERROR -> {
                hideLoading()
                showAlertDialog(
                    getString(R.string.alert),
                    apiData.message ?: getString(R.string.msg_unexpected_error)
                )
            }

            // PROCESSING shows the loading overlay, which only SUCCESS and ERROR hide again.
            ApiData.Status.PROCESSING -> {
                showLoading()
            }
            else -> {}
        }
    }

    /**
     * Turns a Simfonie completion result into ApiData. Success needs both the success flag and a
     * non-null response. A blocked wallet is checked next, and every other case becomes an error
     * built from the Simfonie response message.
     */
    private fun simfoniePaymentCallback(
        simfonieResponse: SimfonieResponse,
        response: SimfonieWalletToExternalBankCompletionResponse?,
    ) {
        val simfoniePaymentApiData: ApiData<Any> =
            when {
                simfonieResponse.success && response != null -> ApiData.success(response)
                Utils.isWalletBlocked(simfonieResponse) -> ApiData.blocked()
                else -> ApiData.error(ResponseMessage.of(simfonieResponse))
            }

        viewModel.simfoniePaymentApiData = simfoniePaymentApiData
    }

    // ========================================
    // Private Methods - Fee Calculation
    // ========================================

    private fun calculateFee() {
        // With no wallet selected, the previous fee state, including isFeeCalculated, is left as
        // it was.
        val sourceWallet = getSelectedSourceWallet() ?: return
        val amount = getDecimalAmount()

        // Recorded before any request, so enquirySimfonie's callback can check that its reply
        // belongs to the amount now entered.
        viewModel.lastEnquiryAmount = amount
        viewModel.isFeeCalculated = false

        // compareTo ignores scale, so "0" and "0.00" both count as zero. A zero amount posts an
        // error to simfonieEnquiryApiData on either integration path and calls no service.
        if (amount.compareTo(BigDecimal.ZERO) == 0) {
            viewModel.simfonieEnquiryApiData = ApiData.error()
            return
        }

        val currency = getInputCurrency()

        // Bakong asks the view model; Simfonie calls the service from the activity, which owns
        // simfonieService.
        if (isBakongIntegrationType()) {
            // Bakong calculation
            viewModel.enquiryBakong(amount, currency, sourceWallet)
        } else {
            // Simfonie calculation
            enquirySimfonie()
        }

    }

    /**
     * Posts PROCESSING first, then assigns this request its id before calling the service; the
     * callback captures enquiryId and amount from this call.
     */
    private fun enquirySimfonie() {
        var simfonieEnquiryApiData: ApiData<Any> = ApiData.processing()
        viewModel.simfonieEnquiryApiData = simfonieEnquiryApiData
        val enquiryId = ++simfonieEnquirySeq

        val customerMsisdn = Utils.getCustomerMsisdn(this)
        val amount = getSimfonieAmount()
        val paymentType = getSimfoniePaymentType()

        simfonieService.transferWalletToExternalBankEnquiry(
            customerMsisdn,
            viewModel.accountNo,
            viewModel.bankCode,
            paymentType,
            amount,
            getInputRemark(),
            "", "",
            null
        ) { simfonieResponse, response ->
            simfonieEnquiryApiData = when {
                // Same mapping as simfoniePaymentCallback: success needs both the flag and a
                // response, then blocked, else an error message.
                simfonieResponse.success && response != null -> ApiData.success(response)
                Utils.isWalletBlocked(simfonieResponse) -> ApiData.blocked()
                else -> ApiData.error(ResponseMessage.of(simfonieResponse))
            }

            // Only publish the result if it matches the latest requested amount
            val requestedAmount = BigDecimal(amount.amount.toString())
            // Both checks must pass. If the amount went 12.5 → 13 → 12.5, the reply to the first
            // 12.5 enquiry matches by amount but fails on id, so only the newest reply is
            // published. compareTo lets 12.5 equal 12.50.
            if (enquiryId == simfonieEnquirySeq && requestedAmount.compareTo(viewModel.lastEnquiryAmount) == 0) {
                viewModel.simfonieEnquiryApiData = simfonieEnquiryApiData
            }
        }
    }

    // ========================================
    // Helper Methods
    // ========================================

    private fun isBakongIntegrationType(): Boolean {
        // Every other value, including null, selects the Simfonie path.
        return "bakong".equals(viewModel.integrationType, ignoreCase = true)
    }

    private fun isBakongSoloAccount(): Boolean {
        // Compared with the bank code, not the integration type: it marks a receiver whose bank
        // code is itself "BAKONG".
        return "BAKONG".equals(viewModel.bankCode, ignoreCase = true)
    }

    private fun needToShowBakongIndicator(): Boolean {
        // For example, integration "bakong" with bank code "ABC" shows the indicator, while
        // integration "bakong" with bank code "BAKONG" does not.
        return isBakongIntegrationType() && !isBakongSoloAccount()
    }

    /**
     * Runs only after wallets are listed, so the prefilled amount lands once a source wallet is
     * available for the fee enquiry.
     */
    private fun bindSavedAmount() {
        val amountStr = intent.getStringExtra(EXTRA_AMOUNT)
        if (TextUtils.isEmpty(amountStr)) {
            return
        }

        // For example, "25.0" becomes "25"; amounts such as "25.5" or "25" pass through unchanged.
        val formatted = if (amountStr!!.endsWith(".0")) {
            amountStr.replace(".0", "")
        } else {
            amountStr
        }
        setInputAmount(formatted)
    }


    /**
     * Every key here is read back in setupUi or bindSavedAmount, so a key must be changed in both
     * places together.
     */
    companion object {

        // Intent extras keys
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
        private const val EXTRA_SUPPORTED_CCY = "EXTRA_SUPPORTED_CCY"
        private const val EXTRA_AMOUNT = "amount"

        /**
         * Creates an intent to launch [BankTransferActivity] with the required parameters.
         * @param context The context from which the activity is launched.
         * @param bankName Name of the bank.
         * @param bankCode Code of the bank.
         * @param participantCode Participant code (can be null).
         * @param currency Currency code.
         * @param accountNo Receiver's account number.
         * @param accountId Receiver's account ID.
         * @param accountName Receiver's account name.
         * @param receiverPhone Receiver's phone number.
         * @param imageUrl Image URL (optional).
         * @param integrationType Integration type.
         * @param isVerified Whether the account is verified.
         * @param amount Pre-filled amount (optional).
         * @param supportedCurrencies List of supported currencies (optional).
         * @return Intent to launch [BankTransferActivity] with the provided parameters.
         */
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
            amount: String? = null,
            supportedCurrencies: ArrayList<String>? = null
        ): Intent {
            // @JvmOverloads also gives Java callers overloads without amount, or without amount
            // and supportedCurrencies, using null for those.
            val intent = Intent(context, BankTransferActivity::class.java)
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
            // A null list is stored as a null extra, which setupUi passes on to
            // setSupportedCurrencies.
            intent.putStringArrayListExtra(EXTRA_SUPPORTED_CCY, supportedCurrencies)
            return intent
        }
    }
}
