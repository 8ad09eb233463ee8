/*
 * Runs the screen for moving money between the customer's own wallets, converting between KHR and
 * USD, or paying out of a payroll wallet. newIntent packs two exchange rates and an optional saved
 * wallet and amount; setupUi reads them back, and initiateActions loads the wallet list, whose
 * result fills the source picker and may restore the saved transaction. The two amount fields
 * convert into each other through the rates held by the view model. The primary button either
 * saves a shortcut or starts a transfer flow, whose result returns through onActivityResult and
 * leads to the success screen, which reads view-model fields set at button click.
 */
package com.lorsatra.app.android.v3.module.payment.transfer

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet
import com.lorsatra.app.android.api.model.wallet.WalletListResponse
import com.lorsatra.app.android.common.Enum.ShortcutSubType
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity
import com.lorsatra.app.android.v3.common.LorsatraV3CustomDialog
import com.lorsatra.app.android.v3.common.utility.V3Utils
import com.lorsatra.app.android.v3.module.home.HomeActivity
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessActivity
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessUiModel
import com.lorsatra.app.android.v3.module.payment.LorsaTraV3PaymentInputActivity
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import evlabex.com.api.SimfoniePayrollTransfers
import evlabex.com.api.bank.SimfonieBaseTransfers
import evlabex.com.api.wallet.SimfonieFinancialWalletTransfers
import evlabex.com.enums.Currency
import evlabex.com.model.pin.PinInputUiModel
import evlabex.com.network.response.ResponseHolder
import evlabex.com.network.response.SimfonieResponse
import evlabex.com.utilities.SimfonieConstants

