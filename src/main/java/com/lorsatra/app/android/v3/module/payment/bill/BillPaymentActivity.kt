/*
 * Drives a bill payment screen. It reads a biller and a bill enquiry result from the launching
 * intent and fills the shared payment-input layout with them. It then loads the user's wallets and
 * recalculates the fee each time the typed amount settles. After PIN entry it submits the payment
 * and opens a success screen. The biller, the enquiry, the fee flag and every API result live in
 * BillPaymentViewModel, and the activity only reacts to that view model's LiveData. A payment
 * cannot go through until a fee response has succeeded.
 */
package com.lorsatra.app.android.v3.module.payment.bill

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.billpayment.strings.BalanceAwareStringsProvider
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.response.BillEnquiryItem
import com.lorsatra.app.android.api.data.response.BillFee
import com.lorsatra.app.android.api.data.response.BillerItem
import com.lorsatra.app.android.api.data.response.WalletPaymentInstrument
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.common.debounceTime
import com.lorsatra.app.android.core.locale.RemoteLocalization
import com.lorsatra.app.android.v3.common.utility.V3Utils
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessActivity
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessUiModel
import com.lorsatra.app.android.v3.module.payment.LorsaTraV3PaymentInputActivity
import timber.log.Timber
import evlabex.com.model.pin.PinInputUiModel

class BillPaymentActivity : LorsaTraV3PaymentInputActivity() {
    /**
     * Obtained through viewModels(), so it outlives configuration changes and keeps the biller,
     * the enquiry and the API results across them.
     */
    private val viewModel: BillPaymentViewModel by viewModels()

    override fun setupUi() {
        super.setupUi()

        val navTitle = getString(R.string.pay_for)
        setNavTitle(navTitle)

        val billerItem = intent.getParcelableExtra<BillerItem?>(EXTRA_BILLER_ITEM)
        val enquiryItem = intent.getParcelableExtra<BillEnquiryItem?>(EXTRA_ENQUIRY_ITEM)

        // Both extras are required. If either is missing the screen closes and the rest of setup
        // is skipped, so later code reads them from the view model without null checks.
        if (billerItem == null || enquiryItem == null) {
            finish()
            return
        }

        // Stored first because every later method reaches the biller and the enquiry only through
        // the view model.
        viewModel.billerItem = billerItem
        viewModel.billEnquiryItem = enquiryItem

        val receiverImageUrl = billerItem.serviceImageUrl()
        val receiverPlaceholderImageResId = R.drawable.v3_ic_person
        val receiverName = enquiryItem.name
        val receiverNumber = enquiryItem.customerId
        showReceiverInfo(receiverImageUrl, receiverPlaceholderImageResId, receiverName, receiverNumber)

        // Wallet
        showSourceWallet(R.string.from)

        // Amount
        showInputAmount(
            currency = enquiryItem.currency,
            enabled = billerItem.isAmountEditable ?: true
        )

        // Remark
        showInputRemark()

        // The shortcut input appears only when the biller allows it for the current resources.
        if (billerItem.isShortcutAllowed(resources)) showInputShortcut()

        val billInfo: RemoteLocalization.BillPaymentLocaleInfo =
            RemoteLocalization.billPaymentContents(resources, billerItem.shortcutName)
        var billInfoText: String = billInfo.info.orEmpty()

        // Placeholders are filled only when the localized info enables arguments and has text. The
        // balance sign is flipped, so an enquiry balance of -25.5 is shown as 25.5, and a missing
        // balance counts as 0.0. KHR gets its own formatter.
        if (billInfo.infoArgsEnabled == true && null != billInfo.info) {
            val formattedBalance = if (viewModel.billEnquiryItem.currency == "KHR") {
                BalanceAwareStringsProvider.formatKHRCurrency((viewModel.billEnquiryItem.balance ?: 0.0) * -1.0)
            } else {
                BalanceAwareStringsProvider.formatCurrency((viewModel.billEnquiryItem.balance ?: 0.0) * -1.0)
            }
            // The escaped dollar signs keep the tokens literal, so "$ACCOUNT_BALANCE" and
            // "$CURRENCY_CODE" are matched as written rather than taken as string templates.
            billInfoText = billInfoText
                .replace("\$ACCOUNT_BALANCE", formattedBalance)
                .replace("\$CURRENCY_CODE", viewModel.billEnquiryItem.currency.orEmpty())
        }

        showPaymentNote(billInfoText)


        // Fee
        showFee("-")

        // Total
        showTotal("-")

        // Pay now button
        showPrimaryButton(R.string.pay_now)
    }

