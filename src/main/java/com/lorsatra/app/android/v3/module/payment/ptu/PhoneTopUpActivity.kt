/*
 * Takes a phone top-up amount for a carrier resolved from an intent-supplied payee type, then pays
 * in two stages. The first stage is a backend transaction started through PhoneTopUpViewModel. The
 * second is a payment SDK completion whose result comes back through onActivityResult. setupUi
 * must run first: it copies the intent extras into view model fields and resolves the carrier,
 * whose min and max bound every amount check. Debounced input changes revalidate the amount,
 * refresh the total, highlight the matching preset button and resync the primary button. The
 * primary button either saves a shortcut or starts the transaction, and on SDK success the net
 * amount is posted back and a success screen opens.
 */
package com.lorsatra.app.android.v3.module.payment.ptu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.GridLayout
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.api.model.merchant.MerchantTransaction
import com.lorsatra.app.android.api.model.payment.PaymentInAppResponse
import com.lorsatra.app.android.api.model.wallet.WalletListResponse
import com.lorsatra.app.android.api.model.biller.PayeeType
import com.lorsatra.app.android.common.Enum.ShortcutSubType
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.ServiceProviderEnum
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.debounceTime
import com.lorsatra.app.android.common.smartvip.SmartPreferences
import com.lorsatra.app.android.ui.activity.topUp.Carrier
import com.lorsatra.app.android.ui.activity.topUp.TopupAmount
import com.lorsatra.app.android.v3.common.LorsatraV3CustomDialog
import com.lorsatra.app.android.v3.common.utility.V3Utils
import com.lorsatra.app.android.v3.module.home.HomeActivity
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessActivity
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessUiModel
import com.lorsatra.app.android.v3.module.payment.LorsaTraV3PaymentInputActivity
import java.text.DecimalFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.apache.commons.collections.CollectionUtils
import evlabex.com.api.SimfonieBillPayments
import evlabex.com.api.SimfoniePhoneTopUp
import evlabex.com.model.pin.PinInputUiModel
import evlabex.com.utilities.SimfonieConstants

class PhoneTopUpActivity : LorsaTraV3PaymentInputActivity() {

    /**
     * Assigned only in setupUi, after Carrier.from resolves; every later reader (amount
     * validation, the info icon, the manual-input check) relies on that having happened.
     */
    private lateinit var carrier: Carrier
    /**
     * Holds the latest result of validateInputWithCarrier; validateInput ANDs it with the base
     * check, so it must be refreshed before syncPrimaryButtonState runs.
     */
    private var isInputValidWithCarrier = false
    /**
     * Filled from the SDK completion response and read again by showSuccessScreen, so it must be
     * set before that screen is built.
     */
    private var transactionId: String? = null
    private val viewModel by viewModels<PhoneTopUpViewModel>()
    /**
     * Preset button values, picked by payee type in showTopUpAmountSelections and laid out three
     * per row: nine values make three full rows, ten make four rows with one button in the last.
     */
    private val cellcardAmounts = listOf(1.0, 1.25, 1.5, 2.0, 2.5, 5.0, 10.0, 20.0, 50.0)
    private val smartAmounts = listOf(1.0, 1.25, 1.5, 2.0, 2.5, 5.0, 6.0, 10.0, 20.0, 50.0)
    private val otherCarriersAmount = listOf(1.0, 2.0, 5.0, 10.0, 20.0, 50.0)

