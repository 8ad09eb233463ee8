/*
 * Runs the final step of a bill payment: it shows the biller and enquiry details, lets the user
 * pick a wallet from a snapping carousel, asks the view model for a fee as the amount changes, and
 * then collects a PIN before confirming the payment. parseIntent seeds the view model from the
 * launching intent. The activity then reacts to the view model's LiveData streams for enquiry,
 * biller, wallets, fee, loading and confirmation results. The selected wallet, the latest fee and
 * the enquiry's exchange rates decide which currency is shown and whether the balance is enough.
 * After a successful payment the activity enqueues a background work request, opens the success
 * screen and passes that screen's result back to its own caller.
 */
package com.lorsatra.app.android.activity.billpayment.confirm

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.github.mmin18.widget.RealtimeBlurView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.accountsuspended.AccountSuspendedActivity
import com.lorsatra.app.android.activity.billpayment.adapter.OnSnapPositionChangeListener
import com.lorsatra.app.android.activity.billpayment.adapter.SnapOnScrollListener
import com.lorsatra.app.android.activity.billpayment.adapter.WalletsBalanceAdapter
import com.lorsatra.app.android.activity.billpayment.loadBillIconUrl
import com.lorsatra.app.android.activity.billpayment.strings.BalanceAwareStringsProvider
import com.lorsatra.app.android.activity.billpayment.success.BillPaymentSuccessActivity
import com.lorsatra.app.android.activity.billpayment.uimodel.BillConfirmUiModel
import com.lorsatra.app.android.activity.billpayment.uimodel.BillFeeUiModel
import com.lorsatra.app.android.activity.billpayment.uimodel.WalletBalanceUiModel
import com.lorsatra.app.android.activity.passcode.PasscodeActivity
import com.lorsatra.app.android.api.data.response.BillEnquiryItem
import com.lorsatra.app.android.api.data.response.BillFee
import com.lorsatra.app.android.api.data.response.BillerItem
import com.lorsatra.app.android.api.data.response.WalletPaymentInstrument
import com.lorsatra.app.android.common.EventLogger
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.common.debounceTime
import com.lorsatra.app.android.common.framework.CurrencyTextWatcher
import com.lorsatra.app.android.core.CoreActivity
import com.lorsatra.app.android.core.locale.RemoteLocalization
import com.lorsatra.app.android.databinding.ActivitySolidWastePaymentsBinding
import com.lorsatra.app.android.dialog.showSingleActionDialog
import com.lorsatra.app.android.v3.module.pin.PinInputActivity
import com.lorsatra.app.android.widget.WalletsRecyclerView
import com.lorsatra.app.android.worker.CreatePaymentEventWorker
import dev.chrisbanes.insetter.Insetter
import evlabex.com.model.pin.PinInputUiModel