class OwnWalletTransferActivity: LorsaTraV3PaymentInputActivity() {
    companion object {
        /**
         * Keys for the intent extras that newIntent writes and setupUi reads back.
         */
        private const val EXTRA_USD_TO_KHR_RATE = "usdToKhr"
        private const val EXTRA_KHR_TO_USD_RATE = "khrToUsd"
        private const val EXTRA_SOURCE_WALLET = "sourceWallet"
        private const val EXTRA_AMOUNT = "amount"

        /**
         * The optional wallet and amount become default parameters, so Java callers also get
         * shorter overloads. The wallet travels as a JSON string and is parsed in setupUi with the
         * same provider.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, khrToUsdRate: Double, usdToKhrRate: Double, sourceWallet: CustomerLorsaTraWallet? = null, amount: String? = null): Intent{
            val intent = Intent(
                context,
                OwnWalletTransferActivity::class.java
            )
            intent.putExtra(EXTRA_KHR_TO_USD_RATE, khrToUsdRate)
            intent.putExtra(EXTRA_USD_TO_KHR_RATE, usdToKhrRate)
            intent.putExtra(EXTRA_SOURCE_WALLET, GsonProvider.shared.toJson(sourceWallet))
            intent.putExtra(EXTRA_AMOUNT,amount)
            return intent
        }
    }

    /**
     * The minimum transfer, always in USD: validateInput converts KHR input first, and both
     * conversion methods treat results below it as empty.
     */
    private val minUsdAmount = 0.01

    private var isFavoritPayment = false
    /**
     * The saved wallet and amount are set only in setupUi, and only when both extras are present.
     * bindSavedTransaction and onWalletsResponse read them once the wallet list arrives.
     */
    private var savedSourceWallet: CustomerLorsaTraWallet? = null
    private var savedAmount: String? = null

    /**
     * Holds the rates plus exchangeStr and the receiver fields, which onPrimaryButtonClick fills
     * before the transfer and showSuccessScreen reads after it.
     */
    private val viewModel by viewModels<OwnWalletTransferViewModel>()

    /**
     * Error results are checked before cancellation, so a failed call still shows an alert even
     * when the result code is RESULT_CANCELED. An error alert returns early, so no completion
     * callback runs for that result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val responseHolder = readResponse(data)
        if (responseHolder != null && responseHolder.statusCode != 200) {
            var message = getResponseMessage(responseHolder.response)
            // A 504 always shows the timeout text, even when the XML carries its own message.
            // Other failures use the XML message or fall back to the generic error.
            if (responseHolder.statusCode == 504) {
                message = getString(R.string.msg_timeout_error)
            } else if (message == null) {
                message = getString(R.string.generic_error)
            }
            showAlertDialog("Sample Wallet", message)
            return
        }

        if (resultCode == RESULT_CANCELED) return

        // Only these two request codes are routed; any other result is ignored here.
        when (requestCode) {
            // payroll wallet transfer
            SimfonieConstants.TRANSFER_PAYROLL_WALLET_TO_FINANCIAL_WALLET_REQUEST -> {
                SimfoniePayrollTransfers
                    .with(this)
                    .onActivityResultPayrollCompletion(requestCode, resultCode, data) { r, d ->
                        onSimfonieTransferCompleted(r, d)
                    }
            }
            // financial to financial wallet exchange
            SimfonieConstants.FINANCIAL_TO_FINANCIAL_WALLET_EXCHANGE_RATE_REQUEST -> {
                SimfonieFinancialWalletTransfers
                    .with(this)
                    .onActivityResultExchangeRateCompletion(requestCode, resultCode, data) { r, d ->
                        onSimfonieTransferCompleted(r, d)
                    }
            }
        }
    }

    /**
     * Walks the XML pull events and returns the text of the first responseMessage element. For
     * example, "<r><responseMessage>Low balance</responseMessage></r>" gives "Low balance". If no
     * such tag exists or parsing throws, it returns null, because message is never reassigned.
     */
    private fun getResponseMessage(xmlResponse: String): String? {
        var message: String? = null
        try {
            val factory = XmlPullParserFactory.newInstance()
            // With namespace awareness on, parser.name is the local name, so a prefixed tag such
            // as ns:responseMessage still matches.
            factory.isNamespaceAware = true
            val parser = factory.newPullParser()
            parser.setInput(StringReader(xmlResponse))
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && parser.name == "responseMessage") {
                    return parser.nextText()
                }
                eventType = parser.next()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return message
    }

    /**
     * Returns the "req-type" extra only when it is a ResponseHolder. A missing extra, any other
     * type or a failed read all give null, which onActivityResult treats as no error.
     */
    fun readResponse(data: Intent?): ResponseHolder? {
        try {
            val holder = data?.getSerializableExtra("req-type")
            if (holder is ResponseHolder) {
                return holder
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun setupUi() {
        super.setupUi()

        val savedSourceWallet = intent.getStringExtra(EXTRA_SOURCE_WALLET)
        var savedAmount = intent.getStringExtra(EXTRA_AMOUNT)
        // An empty wallet string or a missing amount skips restoring altogether, leaving both
        // saved fields null.
        if(!savedSourceWallet.isNullOrEmpty() && savedAmount != null ){

            // Drops a trailing ".0" that a Double's text form carries, so "25.0" becomes "25".
            if (savedAmount.endsWith(".0")) savedAmount = savedAmount.replace(".0", "")

            val wallet = GsonProvider.shared.fromJson(savedSourceWallet, CustomerLorsaTraWallet::class.java)
            this.savedSourceWallet = wallet
            this.savedAmount = savedAmount
            // A wallet that parses to null falls back to KHR as the input currency.
            val inputCurrency = wallet?.isoCurrencyCode ?: "KHR"
            this.setInputCurrency(inputCurrency)
        }

        this.setNavTitle(R.string.btn_transfer)
        this.showSourceWallet(R.string.from)
        this.showDestinationWallet()
        this.showInputAmount()
        this.showInputAmount2()
        this.showInputShortcut()

        // Missing rates read as 0.0. The screen then closes before any button is shown, since
        // later steps divide by these rates.
        viewModel.usdToKhrRate = intent.getDoubleExtra(EXTRA_USD_TO_KHR_RATE, 0.0)
        viewModel.khrToUsdRate = intent.getDoubleExtra(EXTRA_KHR_TO_USD_RATE, 0.0)
        if (viewModel.usdToKhrRate == 0.0 || viewModel.khrToUsdRate == 0.0) {
            finish()
            return
        }

        this.setTotalLabel(R.string.debit_label)
        this.showInitialTotal()

        // In shortcut mode the save button is shown enabled at once; the transfer button is
        // created without the enabled argument.
        if (this.isAddShortCut()){
            this.showPrimaryButton(R.string.save_as_shortcut, enabled = true)
        }
        else{
            this.showPrimaryButton(R.string.transfer_now)
        }
    }

    override fun setupObservers() {
        // A successful load passes the data with a non-null assertion. An error closes the screen
        // when the alert is dismissed, and other statuses are ignored.
        viewModel.walletListApiData.observe(this) {
            when (it.status) {
                ApiData.Status.SUCCESS -> onWalletsResponse(it.data!!)
                ApiData.Status.ERROR -> showAlertDialog(
                    getString(R.string.alert),
                    it.message ?: getString(R.string.msg_timeout_error)
                ) { finish() }
                else -> {
                }
            }
        }

        viewModel.newShortcutApiData.observe(this){
            when (it.status) {
                ApiData.Status.PROCESSING -> showLoading()
                ApiData.Status.ERROR -> {
                    hideLoading()
                    showAlertDialog(null, it.message)
                }
                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    val intent = Intent(this, HomeActivity::class.java)
                    // NEW_TASK with CLEAR_TASK drops the whole back stack, so home becomes the
                    // only screen after a shortcut is saved.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }
                else -> {}
            }
        }
    }

    override fun initiateActions() {
        viewModel.loadWallets()
    }

    /**
     * The minimum is checked in USD. With khrToUsdRate 0.00025, 40 KHR gives 0.01 and passes,
     * while 39 KHR gives 0.00975 and fails. The currency comes from the input setting, not from
     * the selected wallet.
     */
    override fun validateInput(): Boolean {
        var amount = getNumericAmount()
        if ("KHR".equals(this.getInputCurrency(), ignoreCase = true)) {
            amount = amount * viewModel.khrToUsdRate
        }
        return super.validateInput() && amount >=  minUsdAmount
    }

    /**
     * Both wallet lookups assert non-null and throw if nothing is selected. fromAmount is the
     * Double's text, e.g. "25.0" for 25.
     */
    override fun getShortcutData(): FavoritesTransaction {
        val shortcut = FavoritesTransaction()
        val sourceWallet = getSelectedSourceWallet()!!
        val destinationWallet = getSelectedDestinationWallet()!!

        shortcut.type = ShortcutSubType.WALLET_TO_WALLET_TRANSFER.name
        shortcut.fromAmount = this.getNumericAmount().toString()
        shortcut.fromCurrency = sourceWallet.isoCurrencyCode
        shortcut.toCurrency = destinationWallet.isoCurrencyCode
        shortcut.fromWalletTypeName = sourceWallet.lorsatraWalletTypeName
        shortcut.toWalletTypeName = destinationWallet.lorsatraWalletTypeName

        return shortcut
    }

    /**
     * A new source wallet changes which currency the second amount and the rate note show, so both
     * are recomputed.
     */
    override fun onSourceWalletSelected(wallet: CustomerLorsaTraWallet) {
        syncDestinationWalletAndInputAmount2()
        syncPaymentNote()
    }

    /**
     * The total follows every change, but conversion runs only while this field has focus, so only
     * typing here drives the second amount.
     */
    override fun onAmountTextChanged() {
        this.showTotal(this.getFormattedAmount())
        if (!isInputAmountFocused()) return
        processOnAmountTextChanged()
    }

    override fun onAmount2TextChanged() {
        if (!isInputAmount2Focused()) return
        processOnAmount2TextChanged()
    }

    override fun onPrimaryButtonClick() {
        if (this.isAddShortCut()){
            // getShortcutData needs a destination wallet; none is selected when no wallet matches.
            if (getSelectedDestinationWallet() == null) return
            // With an automatic name the shortcut is created directly; otherwise a dialog asks for
            // a name and creates it on confirm.
            if(getAutoShortcutName() != null && getShortcutData() != null) {
                val shortcutName = getAutoShortcutName()!!
                viewModel.createShortcut(shortcutName, getShortcutData()!!)
            }
            else{
                LorsatraV3CustomDialog.showAddFavoriteDialog(this) { shortcutName -> viewModel.createShortcut(shortcutName, getShortcutData()!!) }
            }
           return
        }

        val amount = getNumericAmount()
        val customerMsisdn = Utils.getCustomerMsisdn(this)
        val sourceWallet = getSelectedSourceWallet() ?: return
        val destinationWallet = getSelectedDestinationWallet() ?: return

        // The amount is compared with the wallet balance in the wallet's own units.
        if (amount > sourceWallet.amount) {
            showAlertDialog(null, getString(R.string.str_wallet_insufficient_funds))
        } else {
            showBlurBackground()

            // exchangeStr is the converted amount in the other currency, or null when the wallet
            // is neither KHR nor USD. showSuccessScreen asserts it is non-null for non-payroll
            // wallets.
            viewModel.exchangeStr =
                if (V3Utils.isTransactionWalletKhr(sourceWallet)) {
                    V3Utils.formatNumber(getNumericAmount2(), "USD")
                } else if (V3Utils.isTransactionWalletUsd(sourceWallet)) {
                    V3Utils.formatNumber(getNumericAmount2(), "KHR")
                } else {
                    null
                }

            // Any destination that is not a KHR transaction wallet is shown with the USD icon and
            // label.
            if (V3Utils.isTransactionWalletKhr(destinationWallet)) {
                viewModel.receiverImageRes = R.drawable.v3_ic_destination_wallet_khr
                viewModel.receiverIdentifier = getString(R.string.khr_wallet)
            } else {
                viewModel.receiverImageRes = R.drawable.v3_ic_destination_wallet_usd
                viewModel.receiverIdentifier = getString(R.string.usd_wallet)
            }

            // The confirmation model for the PIN step. The receiver image id is passed both as
            // text and as an int.
            val confirmModel = PinInputUiModel(
                getString(R.string.you_are_transfering),
                getFormattedAmount(),
                viewModel.exchangeStr,
                getString(R.string.to),
                viewModel.receiverImageRes.toString(),
                viewModel.receiverImageRes!!,
                null,
                getString(R.string.pi_pay_wallet),
                viewModel.receiverIdentifier
            )

            // Payroll wallets pass both wallet identifiers; every other source goes through the
            // exchange flow, which takes a rate and a currency pair instead.
            if (V3Utils.isPayrollWallet(sourceWallet)) {
               SimfoniePayrollTransfers
                    .with(this)
                    .transferPayrollWalletToFinancialWalletCompletion(
                        customerMsisdn,
                        sourceWallet.identifier,
                        destinationWallet.identifier,
                        amount,
                        "",
                        confirmModel
                    )
            } else {
                val rate : Double
                val source: Currency
                val destination: Currency
                // A KHR source sends khrToUsdRate with KHR to USD. Any other source is treated as
                // USD to KHR with usdToKhrRate.
                if (V3Utils.isTransactionWalletKhr(sourceWallet)) {
                    rate = viewModel.khrToUsdRate
                    source = Currency.KHR
                    destination = Currency.USD
                } else {
                    rate = viewModel.usdToKhrRate
                    source = Currency.USD
                    destination = Currency.KHR
                }

                SimfonieFinancialWalletTransfers
                    .with(this)
                    .financialToFinancialWalletExchangeRateCompletion(
                        customerMsisdn,
                        amount,
                        rate,
                        source,
                        destination,
                            confirmModel
                    )
            }
        }
    }

    private fun onWalletsResponse(response: WalletListResponse) {
        val status = response.response.status
        val code = response.response.code
        // On success, the default index is chosen by input currency, then a saved transaction may
        // override it. A false result means the saved wallet type is missing; that ends the screen
        // only for a payroll wallet, and otherwise nothing more is synced.
        if ("success".equals(status, ignoreCase = true)) {
            val walletList = response.response.customerLorsaTraWalletList
            this.showSourceWallets(walletList, V3Utils.getDefaultWalletIndex(this, walletList, this.getInputCurrency()))
            if(this.bindSavedTransaction(walletList)){
                syncDestinationWalletAndInputAmount2()
                syncPaymentNote()
            }
            else if(savedSourceWallet != null && V3Utils.isPayrollWallet(savedSourceWallet!!)){
                showAlertDialog(null, getString(R.string.msg_your_payroll_wallet_has_no_amount)) { finish() }
            }
        } else if (Utils.isSessionTimeOut(code)) {
            Utils.showSessionOutAlert(this, null)
        } else if (Utils.isWalletBlocked(response)) {
            val intent = Intent(this, ExceedPinActivity::class.java)
            getSuccessActivityLauncher().launch(intent)
        } else {
            showAlertDialog(
                getString(R.string.alert),
                response.response.message ?: getString(R.string.msg_unexpected_error),
            )
        }
    }

    /**
     * Both notes express the rate as KHR per USD. For a KHR wallet it is the inverse rate, e.g. 1
     * / 0.00025 = 4000. Any other wallet type clears the note.
     */
    private fun syncPaymentNote(){
        val sourceWallet = this.getSelectedSourceWallet() ?: return
        val message : String? =
            when {
                V3Utils.isTransactionWalletKhr(sourceWallet) -> {
                    val rate = 1/ viewModel.khrToUsdRate
                    getString(R.string.msg_exchange_rate_note_f, V3Utils.formatNumber(rate, null, false))
                }
                V3Utils.isTransactionWalletUsd(sourceWallet) -> {
                    val rate = viewModel.usdToKhrRate
                    getString(R.string.msg_exchange_rate_note_f, V3Utils.formatNumber(rate, null, false))
                }
                else -> null
            }

        this.showPaymentNote(message)
    }

    private fun onSimfonieTransferCompleted(simfonieResponse: SimfonieResponse, completionResponse: Any?) {
        // Success needs both the success flag and a non-null completion object.
        if (simfonieResponse.success && completionResponse != null) {
            // The id comes from whichever of the two completion types completionResponse is. It is
            // null when completionResponse is neither.
            val transactionId = (completionResponse as? SimfonieBaseTransfers.SimfonieTransferCompletionResponse)?.transactionID
                ?: (completionResponse as? SimfonieFinancialWalletTransfers.SimfonieFinancialToFinancialWalletExchangeRateCompletionResponse)?.transactionID
            showSuccessScreen(transactionId)
        } else {
            // Blocked accounts get a fixed message instead of the service's user message.
            if (Utils.isWalletBlocked(simfonieResponse)) {
                showAlertDialog(null, getString(R.string.message_account_blocked_deactivated))
            } else {
                showAlertDialog(null, simfonieResponse.userMessage)
            }
        }
    }

    /**
     * For payroll, the headline is the entered amount with no second line. For other wallets, the
     * headline is the converted amount set at button click, and the entered amount shows as the
     * deducted line. getShortcutData asserts both wallets are selected.
     */
    private fun showSuccessScreen(transactionId: String?) {
        val sourceWallet = getSelectedSourceWallet()!!
        val amountInSourceWallet: String
        val amountDeductedFromSourceWallet: String?
        if(V3Utils.isPayrollWallet(sourceWallet)) {
            amountInSourceWallet = this.getFormattedAmount()
            amountDeductedFromSourceWallet = null
        } else{
            amountInSourceWallet = viewModel.exchangeStr!!
            amountDeductedFromSourceWallet = this.getFormattedAmount()
        }

        val successUiModel = PaymentSuccessUiModel(
            "OWN_WALLET",
            amountInSourceWallet,
            viewModel.receiverImageRes.toString(),
            R.drawable.v3_ic_person,
            getString(R.string.pi_pay_wallet),
            viewModel.receiverIdentifier ?: "",
            transactionId,
            getInputRemark(),
            true,
            getAutoShortcutName(),
            getShortcutData(),
            amount2Str = amountDeductedFromSourceWallet
            )
        val intent = PaymentSuccessActivity.newIntent(this, successUiModel)

        getSuccessActivityLauncher().launch(intent)
    }

    /**
     * Finds the first wallet with the saved wallet's type name. It returns false only when there
     * is none, so it also returns true when nothing was saved.
     */
    private fun bindSavedTransaction(wallets :List<CustomerLorsaTraWallet>) : Boolean{
        if (savedSourceWallet != null && savedAmount != null){
            val index = wallets.indexOfFirst {
                        savedSourceWallet!!.lorsatraWalletTypeName == it.lorsatraWalletTypeName
                    }
            if(index == -1) return false
            this.showSourceWallets(wallets, index)
            this.setInputAmount(savedAmount!!)
            // Called directly so the second amount is filled even though the amount field may lack
            // focus.
            this.processOnAmountTextChanged()
        }
        return true
    }

    /**
     * A KHR wallet fills the USD field, e.g. 4000 × 0.00025 = 1. Results under 0.01 leave it
     * blank. A USD wallet fills the KHR field, e.g. 5 × 4100 = 20500. Zero clears the second
     * field.
     */
    private fun processOnAmountTextChanged() {
        val amount = getNumericAmount()
        if (amount == 0.0) {
            this.setInputAmount2("")
            return
        }

        val wallet = this.getSelectedSourceWallet() ?: return
        if (V3Utils.isTransactionWalletKhr(wallet)) {
            val convertedAmount = amount * viewModel.khrToUsdRate
            this.setInputAmount2(if (convertedAmount < minUsdAmount) "" else V3Utils.formatNumber(convertedAmount, null, false))
        } else if (V3Utils.isTransactionWalletUsd(wallet)) {
            val convertedAmount = getNumericAmount() * viewModel.usdToKhrRate
            this.setInputAmount2(V3Utils.formatNumber(convertedAmount, null, false))
        }
    }

    /**
     * This is the reverse of processOnAmountTextChanged. For a KHR wallet, 1 USD / 0.00025 gives
     * 4000 KHR. For a USD wallet, 20500 / 4100 gives 5, and any result under 0.01 shows "0" rather
     * than blank. Zero clears the first field.
     */
    private fun processOnAmount2TextChanged(){
        val amount = getNumericAmount2()
        if (amount == 0.0) {
            this.setInputAmount("")
            return
        }

        val wallet = this.getSelectedSourceWallet() ?: return
        if (V3Utils.isTransactionWalletKhr(wallet)) {
            val convertedAmount = amount / viewModel.khrToUsdRate
            this.setInputAmount(V3Utils.formatNumber(convertedAmount, null, false))
        } else if (V3Utils.isTransactionWalletUsd(wallet)) {
            val convertedAmount = amount / viewModel.usdToKhrRate
            this.setInputAmount(if (convertedAmount < minUsdAmount) "0" else V3Utils.formatNumber(convertedAmount, null, false))
        }
    }

}