    companion object {
        private const val EXTRA_TOP_UP_TYPE = "topUpType"
        private const val EXTRA_PAYEE_TYPE_JSON = "payeeTypeJson"
        private const val EXTRA_NAME = "name"
        private const val EXTRA_PHONE_NO = "mobileNo"
        private const val EXTRA_IMAGE_URL = "imageUrl"
        private const val EXTRA_AMOUNT = "amount"

        // Serialises the payee type to JSON with the shared Gson instance, and setupUi decodes it
        // with the same provider. Optional extras left null are stored as null.
        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context,
            topUpType: String,
            payeeType: PayeeType,
            name: String? = null,
            phoneNo: String? = null,
            imageUrl: String? = null,
            amount: Double? = null
        ): Intent {
            return Intent(context, PhoneTopUpActivity::class.java).apply {
                putExtra(EXTRA_TOP_UP_TYPE, topUpType)
                putExtra(EXTRA_PAYEE_TYPE_JSON, GsonProvider.getShared().toJson(payeeType))
                putExtra(EXTRA_NAME, name)
                putExtra(EXTRA_PHONE_NO, phoneNo)
                putExtra(EXTRA_IMAGE_URL, imageUrl)
                putExtra(EXTRA_AMOUNT, amount)
            }
        }
    }

    /**
     * Handles two SDK request codes, and a cancelled result for either is ignored. On success each
     * branch stores the SDK transaction id, posts the net amount to the backend and opens the
     * success screen. A null payload or a failed response only shows a dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Payment SDK task results are captured here
        when {
            requestCode == SimfoniePhoneTopUp.TOP_UP_COMPLETION_CODE && resultCode != Activity.RESULT_CANCELED -> {
                SimfoniePhoneTopUp.with(this).onActivityResultTopUpCompletion(requestCode, resultCode, data) { simfonieResponse, topupResponse ->
                    if (simfonieResponse.success) {
                        if (topupResponse != null) {
                            transactionId = topupResponse.transactionID
                            val successAmount = topupResponse.netAmount.amount

                            // The post is not awaited: the success screen opens at once, and the
                            // post result is only looked at in onPostTransactionResponse.
                            viewModel.postTransaction(successAmount, transactionId!!)
                            showSuccessScreen()
                        } else {
                            showAlertDialog(null, getString(R.string.msg_unexpected_error))
                        }
                    } else {
                        showAlertDialog(null, simfonieResponse.userMessage)
                    }
                }
            }

            // Same flow as the top-up branch, but the bill-payment response names its id field
            // transactionId rather than transactionID.
            requestCode == SimfonieConstants.BILL_ACCOUNT_PAYMENT_REQUEST && resultCode != Activity.RESULT_CANCELED -> {
                SimfonieBillPayments.with(this).onActivityResultPayRegisteredBillAccountCompletion(
                    requestCode,
                    resultCode,
                    data
                ) { simfonieResponse, payResponse ->
                    if (simfonieResponse.success) {
                        if (payResponse != null) {
                            transactionId = payResponse.transactionId
                            val successAmount = payResponse.netAmount.amount

                            viewModel.postTransaction(successAmount, transactionId!!)
                            showSuccessScreen()
                        } else {
                            showAlertDialog(null, getString(R.string.msg_unexpected_error))
                        }
                    } else {
                        showAlertDialog(null, simfonieResponse.userMessage)
                    }
                }
            }
        }
    }

    /**
     * Order matters here: the extras and the carrier must be set before the views are built,
     * because showTopUpAmountInput and the amount checks read carrier.
     */
    override fun setupUi() {
        super.setupUi()

        // init nav title
        setNavTitle(R.string.top_up_for)

        // set input currency to currency code
        setInputCurrency("USD")

        viewModel.topUpType = intent.getStringExtra(EXTRA_TOP_UP_TYPE)

        // get payee type from json
        val payeeTypeJson = intent.getStringExtra(EXTRA_PAYEE_TYPE_JSON)
        // Gson returns null for a null JSON string, so a missing extra leaves payeeType null and
        // the carrier lookup below gets an empty name.
        viewModel.payeeType = GsonProvider.getShared().fromJson(payeeTypeJson, PayeeType::class.java)

        // get carrier
        val carrierName = viewModel.payeeType?.name ?: ""
        val carrier = Carrier.from(carrierName)
        // With no carrier, nothing else is built; the activity finishes only when the dialog's
        // callback runs.
        if (carrier == null) {
            showAlertDialog(
                null,
                getString(R.string.msg_invalid_carrier)
            ) { finish() }
            return
        } else {
            this.carrier = carrier
        }

        // Each known top-up type sets the recipient phone and returns the display name. "topup_me"
        // reads the user's own phone and image from stored data, while the other types take them
        // from extras. Any other type yields a null name and leaves recipientPhoneNo as it was.
        val name = when (viewModel.topUpType) {
            "topup_other" -> {
                val otherPhoneLabel = getString(R.string.other)
                val inputPhoneNo = intent.getStringExtra(EXTRA_PHONE_NO)
                viewModel.recipientPhoneNo = inputPhoneNo
                otherPhoneLabel
            }
            "topup_me" -> {
                viewModel.imageUrl = Utils.getUserImgUrl(this)
                val myPhoneLabel = getString(R.string.topup_mine)
                val myPhoneNo = Utils.getMobileNo(this)
                viewModel.recipientPhoneNo = myPhoneNo
                myPhoneLabel
            }
            "topup_contact" -> {
                val contactName = intent.getStringExtra(EXTRA_NAME)
                val contactPhoneNo = intent.getStringExtra(EXTRA_PHONE_NO)
                viewModel.recipientPhoneNo = contactPhoneNo
                contactName
            }
            "topup_friend" -> {
                val imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL)
                viewModel.imageUrl = imageUrl
                val friendName = intent.getStringExtra(EXTRA_NAME)
                val friendPhoneNo = intent.getStringExtra(EXTRA_PHONE_NO)
                viewModel.recipientPhoneNo = friendPhoneNo
                friendName
            }
            else -> {
                null
            }
        }

        // imageUrl holds either a URL string or a drawable resource id. Later code calls
        // toString() on it, so after this fallback the shortcut and success data carry the id's
        // decimal text.
        if (TextUtils.isEmpty(viewModel.imageUrl?.toString())) {
            viewModel.imageUrl = R.drawable.v3_ic_person
        }

        val phoneNo = V3Utils.formatPhoneNumber(viewModel.recipientPhoneNo)

        val payeeType = viewModel.payeeType
        val imageUrl = "https://static.example/images/payee-types/${payeeType?.serviceProviderLogo}"
        viewModel.carrierImageUrl = imageUrl

        showReceiverInfo(viewModel.imageUrl, R.drawable.v3_ic_person, name, phoneNo, null, null, viewModel.carrierImageUrl)
        showSourceWallet(R.string.from)
        showTopUpAmountSelections()
        showTopUpAmountInput()
        showInputShortcut()
        showInitialTotal()
        setTotalLabel(R.string.debit_label)

        // isAddShortCut also picks the branch taken in onPrimaryButtonClick, so the button label
        // and the action stay in step.
        if (isAddShortCut()) {
            showPrimaryButton(R.string.save_as_shortcut)
        } else {
            showPrimaryButton(R.string.top_up_now)
        }
    }

    override fun setupObservers() {
        viewModel.walletListApiData.observe(this) {
            onWalletListResponse(it)
        }
        viewModel.transactionApiData.observe(this) {
            onInitTransactionResponse(it)
        }
        viewModel.postTransactionApiData.observe(this) {
            onPostTransactionResponse(it)
        }

        // Typing bursts are handled once, after 250 ms without a change, on the view model's
        // scope. Validation runs first because isInputValidWithCarrier drives both the total shown
        // and validateInput inside syncPrimaryButtonState.
        val debouncedInputTextChangeLiveData = getAmountTextChangeLiveData().debounceTime(viewModel.viewModelScope, 250L)
        debouncedInputTextChangeLiveData.observe(this) {
            val amount = getNumericAmount()

            validateInputWithCarrier(amount)
            if (isInputValidWithCarrier) {
                val displayAmount = V3Utils.formatNumber(amount, "USD")
                showTotal(displayAmount)
            } else {
                showInitialTotal()
            }
            syncAmountSelection(amount)
            syncPrimaryButtonState()
        }

        viewModel.newShortcutApiData.observe(this) {
            when (it.status) {
                ApiData.Status.PROCESSING -> showLoading()
                ApiData.Status.ERROR -> {
                    hideLoading()
                    showAlertDialog(null, it.message)
                }
                // After a shortcut is saved, the task is cleared and restarted at HomeActivity, so
                // back navigation cannot return to this screen.
                ApiData.Status.SUCCESS -> {
                    hideLoading()

                    val intent = Intent(this, HomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
                else -> {}
            }
        }
    }

    /**
     * getDoubleExtra defaults to 0.0, so a missing or non-positive amount skips the prefill. For
     * example, 5.0 puts the text "5.0" into the input, marks it valid if it is within the carrier
     * range, and selects the preset button tagged 5.0.
     */
    override fun initiateActions() {
        val amount = intent.getDoubleExtra(EXTRA_AMOUNT, 0.0)
        if (amount > 0) {
            insertAmountToInputField(amount.toString())
            validateInputWithCarrier(amount)
            if (isInputValidWithCarrier) {
                val displayAmount = V3Utils.formatNumber(amount, "USD")
                showTotal(displayAmount)
            }
            syncAmountSelection(amount)
        }

        // The wallet response drives onWalletListResponse, which fills the source wallets and
        // resyncs the primary button.
        viewModel.loadWallets()
    }

    /**
     * The carrier range check runs first, so an out-of-range amount fails without consulting the
     * base validation.
     */
    override fun validateInput(): Boolean {
        return isInputValidWithCarrier && super.validateInput()
    }

    /**
     * Both bounds come from the resolved carrier and are formatted without a currency code for the
     * range message.
     */
    override fun onAmountTrailingIconClick() {
        val minAmountStr = V3Utils.formatNumber(carrier.min, null, true)
        val maxAmountStr = V3Utils.formatNumber(carrier.max, null, true)
        val msg = getString(R.string.message_phone_topup_input_range, minAmountStr, maxAmountStr)
        showInfoDialog(msg)
    }

    override fun onPrimaryButtonClick() {
        if (isAddShortCut()) {
            if (getAutoShortcutName() != null && getShortcutData() != null) {
                val autoShortcutName = getAutoShortcutName()!!
                viewModel.createShortcut(autoShortcutName, getShortcutData())
            } else {
                LorsatraV3CustomDialog.showAddFavoriteDialog(this) {
                    viewModel.createShortcut(it, getShortcutData())
                }
            }
        } else {
            val amount = getNumericAmount()
            // With no wallet selected the click does nothing. The funds check is strict: paying
            // 10.0 from a wallet holding 7.5 is refused, while 7.5 from 7.5 goes ahead.
            val sourceWallet = getSelectedSourceWallet() ?: return

            if (amount > sourceWallet.amount) {
                showAlertDialog(null, getString(R.string.str_wallet_insufficient_funds))
                return
            }

            // Only the backend step starts here; the SDK completion follows when
            // onInitTransactionResponse gets SUCCESS.
            viewModel.initTransaction(amount)
        }
    }

    /**
     * The amount is stored as Double text, so 2.5 becomes "2.5" and 2 becomes "2.0"; the image is
     * stored as its toString() form.
     */
    override fun getShortcutData(): FavoritesTransaction {
        return FavoritesTransaction().apply {
            type = ShortcutSubType.PHONE_TOP_UP.name
            currencyCode = getInputCurrency()
            amount = getNumericAmount().toString()
            mobileNo = viewModel.recipientPhoneNo
            recipientName = getDisplayReceiverName()
            topupType = viewModel.topUpType
            imageUrl = viewModel.imageUrl.toString()
        }
    }

    /**
     * PROCESSING is ignored here, so no loading indicator shows while wallets load.
     * CollectionUtils.isEmpty treats a null list like an empty one, and both close the screen.
     */
    private fun onWalletListResponse(response: ApiData<WalletListResponse>) {
        val status = response.status
        if (status == ApiData.Status.SUCCESS) {
            val responseBody = response.data!!
            val wallets = responseBody.response.customerLorsaTraWalletList
            if (CollectionUtils.isEmpty(wallets)) {
                showAlertDialog(
                    null,
                    getString(R.string.msg_cant_find_usd_wallet)
                ) { finish() }
            } else {
                // show source wallet selections
                showSourceWallets(wallets, 0)
                syncPrimaryButtonState()
            }
        } else if (status == ApiData.Status.ERROR) {
            val errorTitle = getString(R.string.alert)
            val errorMsg = response.message ?: getString(R.string.msg_unexpected_error)
            showAlertDialog(errorTitle, errorMsg)
        }
    }

    /**
     * On success, the backend's session token is kept on the view model and its transaction id is
     * handed to the SDK completion step.
     */
    private fun onInitTransactionResponse(response: ApiData<MerchantTransaction>) {
        when (response.status) {
            ApiData.Status.SUCCESS -> {
                hideLoading()
                val body = response.data!!
                viewModel.sessionToken = body.sessionToken
                val simfonieTxId = body.symphonyTransactionId
                completeTransaction(simfonieTxId)
            }
            ApiData.Status.ERROR -> {
                hideLoading()
                val errorTitle = getString(R.string.alert)
                val errorMsg = response.message ?: getString(R.string.msg_unexpected_error)
                showAlertDialog(errorTitle, errorMsg)
            }
            ApiData.Status.PROCESSING -> showLoading()
            else -> {}
        }
    }

    /**
     * Only a successful self top-up matters here: when the stored preferences mark the carrier
     * flag but VIP is not active, their update timestamp is reset. Every other status is ignored.
     */
    private fun onPostTransactionResponse(response: ApiData<PaymentInAppResponse>) {
        when (response.status) {
            ApiData.Status.SUCCESS -> {
                if ("topup_me".equals(viewModel.topUpType, true)) {
                    val smartPreferences = SmartPreferences(this)
                    if (smartPreferences.isSmartCarrier() && !smartPreferences.isSmartVipActive()) {
                        smartPreferences.resetUpdatedAt()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Built from the current input and view model state, so the input must still hold the paid
     * amount when the SDK result arrives.
     */
    private fun showSuccessScreen() {
        val data = PaymentSuccessUiModel(
            "PHONE_TOP_UP",
            getFormattedAmount(),
            viewModel.imageUrl.toString(),
            R.drawable.v3_ic_person,
            getDisplayReceiverName(),
            getDisplayReceiverIdentifier(),
            transactionId,
            getInputRemark(),
            true,
            getAutoShortcutName(),
            getShortcutData(),
            receiverImageUrl2 = viewModel.carrierImageUrl
        )
        val intent = PaymentSuccessActivity.newIntent(this, data)
        getSuccessActivityLauncher().launch(intent)
    }

    /**
     * Builds one button per preset amount in a three-column grid. Index 4, for example, goes to
     * column 1, row 1. A width of 0 with column weight 1 splits the row width equally.
     */
    private fun showTopUpAmountSelections() {
        val txtFont = ResourcesCompat.getFont(this, R.font.app_font_bold)
        val cellHeight = resources.getDimensionPixelSize(R.dimen.height_topup_button)
        val margin = resources.getDimensionPixelSize(R.dimen.margin_topup_button)

        // set grid property
        binding.grdAmount.columnCount = 3
        binding.grdAmount.alignmentMode = GridLayout.ALIGN_BOUNDS
        binding.grdAmount.useDefaultMargins = true

        // set number format for amount
        val displayAmountFormatter = DecimalFormat.getInstance(Locale.ENGLISH) as DecimalFormat
        // The quoted dollar sign is literal text. With up to three optional decimals, 1.25 shows
        // as "$1.25" and 2.0 as "$2".
        displayAmountFormatter.applyPattern("'\$'0.###")
        val amountFormatterWithoutSign = DecimalFormat.getInstance(Locale.ENGLISH) as DecimalFormat
        amountFormatterWithoutSign.applyPattern("0.###")

        val sourceAmounts = when {
            viewModel.payeeType != null && viewModel.payeeType!!.isCellcardCarrier() -> cellcardAmounts
            viewModel.payeeType != null && viewModel.payeeType!!.isSmartCarrier() -> smartAmounts
            else -> otherCarriersAmount
        }
        // Each entry keeps the raw Double, the signed label and the unsigned string; the button
        // click inserts the unsigned form, such as "1.25".
        val topUpAmounts = sourceAmounts.map { TopupAmount(it, displayAmountFormatter.format(it), "USD", amountFormatterWithoutSign.format(it)) }
        topUpAmounts.forEachIndexed { index, amount ->
            val btnBackground = AppCompatResources.getDrawable(this, R.drawable.button_topup_selectable)
            val layoutParams = GridLayout.LayoutParams().apply {
                height = cellHeight
                width = 0

                val col = index % binding.grdAmount.columnCount
                val row = index / binding.grdAmount.columnCount
                columnSpec = GridLayout.spec(col, 1, 1f)
                rowSpec = GridLayout.spec(row, 1, 1f)
            }

            val button = createAmountButton(txtFont, btnBackground, amount)
            val onClick = View.OnClickListener {
                insertAmountToInputField(amount.getAmountString())
            }
            // The Double tag is what setAmountSelection compares against, so the tag and the typed
            // amount must compare equal as Doubles.
            button.setTag(amount.getAmount())
            button.setOnClickListener(onClick)
            layoutParams.setMargins(margin * 2, margin, margin * 2, margin)
            binding.grdAmount.addView(button, layoutParams)
            binding.lytAmountSelection.visibility = View.VISIBLE
        }
    }

    /**
     * Carriers that do not allow arbitrary values get no manual amount field, only the preset
     * buttons.
     */
    private fun showTopUpAmountInput() {
        if (!carrier.isAnyValueAllowed()) {
            return
        }
        showInputAmount(null, "USD", null, null, false, false, R.drawable.v3_ic_info_blue)
    }

    private fun createAmountButton(typeface: Typeface?, backgroundDrawable: Drawable?, amount: TopupAmount): AppCompatButton {
        return AppCompatButton(this).apply {
            text = amount.getText()
            setTypeface(typeface)
            if (backgroundDrawable != null) {
                background = backgroundDrawable
            }
            // Removing the state list animator drops the default button elevation animation, so
            // the buttons stay flat in the grid.
            stateListAnimator = null
        }
    }

    private fun insertAmountToInputField(formattedAmount: String) = binding.edt3Amount.setText(formattedAmount)

    /**
     * The blur is shown before any checks, and the call returns silently when no wallet is
     * selected. The payee's integration type name is compared with the enum names, ignoring case,
     * to choose between a direct top-up call and a bill-payment call; any other type only gets an
     * alert. Both SDK calls receive the same PIN screen display data.
     */
    private fun completeTransaction(transactionId: String) {
        showBlurBackground()

        val amount = getNumericAmount()
        val payerPhoneNo = Utils.getCustomerMsisdn(this)
        var receiverPhoneNo = Utils.getMobileNumberForSdk(viewModel.recipientPhoneNo)
        val sourceWallet = getSelectedSourceWallet() ?: return

        val note = getInputRemark()
        val displayData = PinInputUiModel(
            getString(R.string.you_are_topping_up), getFormattedAmount(),
            null, getString(R.string.label_for),
            viewModel.imageUrl.toString(), R.drawable.v3_ic_person, viewModel.carrierImageUrl,
            getDisplayReceiverName(), getDisplayReceiverIdentifier()
        )

        // The backend transaction id from onInitTransactionResponse is passed only to the direct
        // top-up call; the bill-payment call gets the biller id instead.
        if (ServiceProviderEnum.IntegrationTypes.DIRECT.name.equals(viewModel.payeeType?.payeeIntegrationType?.name, true)) {
            // Complete TopUp payment (Direct API)
            SimfoniePhoneTopUp.with(this).topUpCompletion(
                payerPhoneNo, receiverPhoneNo, amount, sourceWallet.identifier, null,
                Date(), viewModel.payeeType!!.name, transactionId, note, null, displayData
            )
        } else if (ServiceProviderEnum.IntegrationTypes.PAYGO.name.equals(viewModel.payeeType?.payeeIntegrationType?.name, true)) {
            // Complete Bill Pay payment (PayGo API)
            if ("seatel".equals(viewModel.payeeType!!.name, true)) {
                // Seatel takes the number without its first three digits
                receiverPhoneNo = receiverPhoneNo.substring(3)
            }
            SimfonieBillPayments.with(this).payNonRegisteredBillAccountCompletion(
                payerPhoneNo, viewModel.payeeType!!.externalBillerId, receiverPhoneNo, null, amount,
                sourceWallet.identifier, note, displayData
            )
        } else {
            showAlertDialog(null, getString(R.string.msg_invalid_integration_type))
        }
    }

    /**
     * Both bounds are inclusive. With a min of 1 and a max of 50, both 1 and 50 are valid, but 0.5
     * and 50.01 are not.
     */
    private fun validateInputWithCarrier(amount: Double) {
        isInputValidWithCarrier = amount >= carrier.min && amount <= carrier.max
    }

    /**
     * Zero clears every preset highlight; any other amount highlights the button whose tag is
     * equal to it.
     */
    private fun syncAmountSelection(amount: Double) {
        if (amount == 0.0) {
            setAmountSelection(null)
        } else {
            setAmountSelection(amount)
        }
    }

    /**
     * The comparison uses boxed Double equality, so a typed "2" parsed as 2.0 matches the button
     * tagged 2.0, and null deselects all of them. Children without a Double tag keep their state.
     */
    private fun setAmountSelection(amount: Double?) {
        binding.grdAmount.children.forEach {
            if (it.tag is Double) {
                it.isSelected = amount == it.tag
            }
        }
    }
}