class BillPaymentsActivity : CoreActivity(),
    BillPaymentConfirmDialog.ConfirmDialogListener {
    private val viewModel: BillPaymentsViewModel by viewModels()

    private val walletAdapter = WalletsBalanceAdapter()

    lateinit var binding: ActivitySolidWastePaymentsBinding

    /**
     * Shared by the PIN input screen and the passcode screen. Only a RESULT_OK return is read, and
     * a PIN found in its data is sent to onReceivedPin for confirmation.
     */
    private val pinInputLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                PinInputActivity.getPin(result.data)?.let { onReceivedPin(it) }
            }
        }

    private val onSnapPositionChangeListener =
        object : OnSnapPositionChangeListener {
            override fun onSnapPositionChange(position: Int) {
                // The snap listener reports an adapter position, so this indexes the list last
                // given to submitList.
                val wallet = walletAdapter.currentList[position]
                // set selected currency
                viewModel.setSelectedWallet(wallet)
            }
        }

    /**
     * The order matters. parseIntent fills the view model before any observer is registered. The
     * enquiry observer reads localization, which initContents assigns. Because parseIntent
     * publishes with postValue, that observer first runs after onCreate has returned, so
     * localization is already set by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UICommon.enableTransparentStatusBar(this)
        binding = ActivitySolidWastePaymentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        insetting()
        parseIntent()
        setListeners()
        insertDataToFields()
        createWallets()
        initObservers()
        initContents()
    }

    private var realtimeBlurView: RealtimeBlurView? = null
    private var isBlurBackgroundShowing = false

    /**
     * The blur is added just before the PIN screen opens, so coming back to this screen removes
     * it.
     */
    override fun onResume() {
        super.onResume()
        if (isBlurBackgroundShowing) {
            hideBlurBackground()
        }
    }

    private lateinit var localization: RemoteLocalization.BillPaymentLocaleInfo

    private fun initContents() {
        // parseIntent throws if the biller is missing, so this early return only matters if the
        // view model's biller has been cleared.
        val biller = viewModel.billerItem ?: return
        localization = RemoteLocalization.billPaymentContents(resources, biller.shortcutName)
        binding.textViewConsumerLabel1.text = localization.consumerNumberHint
        binding.textInputLayoutAmount.hint = localization.amountHint
        binding.textViewServiceProviderLabel.text = localization.serviceProvider
    }

    private fun insetting() {
        // Sizes the status bar overlay to the top system inset, so content drawn under the
        // transparent status bar stays covered.
        Insetter.builder().setOnApplyInsetsListener { _, insets, _ ->
            val lp =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    insets.systemWindowInsetTop,
                )
            binding.statusBarOverlay.layoutParams = lp
        }.applyToView(binding.frameLayoutRoot)
    }

    private fun initObservers() {
        viewModel.billConfirmUiModel.observe(this) {
            when (it) {
                is BillConfirmUiModel.Success -> handleConfirmPaymentSuccess(it)
                is BillConfirmUiModel.Error -> handleConfirmPaymentError(it)
                is BillConfirmUiModel.InvalidPIN -> handleInvalidPin()
                is BillConfirmUiModel.DeviceBlocked -> handleDeviceBlocked()
            }
        }
    }

    private fun handleInvalidPin() {
        val title = getString(R.string.alert)
        val message = getString(R.string.invalid_pin)
        showSingleActionDialog(title, message)
    }

    /**
     * Opens the suspended-account screen and finishes with RESULT_OK, the same result the close
     * button gives.
     */
    private fun handleDeviceBlocked() {
        startActivity(AccountSuspendedActivity.createIntent(this))
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Without a biller in the LiveData, the success path does nothing: no work request, no success
     * screen and no event.
     */
    private fun handleConfirmPaymentSuccess(uiModel: BillConfirmUiModel.Success) {
        val biller = viewModel.billerItemLiveData.value ?: return
        enqueueCreatePaymentEvent(uiModel.item.customerId, uiModel.item.id)
        val payload = BillPaymentSuccessActivity.createIntent(this, biller, uiModel.item)
        // The shared element name "logo" links the biller logo to the success screen's transition.
        // The result comes back to onActivityResult under REQ_BILL_PAYMENT_SUCCESS.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, binding.imageViewLogo, "logo")
        startActivityForResult(payload, REQ_BILL_PAYMENT_SUCCESS, options.toBundle())
        window.decorView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        runCatching {
            EventLogger.billPaymentCompleted(biller.id().toString(), biller.shortcutName)
        }
    }

    private fun enqueueCreatePaymentEvent(
        customerId: String?,
        referenceId: String?,
    ) {
        // The work request is only enqueued when the customer id, the reference id and the biller
        // id are all present. A missing shortcut id is sent as -1.
        customerId ?: return
        referenceId ?: return
        val shortcutId = viewModel.fromShortcutId
        val biller = viewModel.billerItem ?: return
        val billerId = biller.id ?: return
        val data =
            Data
                .Builder()
                .putLong(
                    "shortcutId",
                    shortcutId ?: -1L,
                ).putLong(
                    "billerId",
                    billerId,
                ).putString(
                    "consumerId",
                    customerId,
                ).putString(
                    "referenceId",
                    referenceId,
                ).build()
        val request =
            OneTimeWorkRequest
                .Builder(CreatePaymentEventWorker::class.java)
                .setInputData(data)
                .build()
        // Handing the request to WorkManager lets the payment event be created outside this
        // activity's lifecycle.
        WorkManager.getInstance(this).enqueue(request)
    }

    private fun handleConfirmPaymentError(error: BillConfirmUiModel.Error) {
        val title = getString(R.string.alert)
        val defaultMessage = getString(R.string.msg_unable_proceed_payment)
        // When the error carries neither a message nor a status, only the generic dialog is shown
        // and no failure event is logged.
        if (error.message == null && error.status == null) {
            showSingleActionDialog(title, defaultMessage)
            return
        }
        val message = error.message ?: defaultMessage
        showSingleActionDialog(title, message)
        runCatching {
            val biller = viewModel.billerItem ?: return
            EventLogger.billPaymentFailed(biller.id().toString(), biller.shortcutName)
        }
    }

    private fun createWallets() {
        // The PagerSnapHelper centres one wallet at a time. With NOTIFY_ON_SCROLL_STATE_IDLE, the
        // selection changes only after scrolling settles, not on each frame.
        val snapHelper = PagerSnapHelper()
        val snapScrollListener =
            SnapOnScrollListener(
                snapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                onSnapPositionChangeListener,
            )
        val layoutManager = WalletsRecyclerView.WalletsLinearLayoutManager(this)
        binding.recyclerViewWallets.apply {
            snapHelper.attachToRecyclerView(this)
            setLayoutManager(layoutManager)
            adapter = walletAdapter
            addOnScrollListener(snapScrollListener)
        }

        viewModel.walletBalanceUiModel.observe(this) {
            when (it) {
                is WalletBalanceUiModel.Success -> handleWalletSuccess(it)
                is WalletBalanceUiModel.Error -> handleWalletBalanceError(it)
            }
        }
    }

    private fun handleWalletBalanceError(error: WalletBalanceUiModel.Error) {
        val title = getString(R.string.alert)
        val defaultMessage = getString(R.string.msg_unable_to_get_wallet)
        // The same message rule as for payment errors: the default text is shown when there is no
        // message, whatever the status.
        if (error.message == null && error.status == null) {
            showSingleActionDialog(title, defaultMessage)
        } else {
            val message = error.message ?: defaultMessage
            showSingleActionDialog(title, message)
        }
    }

    private fun handleWalletSuccess(uiModel: WalletBalanceUiModel.Success) {
        // A response without instrument data leaves the list and the current selection unchanged.
        val instruments = uiModel.item.paymentInstruments?.data ?: return
        val currencyCode = viewModel.enquiryItem.value?.currency
        // For a USD enquiry, codes are sorted descending, so wallets [KHR, USD] become [USD, KHR].
        // Otherwise they are sorted ascending and KHR comes first. Kotlin orders null before any
        // value, so wallets with no currency code end up first in ascending order and last in
        // descending order.
        val sortedInstruments =
            if (currencyCode == "USD") {
                instruments.sortedByDescending { it.balance?.currencyCode }
            } else {
                instruments.sortedBy { it.balance?.currencyCode }
            }
        walletAdapter.submitList(sortedInstruments)
        // The first wallet after sorting becomes the default selection. This matches the carousel,
        // which starts at position 0.
        viewModel.setSelectedWallet(sortedInstruments.first())
    }

    private fun insertDataToFields() {
        // The consumer text view is selected so that a single-line, marquee-style label can
        // scroll.
        viewModel.enquiryItem.observe(this) {
            binding.textViewConsumerNumber.isSelected = true
            val amount = it.amount ?: 0.0
            binding.textViewConsumerNumber.text =
                getString(
                    R.string.template_consumer_number_with_name,
                    it.customerId ?: "Unknown",
                    it.name ?: "Unknown",
                )
            binding.editTextAmount.setText(viewModel.formatCurrency(amount))
            var infoText = localization.info
            val infoArgsEnabled = localization.infoArgsEnabled
            if (infoArgsEnabled == true && infoText != null) {
                // The balance is negated before display, so an enquiry balance of -12.5 is shown
                // as 12.5. KHR uses its own formatter.
                val accountBalance =
                    if (it.currency == "KHR") {
                        BalanceAwareStringsProvider.formatKHRCurrency((it.balance ?: 0.0) * -1.0)
                    } else {
                        BalanceAwareStringsProvider.formatCurrency((it.balance ?: 0.0) * -1.0)
                    }
                val currencyCode = it.currency ?: ""
                // Placeholders are replaced only when the localized info enables arguments.
                // Otherwise the text is shown as it is, and the label is hidden when that text is
                // null or empty.
                infoText =
                    infoText
                        .replace("\$ACCOUNT_BALANCE", accountBalance)
                        .replace("\$CURRENCY_CODE", currencyCode)
            }
            binding.textViewBalance.isVisible = !TextUtils.isEmpty(infoText)
            binding.textViewBalance.text = infoText
            // KHR amounts accept whole numbers only. Every other currency also allows a decimal
            // point.
            binding.editTextAmount.inputType =
                InputType.TYPE_CLASS_NUMBER or
                    if (it.currency == "KHR") {
                        0
                    } else {
                        InputType.TYPE_NUMBER_FLAG_DECIMAL
                    }
            // For multi-currency bills, the currency label follows the selected wallet, and each
            // new selection triggers a fresh fee calculation in that wallet's currency.
            if (it.hasMultipleCurrencies) {
                viewModel.selectedWallet.observe(this) { wallet ->
                    binding.materialTextViewCurrency.text = wallet.balance?.currencyCode
                    recalculateFee()
                }
            } else {
                binding.materialTextViewCurrency.text = it.currency
            }
            val serviceName = it.serviceProviderName
            if (!serviceName.isNullOrEmpty()) {
                binding.constrainLayoutServiceProvider.isVisible = true
                binding.textViewServiceProviderName.text = serviceName
                // Kept so the confirmation step can add the provider to the biller name.
                serviceProviderName = serviceName
            }
        }
        viewModel.billerItemLiveData.observe(this) {
            binding.materialTextViewCategory.text = it.categoryName()
            binding.textViewTitle.text = it.name
            binding.imageViewLogo.loadBillIconUrl(it.serviceImageUrl())
        }
        // Starts with placeholders and a disabled Next button until a fee has been calculated.
        resetOutputAmount()
    }

    private var serviceProviderName: String = ""

    /**
     * Called whenever no valid fee is available, so Next can only be enabled by setFeeAmount.
     */
    private fun resetOutputAmount() {
        binding.textViewTotalPayment.text = "-"
        binding.textViewFee.text = "-"
        binding.buttonNext.isEnabled = false
    }

    private var calculationAnimator: ValueAnimator? = null

    private fun stopCalcAnimator() {
        calculationAnimator?.cancel()
        calculationAnimator = null
        resetOutputAmount()
    }

    /**
     * The previous animator is cancelled first, so repeated Loading states never leave two
     * animators writing to the same views.
     */
    private fun startCalcAnimator() {
        calculationAnimator?.cancel()
        val msg = getString(R.string.calculating_fee)
        calculationAnimator =
            ValueAnimator
                .ofInt(0, 4)
                .apply {
                    repeatCount = ValueAnimator.INFINITE
                    duration = 500
                }.apply {
                    addUpdateListener {
                        // For an animated value of 2, two dots and one space are appended, so the
                        // fee and total labels show the message followed by "..", then a space.
                        val value = it.animatedValue as Int
                        val sb = StringBuilder(msg)
                        var dots = 3
                        repeat(value) {
                            sb.append(".")
                            dots--
                        }
                        // pad with spaces so the text keeps the same width
                        repeat(dots) {
                            sb.append(" ")
                        }
                        binding.textViewFee.text = sb
                        binding.textViewTotalPayment.text = sb
                    }
                }.also {
                    it.start()
                }
    }

    /**
     * Emits the full text on every change, and an empty string when the text is null. setListeners
     * debounces these emissions before recalculating.
     */
    private fun EditText.textChangesLiveData(): LiveData<String> {
        val textChanges = MutableLiveData<String>()
        addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    textChanges.value = text?.toString() ?: ""
                }

                override fun afterTextChanged(s: Editable?) = Unit
            },
        )
        return textChanges
    }

    fun recalculateFee() {
        // Grouping commas are removed before parsing, so "1,250.50" becomes 1250.5. Text that does
        // not parse stops the animation and resets the outputs.
        val textAmount =
            binding.editTextAmount.text
                ?.toString()
                ?.replace(",", "")
                ?.toDoubleOrNull()
        if (textAmount == null) {
            stopCalcAnimator()
            return
        }
        // Next stays disabled until the fee observer gets a Success for this amount.
        binding.buttonNext.isEnabled = false
        // Requires the enquiry item to be set. For multi-currency bills without a selected wallet
        // yet, it returns and the wallet observer recalculates later. The resulting currency code
        // must be non-null.
        val enquiryItem = viewModel.enquiryItem.value!!
        val currencyCode =
            if (enquiryItem.hasMultipleCurrencies) {
                // With no wallet selected yet, nothing is calculated. The selectedWallet observer
                // calls this again once a wallet is chosen.
                viewModel.selectedWallet.value?.balance?.currencyCode ?: return
            } else {
                enquiryItem.currency
            }
        viewModel.calculateFee(textAmount, currencyCode!!)
    }

    private fun setListeners() {
        // The close button moves down by the scroll offset, clamped between 0 and the top of the
        // fields. It therefore stays in place on screen until the fields reach it. For example,
        // with the fields at 300, a scrollY of 40 gives 40, and 500 gives 300.
        binding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                binding.imageButtonClose.translationY =
                    scrollY
                        .toFloat()
                        .coerceIn(
                            0f,
                            binding.linearLayoutFields.top
                                .toFloat(),
                        )
            },
        )

        binding.imageButtonClose.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }

        binding.tvLabelBillHistory.setOnClickListener {
            // Nothing opens until an enquiry item has been published.
            val item = viewModel.enquiryItem.value ?: return@setOnClickListener
            val biller = viewModel.billerItem
            val billerName = biller?.name ?: ""
            val payload = BillHistoryActivity.newIntent(this, billerName, item.customerId)
            startActivity(payload)
        }

        // The currency watcher reformats the field as the user types. Commas it inserts are
        // removed again in recalculateFee.
        binding.editTextAmount.addTextChangedListener(CurrencyTextWatcher(binding.editTextAmount))
        binding.editTextAmount.isEnabled = isAmountEditable()
        // The 250 ms debounce means a burst of keystrokes leads to one fee request after typing
        // pauses. The debounce runs in the view model's scope.
        binding.editTextAmount
            .textChangesLiveData()
            .debounceTime(viewModel.viewModelScope, 250)
            .observe(this) {
                recalculateFee()
            }
        viewModel.isLoading.observe(this) {
            if (it) {
                UICommon.fadeIn(binding.frameLayoutLoading)
            } else {
                UICommon.fadeOut(binding.frameLayoutLoading)
            }
            // Next is enabled only when loading has finished and some fee state exists. This stops
            // taps while a request is running.
            binding.buttonNext.isEnabled = !it && viewModel.feeUiModel.value != null
            binding.editTextRemark.isEnabled = !it
            binding.editTextAmount.isEnabled = isAmountEditable() && !it
        }
        viewModel.feeUiModel.observe(this) {
            // Next is disabled for every fee state. Only the Success branch turns it back on,
            // through setFeeAmount.
            binding.buttonNext.isEnabled = false
            when (it) {
                is BillFeeUiModel.Success -> {
                    stopCalcAnimator()
                    setFeeAmount(it.value)
                }

                is BillFeeUiModel.Loading -> {
                    binding.textInputLayoutAmount.error = null
                    startCalcAnimator()
                }

                is BillFeeUiModel.Error -> {
                    stopCalcAnimator()
                    binding.textInputLayoutAmount.error = it.message
                }
            }
        }
    }

    /**
     * An unknown biller, or a missing flag, is treated as editable.
     */
    private fun isAmountEditable(): Boolean = viewModel.billerItem?.isAmountEditable ?: true

    private fun setFeeAmount(value: BillFee) {
        binding.textInputLayoutAmount.error = null
        val formatFee =
            if (value.currency == "KHR") {
                viewModel.formatKHRCurrency(value.fee!!)
            } else {
                viewModel.formatCurrency(value.fee!!)
            }
        val feeAmount = getString(R.string.template_value_currency, formatFee, value.currency)
        binding.textViewFee.text = feeAmount
        // If the server sends no total, it is computed as the entered amount plus the fee. For
        // example, 10.0 plus 0.5 gives 10.5.
        val totalAmount = value.totalAmount ?: (viewModel.amount + value.fee!!)
        val formatTotalAmount =
            if (value.currency == "KHR") {
                viewModel.formatKHRCurrency(totalAmount)
            } else {
                viewModel.formatCurrency(totalAmount)
            }
        val netTotalAmount = getString(R.string.template_value_currency, formatTotalAmount, value.currency)
        binding.textViewTotalPayment.text = netTotalAmount
        binding.buttonNext.isEnabled = true
        // The click listener is replaced with each new fee, so the confirmation always uses the
        // most recent fee result.
        binding.buttonNext.setOnClickListener {
            showConfirmDialog(value)
        }
    }

    private fun showConfirmDialog(fee: BillFee) {
        // Without a selected wallet or its currency code, tapping Next does nothing.
        val selectedWallet = viewModel.selectedWallet.value ?: return
        val currencyCode = selectedWallet.balance?.currencyCode ?: return
        val amount: Double = fee.totalAmount ?: 0.0
        val amountFormatted =
            if (fee.currency == "KHR") {
                viewModel.formatKHRCurrency(amount)
            } else {
                viewModel.formatCurrency(amount)
            }
        val consumerNumber: CharSequence = binding.textViewConsumerNumber.text ?: ""
        val billerName = viewModel.billerItemLiveData.value?.name ?: ""
        val biller = if (serviceProviderName.isNotEmpty()) {
            "$billerName $serviceProviderName"
        } else {
            billerName
        }

        // The balance check runs before any PIN input. A failed check shows the insufficient-funds
        // dialog and does not open the PIN screen.
        if (!validateInsufficientBalance(fee, viewModel.selectedWallet.value)) {
            val title = getString(R.string.alert)
            val message = getString(R.string.str_wallet_insufficient_funds)
            showSingleActionDialog(title, message)
            return
        }

        val youWillPayValue: String
        val youWillBePayingValue: String?

        if (!currencyCode.equals(fee.currency, ignoreCase = true)) {
            val enquiryItem = viewModel.enquiryItem.value ?: return
            val exchangeRateData = enquiryItem.exchangeRate ?: return
            val rateItem =
                (exchangeRateData.data ?: return)
                    .firstOrNull { item -> item.target.equals(fee.currency, ignoreCase = true) }
                    ?: return
            val rate = rateItem.rate!!
            // The bill total is divided by the rate. For example, 41000 KHR at a rate of 4100
            // gives 10.0 in the wallet currency. The converted value is then formatted the other
            // way round from the bill currency.
            val convertedAmount = viewModel.formatDecimal(amount / rate)
            val currentPGFormat =
                if (fee.currency == "KHR") {
                    viewModel.formatKHRCurrency(amount)
                } else {
                    viewModel.formatCurrency(amount)
                }
            youWillPayValue = getString(R.string.template_value_currency, currentPGFormat, fee.currency)
            val convertedAmountFormatted =
                if (fee.currency == "KHR") {
                    viewModel.formatCurrency(convertedAmount)
                } else {
                    viewModel.formatKHRCurrency(convertedAmount)
                }
            youWillBePayingValue =
                getString(
                    R.string.template_value_currency,
                    convertedAmountFormatted,
                    currencyCode,
                )
        } else {
            youWillPayValue =
                getString(
                    R.string.template_value_currency,
                    amountFormatted,
                    fee.currency,
                )
            // With the same currency there is no second line, so only the amount in the bill
            // currency is passed on.
            youWillBePayingValue = null
        }

        val billerItem = viewModel.billerItem

        val uiModel =
            PinInputUiModel(
                getString(R.string.you_are_paying),
                youWillPayValue,
                youWillBePayingValue,
                getString(R.string.to),
                billerItem?.imageUrl,
                R.drawable.v3_ic_person,
                null,
                biller,
                consumerNumber.toString(),
            )

        // The blur is shown before the PIN screen opens, and onResume removes it when this screen
        // returns.
        showBlurBackground()
        val intent = PinInputActivity.newInstance(this, uiModel)
        pinInputLauncher.launch(intent)
    }

    /**
     * 1) check if the selected wallet is in same currency as fee, if so, validate the totalAmount against balance
     * 2) check if the selected wallet is in different currency as fee, if so, look for fx currency
     */
    private fun validateInsufficientBalance(
        fee: BillFee,
        selectedWallet: WalletPaymentInstrument?,
    ): Boolean {
        // A missing wallet or a missing total counts as insufficient. A missing balance amount is
        // treated as 0.0.
        selectedWallet ?: return false
        if (fee.currency != selectedWallet.balance?.currencyCode) {
            // if got currency difference
            val totalAmount = fee.totalAmount ?: return false
            val enquiryItem = viewModel.enquiryItem.value ?: return false
            val exchangeRateData = enquiryItem.exchangeRate ?: return false
            val rate =
                (exchangeRateData.data ?: return false)
                    .firstOrNull { item -> item.target.equals(fee.currency, ignoreCase = true) }
                    ?.rate
                    ?: return false
            // For example, a total of 41000 KHR at a rate of 4100 gives 10.0. Against a balance of
            // 9.0 this returns false.
            val rateToFeeCurrency = viewModel.formatDecimal(totalAmount / rate)
            val balance = selectedWallet.balance?.amount ?: 0.0
            return rateToFeeCurrency <= balance
        } else {
            val totalAmount = fee.totalAmount ?: return false
            val balance = selectedWallet.balance?.amount ?: 0.0
            // In the same currency, the total is compared directly, and a balance equal to the
            // total is enough.
            return totalAmount <= balance
        }
    }

    private fun parseIntent() {
        // A missing intent, extras bundle, enquiry or biller makes the activity throw during
        // onCreate. These extras must be provided through create.
        val intent = intent ?: throw IllegalArgumentException("Intent was null")
        val extra = intent.extras ?: throw IllegalArgumentException("Intent has not extra")
        val enquiryItem = extra.getParcelable<BillEnquiryItem>(EXTRA_ENQUIRY_ITEM)
            ?: throw IllegalArgumentException("enquiryItem was null")
        val billerItem = extra.getParcelable<BillerItem>(EXTRA_BILLER_ITEM)
            ?: throw IllegalArgumentException("billerItem was null")
        // -1 marks a missing shortcut, and in that case the view model's fromShortcutId is left
        // unchanged.
        val shortcutId = intent.getLongExtra(EXTRA_FROM_SHORTCUT_ID, -1)
        if (shortcutId != -1L) {
            viewModel.fromShortcutId = shortcutId
        }
        viewModel.enquiryId = enquiryItem.id
        // postValue delivers on a later main-thread pass, after onCreate has registered the
        // observers and initContents has set localization.
        viewModel.enquiryItem.postValue(enquiryItem)
        viewModel.billerItem = billerItem
        viewModel.billerItemLiveData.postValue(billerItem)
        // Wallet loading starts here. Its result reaches handleWalletSuccess or
        // handleWalletBalanceError through the observer set up in createWallets.
        viewModel.fetchWallets()
    }

    private fun onReceivedPin(password: String) {
        val wallet = viewModel.selectedWallet.value ?: return
        val currencyCode = wallet.balance?.currencyCode ?: return
        // The remark is trimmed before it is sent, and it is null when the field has no text.
        val remark = binding.editTextRemark.text?.toString()?.trim()
        viewModel.confirmPayment(password, currencyCode, remark)
    }

    companion object {
        /**
         * Request code that onActivityResult uses to recognise the success screen's result.
         */
        private const val REQ_BILL_PAYMENT_SUCCESS = 0
        private const val EXTRA_BILLER_ITEM = "billerItem"
        private const val EXTRA_FROM_SHORTCUT_ID = "fromShortcutId"
        private const val EXTRA_ENQUIRY_ITEM = "enquiryItem"

        @JvmStatic
        fun create(
            context: Context,
            enquiryItem: BillEnquiryItem,
            billerItem: BillerItem,
            fromShortcutId: Long?,
        ) = Intent(context, BillPaymentsActivity::class.java).apply {
            putExtra(EXTRA_ENQUIRY_ITEM, enquiryItem)
            putExtra(EXTRA_BILLER_ITEM, billerItem)
            putExtra(EXTRA_FROM_SHORTCUT_ID, fromShortcutId)
        }
    }

    override fun onActionConfirm() {
        // The passcode screen returns through the same launcher, so its result also ends in
        // onReceivedPin.
        val intent = PasscodeActivity.createIntent(this)
        pinInputLauncher.launch(intent)
        window.decorView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        runCatching {
            val biller = viewModel.billerItem ?: return
            EventLogger.billPaymentConfirmPay(biller.id().toString(), biller.shortcutName)
        }
    }

    override fun onActionDismiss() = Unit

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both OK and canceled from the success screen finish this screen with RESULT_OK, passing
        // the returned data back to the caller.
        if (requestCode == REQ_BILL_PAYMENT_SUCCESS && (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED)) {
            setResult(Activity.RESULT_OK, data)
            supportFinishAfterTransition()
        }
    }

    private fun showBlurBackground() {
        isBlurBackgroundShowing = true
        // The blur view is created once and reused. Its radius comes from a dimension resource.
        if (realtimeBlurView == null) {
            realtimeBlurView = RealtimeBlurView(this, null)
            realtimeBlurView?.setBlurRadius(resources.getDimensionPixelSize(R.dimen.blur_radius).toFloat())
        }

        // Adding a view that already has a parent throws IllegalStateException, so a second call
        // while the blur is shown adds nothing.
        val alreadyAddedToDecorView = realtimeBlurView?.parent != null
        if (alreadyAddedToDecorView) return

        binding.root.let {
            it.addView(realtimeBlurView)
        }
    }

    private fun hideBlurBackground() {
        // The flag is cleared first, so onResume will not try to remove the view again.
        isBlurBackgroundShowing = false
        realtimeBlurView?.let {
            val currentParent = it.parent as ViewGroup
            currentParent.removeView(it)
        }
    }
}