    override fun setupObservers() {
        viewModel.walletsApiData.observe(this) { apiData ->
            when (apiData.status) {
                ApiData.Status.PROCESSING -> showLoading()

                // A failure to load wallets ends the screen: dismissing the alert finishes the
                // activity, because no source wallet can be chosen.
                ApiData.Status.ERROR -> {
                    hideLoading()
                    showAlertDialog(
                        getString(R.string.alert),
                        apiData.message ?: getString(R.string.msg_unexpected_error)
                    ) {
                        finish()
                    }
                }

                ApiData.Status.SUCCESS -> {
                    hideLoading()

                    // A success status is expected to carry data; the !! throws if it does not.
                    val source = apiData.data!!

                    sortAndShowWallets(source)
                }

                else -> hideLoading()
            }
        }

        // The fee is requested 250 ms after the last amount change. Typing 1, 12 and 125 in quick
        // succession therefore triggers one calculation, for 125.
        getAmountTextChangeLiveData()
            .debounceTime(viewModel.viewModelScope, 250L)
            .observe(this) {
                calculateFee()
            }

        viewModel.feeApiData.observe(this) { apiData ->
            onFeeResponse(apiData)
        }

        viewModel.billConfirmApiData.observe(this) { apiData ->
            when (apiData.status) {
                ApiData.Status.PROCESSING -> showLoading()

                // A failed confirmation only shows an alert, and the screen stays open so the user
                // can try again.
                ApiData.Status.ERROR -> {
                    hideLoading()
                    showAlertDialog(
                        getString(R.string.alert),
                        apiData.message ?: getString(R.string.msg_unexpected_error)
                    )
                }

                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    showSuccessFullScreen()
                }

                else -> hideLoading()
            }
        }
    }

    override fun initiateActions() {
        viewModel.fetchWallets()
        // The amount is prefilled from the enquiry only when it is positive. An amount of 0.0 or
        // null leaves the field empty.
        viewModel.billEnquiryItem.amount?.takeIf { it > 0.0 }?.let { amount ->
            setInputAmount("$amount")
        }
    }

    /**
     * This screen offers no shortcut data, so the success model receives null.
     */
    override fun getShortcutData(): FavoritesTransaction? {
        return null
    }

    /**
     * The input is valid only after a fee response has succeeded and the base checks also pass.
     * The fee flag is tested first, so the base checks are skipped while it is false.
     */
    override fun validateInput(): Boolean {
        return viewModel.isFeeCalculated() && super.validateInput()
    }

    /**
     * The button only opens the PIN confirmation. The payment request is sent later, from
     * onPinInput.
     */
    override fun onPrimaryButtonClick() {
        showPaymentConfirmation()
    }

    private fun showPaymentConfirmation() {
        // A customer id of 1001 and a name of ABC give "1001 (ABC)".
        val number = "${viewModel.billEnquiryItem.customerId} (${viewModel.billEnquiryItem.name})"

        val pinInputUiModel = PinInputUiModel(
            getString(R.string.you_are_paying),
            getFormattedAmount(),
            getFeeFullText(),
            getString(R.string.to),
            viewModel.billerItem.serviceImageUrl(),
            R.drawable.v3_ic_person,
            null,
            getString(R.string.consumer_number),
            number,
        )

        showPinInput(pinInputUiModel)
    }

    override fun onPinInput(pin: String) {
        confirmPayment(pin)
    }

    private fun calculateFee() {
        val amount = getNumericAmount()
        // A multi-currency bill takes the fee currency from the selected wallet. If no wallet is
        // selected yet, the calculation is skipped until the next amount change. A single-currency
        // bill uses the enquiry's currency.
        val currency = if (viewModel.billEnquiryItem.hasMultipleCurrencies) {
            val wallet = getSelectedSourceWalletInstrument() ?: return
            wallet.balance?.currencyCode!!
        } else {
            viewModel.billEnquiryItem.currency!!
        }
        viewModel.calculateFee(amount, currency)
    }

    private fun confirmPayment(pin: String) {
        // The payment currency always comes from the selected wallet. With no wallet selected, the
        // entered PIN is dropped and no request is made.
        val currency = getSelectedSourceWalletInstrument()?.balance?.currencyCode ?: return
        val remark = getInputRemark()
        viewModel.confirmPayment(pin, currency, remark)
    }

    private fun showSuccessFullScreen() {
        // The transaction id is read from the latest confirmation result and is null if that
        // result has none.
        val lorsatraId = viewModel.billConfirmApiData.value?.data?.lorsatraId
        val autoShortcut = viewModel.billerItem.isShortcutAllowed(resources)
        val number = "${viewModel.billEnquiryItem.customerId} (${viewModel.billEnquiryItem.name})"
        val model = PaymentSuccessUiModel(
            paymentType = "BILL",
            amountStr = getFormattedAmount(),
            receiverImageUrl = viewModel.billerItem.serviceImageUrl(),
            receiverImagePlaceholder = R.drawable.v3_ic_person,
            receiverName = viewModel.billerItem.name!!,
            receiverIdentifier = number,
            transactionId = lorsatraId,
            remark = getInputRemark(),
            enableShortcut = autoShortcut,
            autoShortcutName = getAutoShortcutName(),
            shortcutData = getShortcutData()
        )
        val intent = PaymentSuccessActivity.newIntent(this, model)
        // The launch goes through the base class's successActivityLauncher.
        successActivityLauncher.launch(intent)
    }

    private fun sortAndShowWallets(wallets: List<WalletPaymentInstrument>) {
        // V3Utils picks the preselected wallet using the currency of the amount input.
        val defaultIndex = V3Utils.getDefaultWalletIndex(this, wallets, getInputCurrency())
        showSourceWalletInstruments(wallets, defaultIndex)
    }

    private fun onFeeResponse(apiData: ApiData<BillFee>) {
        when (apiData.status) {
            ApiData.Status.PROCESSING -> startFeeCalculationAnimation()

            // The fee and the total are formatted in the response's currency, and only this branch
            // marks the fee as calculated.
            ApiData.Status.SUCCESS -> {
                stopFeeCalculationAnimation()
                val response = apiData.data
                val feeStr = V3Utils.formatNumber(response?.fee!!, response.currency)
                val totalStr = V3Utils.formatNumber(response.totalAmount!!, response.currency)
                showFee(feeStr)
                showTotal(totalStr)

                viewModel.setFeeCalculated(true)
            }

            // An error is only logged. The fee flag is left as it was, and the fee and total texts
            // keep their previous values.
            ApiData.Status.ERROR -> {
                Timber.e("[Enquiry] - ${apiData.message}")
                stopFeeCalculationAnimation()
            }

            else -> hideLoading()
        }

        // The button state is resynced after every fee status, including while the calculation is
        // still running.
        syncPrimaryButtonState()
    }

    companion object {
        /**
         * These keys are shared by newIntent, which writes the extras, and setupUi, which reads
         * them.
         */
        private const val EXTRA_BILLER_ITEM = "billerItem"
        private const val EXTRA_ENQUIRY_ITEM = "enquiryItem"

        /**
         * Puts both items into the intent as parcelable extras, which setupUi needs before the
         * screen can stay open.
         */
        fun newIntent(
            context: Context,
            billerItem: BillerItem,
            billEnquiryItem: BillEnquiryItem
        ) = context.run {
            Intent(this, BillPaymentActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        EXTRA_BILLER_ITEM to billerItem,
                        EXTRA_ENQUIRY_ITEM to billEnquiryItem
                    )
                )
            }
        }
    }
}
