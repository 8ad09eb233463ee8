/*
 * Runs the Alipay remittance screen: the user enters a USD amount or its CNY equivalent, picks a
 * beneficiary agent and a purpose, fills in the receiver's wallet id, name and payer address, and
 * confirms with a PIN. At startup the screen asks AlipayTransferViewModel for wallets and base
 * data. The base data fills the spinners and the exchange rate, and only after that is an optional
 * saved transaction copied into the form. Each change to the USD amount is debounced into a fee
 * request, and a successful fee response is what lets primaryButtonState enable the button. The
 * button then either validates input, leading to PIN entry, the transfer call and the success
 * screen, or, in shortcut-saving mode, creates a shortcut and returns home.
 */
package com.lorsatra.app.android.v3.module.payment.international

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.browser.BrowserActivity
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.alipay.BeneficiaryAgent
import com.lorsatra.app.android.api.data.alipay.TransferPurpose
import com.lorsatra.app.android.api.data.alipay.TransferSubPurpose
import com.lorsatra.app.android.api.data.response.AlipayRemittanceBaseResponse
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.api.model.wallet.WalletListResponse
import com.lorsatra.app.android.common.Enum.ShortcutSubType
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.debounceTime
import com.lorsatra.app.android.common.framework.CurrencyTextWatcher
import com.lorsatra.app.android.databinding.ActivityAlipayTransferBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3BlurActivity
import com.lorsatra.app.android.v3.common.LorsatraV3CustomDialog
import com.lorsatra.app.android.v3.common.activity.LorsaTraV3AddressSelectionActivity
import com.lorsatra.app.android.v3.common.utility.GlobalVariables
import com.lorsatra.app.android.v3.common.utility.V3Utils
import com.lorsatra.app.android.v3.module.home.HomeActivity
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessActivity
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessUiModel
import com.lorsatra.app.android.v3.module.payment.international.model.AlipayFee
import com.lorsatra.app.android.v3.module.payment.international.model.AlipayResult
import com.lorsatra.app.android.v3.module.payment.international.model.AlipayTransaction
import com.lorsatra.app.android.v3.module.payment.international.model.InternationalRemittancePartner
import com.lorsatra.app.android.v3.module.payment.international.viewmodel.AlipayTransferViewModel
import com.lorsatra.app.android.v3.module.pin.PinInputActivity
import java.util.Date
import org.apache.commons.collections.CollectionUtils
import timber.log.Timber
import evlabex.com.model.pin.PinInputUiModel

/**
 * Activity for one Alipay transfer; the ViewModel keeps the partner, wallet, exchange rate, last
 * fee and fee-calculated flag, while the form fields themselves are the source for every request
 * built here.
 */
class AlipayTransferActivity : LorsaTraV3BlurActivity<ActivityAlipayTransferBinding>({ ActivityAlipayTransferBinding.inflate(it) }) {

    // Set once in setupUi when the launching intent carries the "inten_save_fav" extra; it
    // switches the primary button from validate-and-pay to creating a shortcut.
    private var isFavoritPayment = false

    override fun setupUi() {
        // In shortcut-saving mode only the button label changes here; the rest of the form behaves
        // the same and the branch is taken later in onPrimaryButtonClick.
        if (intent.hasExtra("inten_save_fav")) {
            isFavoritPayment = true
            binding.btnPrimary.text = getString(R.string.save_as_shortcut)
        }

        // The partner extra is cast without a null check, so the activity must be started with a
        // partner, as newIntent always puts one.
        viewModel.partner =
            intent.getSerializableExtra(
                EXTRA_PARTNER
            ) as InternationalRemittancePartner
        PicassoX.get().load(viewModel.partner.fullIconUrl).into(binding.imgReceiverProfile)
        binding.txtReceiverName.text = viewModel.partner.displayName

        // Amount, fee and total start as "--" placeholders until a non-zero amount and a fee
        // response replace them.
        showInitialAmount()
        showInitialFeeAndTotal()

        // Without a display cutout the nav bar's top padding is removed and its height fixed at 70
        // pixels, since layout params heights are raw pixels rather than dp.
        if (!GlobalVariables.hasCutout) {
            binding.navBar.setPadding(
                binding.navBar.paddingLeft,
                0,
                binding.navBar.paddingRight,
                binding.navBar.paddingBottom
            )

            binding.navBar.layoutParams.height = 70
        }

    }

    override fun setupListeners() {
        binding.btnNavBack.setOnClickListener { finish() }
        // Both amount fields get a currency formatting watcher. Only the CNY field gets a direct
        // conversion watcher below; USD changes reach the conversion through the debounced
        // LiveData in setupObservers.
        binding.edtAmount.addTextChangedListener(CurrencyTextWatcher(binding.edtAmount))
        binding.edtAmount2.addTextChangedListener(CurrencyTextWatcher(binding.edtAmount2))
        binding.edtAmount2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onAmountCnyChanged()
            }
        })
        // Every field that feeds primaryButtonState re-syncs the button when it changes, so the
        // button reflects the current form without a separate submit-time check.
        binding.spn3Beneficiary.setListener { syncPrimaryButtonState() }
        binding.edt3CustomerId.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                syncPrimaryButtonState()
            }
        })
        binding.edt3FirstName.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A name change is checked against the customer's own name first, because that
                // check can lock and change the purpose, which the button state then depends on.
                checkBeneficiary()
                syncPrimaryButtonState()
            }
        })
        binding.edt3LastName.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkBeneficiary()
                syncPrimaryButtonState()
            }
        })
        // A purpose with sub-purposes shows and fills the sub-purpose spinner; otherwise the
        // spinner is hidden, and a hidden sub-purpose is neither required by primaryButtonState
        // nor sent by getSelectedSubPurposeValue.
        binding.spn3Purpose.setListener {
            if (it is TransferPurpose && CollectionUtils.isNotEmpty(it.transferSubPurposes)) {
                binding.spn3SubPurpose.setItems(it.transferSubPurposes!!)
                binding.spn3SubPurpose.visibility = View.VISIBLE
            } else {
                binding.spn3SubPurpose.visibility = View.GONE
            }
            syncPrimaryButtonState()
        }
        setupPayerAddressListener()
        binding.spn3SubPurpose.setListener { syncPrimaryButtonState() }
        // Turning the shortcut switch on shows the name field and makes a non-blank name a
        // requirement for enabling the button.
        binding.swhShortcut.setOnCheckedChangeListener { _, isChecked ->
            binding.edt3Shortcut.visibility = if (isChecked) View.VISIBLE else View.GONE
            syncPrimaryButtonState()
        }
        // edt shortcut name
        binding.edt3Shortcut.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                syncPrimaryButtonState()
            }
        })
        binding.txtTermAndCondition.setOnClickListener { onTermAndConditionClick() }
        binding.txtProcessingTime.setOnClickListener { onProcessingTimeClick() }
        binding.btnPrimary.setOnClickListener { onPrimaryButtonClick() }
    }

    private val viewModel: AlipayTransferViewModel by viewModels()

    override fun setupObservers() {
        viewModel.walletListApiData.observe(this) { onWalletListResponse(it) }
        viewModel.baseApiData.observe(this) { onBaseDataResponse(it) }
        // USD edits are debounced by 250 ms in the ViewModel's scope, so fast typing produces one
        // fee request for the settled amount instead of one per keystroke.
        amountChangeLiveData().debounceTime(viewModel.viewModelScope, 250)
            .observe(this) {
                onAmountUsdChanged()
                calculateFee()
            }
        viewModel.feeApiData.observe(this) { onFeeResponse(it) }
        viewModel.validationApiData.observe(this) { onValidationResponse(it) }
        viewModel.transferApiData.observe(this) { onTransferResponse(it) }
        // Shortcut creation result: errors show a dialog, and success clears the whole task and
        // restarts at HomeActivity.
        viewModel.newShortcutApiData.observe(this) {
            when (it.status) {
                ApiData.Status.PROCESSING -> {
                    showLoading()
                }
                ApiData.Status.ERROR -> {
                    hideLoading()
                    showAlertDialog(null, it.message)
                }
                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    val i = Intent(this, HomeActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    startActivity(i)
                    finish()
                }
                else -> {}
            }
        }
    }

    // Wallet and base data are requested together; the loading overlay is driven only by the base
    // data response, and the wallet response just fills in the balance.
    override fun initiateActions() {
        viewModel.loadWallets()
        viewModel.loadBaseData()
    }

    override fun bindTestData() {
        super.bindTestData()
    }

    // In shortcut-saving mode a non-blank shortcut name is used directly, and otherwise a dialog
    // asks for one. In payment mode the input goes to server validation, and a successful
    // validation opens the PIN screen.
    private fun onPrimaryButtonClick() {
        if (isFavoritPayment) {
            if (getAutoShortcutName() != null && getShortcutData("") != null) {
                viewModel.createShortcut(getAutoShortcutName()!!, getShortcutData("")!!)
                return
            }
            LorsatraV3CustomDialog.showAddFavoriteDialog(this@AlipayTransferActivity) { shortcutName ->
                val shortcutData = getShortcutData("")
                viewModel.createShortcut(shortcutName, shortcutData!!)
            }
        } else {
            // The referral code is sent only while its field is visible, which onBaseDataResponse
            // allows only when the server returned no referral code.
            val referralCode =
                if (binding.edt3ReferralCode.visibility == View.VISIBLE) binding.edt3ReferralCode.text else null
            viewModel.validateInput(
                context = this@AlipayTransferActivity,
                purpose = getSelectedPurposeValue() ?: return,
                subPurpose = getSelectedSubPurposeValue(),
                deductAmount = getNumericAmount(),
                transferAmount = getNumericAmount2(),
                payerAddress = binding.edt3PayerAddress.text,
                walletId = binding.edt3CustomerId.text,
                agentName = getSelectedBeneficiaryAgentCode(),
                firstName = binding.edt3FirstName.text,
                lastName = binding.edt3LastName.text,
                referralCode = referralCode
            )
        }

    }

    private fun onWalletListResponse(apiData: ApiData<WalletListResponse>) {
        when (apiData.status) {
            ApiData.Status.SUCCESS -> {
                // Only the first wallet in the list is used; its amount is shown as the source
                // balance.
                val wallet = apiData.data?.response?.customerLorsaTraWalletList?.first()!!
                viewModel.wallet = wallet
                binding.txtSourceWalletBalance.text = V3Utils.formatNumber(viewModel.wallet!!.amount)
            }
            ApiData.Status.ERROR -> {
                // A wallet loading error shows a dialog whose dismissal closes the screen, since
                // the transfer cannot go ahead without a wallet.
                showAlertDialog(
                    null,
                    apiData.message ?: getString(R.string.msg_unexpected_error)
                ) { finish() }
            }
            else -> {
            }
        }
    }

    private fun onBaseDataResponse(apiData: ApiData<AlipayRemittanceBaseResponse>) {
        when (apiData.status) {
            ApiData.Status.SUCCESS -> {
                hideLoading()
                val data = apiData.data!!
                // The spinners must be filled before fillUpFavoriteTransaction runs at the end of
                // this branch, because that method selects items by index in these lists.
                binding.spn3Beneficiary.setItems(data.beneficiaryAgents)
                binding.spn3Purpose.setItems(data.transferPurposes)
                // A referral code from the server is prefilled and its field hidden; an empty one
                // leaves the field visible so the user can type a code.
                binding.edt3ReferralCode.setText(data.referralCode ?: "")
                binding.edt3ReferralCode.visibility =
                    if (TextUtils.isEmpty(data.referralCode)) View.VISIBLE else View.GONE
                // The rate is stored before any conversion can happen; onAmountUsdChanged and
                // onAmountCnyChanged use it with a non-null assertion.
                viewModel.usdToCnyRate = data.exchangeRate.exchangeRate
                displayExchangeRate()
                binding.edtAmount.requestFocus()
                fillUpFavoriteTransaction()
            }
            ApiData.Status.ERROR -> {
                hideLoading()
                val errorCode = apiData.errorCode
                // Two known error codes map to dedicated title and description strings; any other
                // code gets the generic alert title and the server message. Dismissing either
                // dialog finishes the activity.
                val errorTitle: String = when (errorCode) {
                    "LITE_USER_NOT_ALLOWED" -> getString(R.string.msg_alipay_upgrade_to_standard)
                    "USER_REQUIRED_KYC" -> getString(R.string.msg_alipay_without_kyc)
                    else -> getString(R.string.alert)
                }
                val errorDescription = when (errorCode) {
                    "LITE_USER_NOT_ALLOWED" -> getString(R.string.msg_alipay_upgrade_to_standard_description)
                    "USER_REQUIRED_KYC" -> getString(R.string.msg_alipay_without_kyc_description)
                    else -> apiData.message
                }

                showErrorDialog(
                    errorTitle,
                    errorDescription
                ) {
                    finish()
                }
            }
            ApiData.Status.PROCESSING -> {
                showLoading()
            }
            else -> {
            }
        }
    }

    private fun onFeeResponse(apiData: ApiData<AlipayFee>) {
        when (apiData.status) {
            ApiData.Status.SUCCESS -> {
                stopFeeCalculationAnimation()
                val data = apiData.data!!
                // The fee is kept in the ViewModel so the transfer request and shortcut data reuse
                // the exact value that was shown. The total is the amount plus the fee: an amount
                // of 100 with a fee of 3.5 is displayed as 103.5 in USD.
                viewModel.lastFee = data.amount
                showFee(V3Utils.formatNumber(viewModel.lastFee, "USD"))
                showTotal(V3Utils.formatNumber(getNumericAmount() + viewModel.lastFee, "USD"))
                viewModel.isFeeCalculated = true
                syncPrimaryButtonState()
            }
            ApiData.Status.ERROR -> {
                // A failed fee request is only logged and the placeholders come back;
                // isFeeCalculated stays false, so the button stays disabled until the amount
                // changes again.
                Timber.e("[Fee Calculation] - ${apiData.message}")
                stopFeeCalculationAnimation()
            }
            ApiData.Status.PROCESSING -> {
                startFeeCalculationAnimation()
            }
            else -> {
                hideLoading()
            }
        }
    }

    // Server-side validation result; a success is the only path to the PIN screen.
    private fun onValidationResponse(apiData: ApiData<Void>) {
        when (apiData.status) {
            ApiData.Status.SUCCESS -> {
                hideLoading()
                showPinInput()
            }
            ApiData.Status.ERROR -> {
                hideLoading()
                showErrorDialog(null, apiData.message)
            }
            ApiData.Status.PROCESSING -> {
                showLoading()
            }
            else -> {
                hideLoading()
            }
        }
    }

    private fun onTransferResponse(apiData: ApiData<AlipayTransaction>) {
        when (apiData.status) {
            ApiData.Status.SUCCESS -> {
                hideLoading()
                val data = apiData.data!!
                // The success screen is built from the returned transaction ids plus the values
                // still shown in the form.
                showSuccessScreen(data)
            }
            ApiData.Status.ERROR -> {
                hideLoading()
                showErrorDialog(null, apiData.message)
            }
            ApiData.Status.PROCESSING -> {
                showLoading()
            }
            else -> {
                hideLoading()
            }
        }
    }

    // Passes the success screen's result code on to this activity's caller and closes with the
    // shared-element transition.
    private val successActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            setResult(it.resultCode)
            supportFinishAfterTransition()
        }

    // The amount label is the formatted USD amount, and the receiver identifier has the form
    // "walletId (First Last)", the same text the PIN screen shows.
    private fun showSuccessScreen(transaction: AlipayTransaction) {
        val successUiModel = PaymentSuccessUiModel(
            paymentType = "ALIPAY_REMITTANCE",
            amountStr = binding.txtAmountUsdValue.text.toString(),
            receiverImageUrl = viewModel.partner.fullIconUrl,
            receiverImagePlaceholder = R.drawable.v3_ic_alipay,
            receiverName = binding.spn3Beneficiary.selectedItem.toString(),
            receiverIdentifier = binding.edt3CustomerId.text + " (${binding.edt3FirstName.text} ${binding.edt3LastName.text})",
            transactionId = transaction.transactionId,
            remark = binding.spn3Purpose.selectedItem?.toString(),
            autoShortcutName = getAutoShortcutName(),
            shortcutData = getShortcutData(transaction.transactionId ?: ""),
            referenceNo = transaction.transactionRefId
        )
        val i = PaymentSuccessActivity.newIntent(this@AlipayTransferActivity, successUiModel)
        successActivityLauncher.launch(i)
    }

    // Runs after the debounce. It updates the USD label, then writes the CNY equivalent only while
    // the USD field has focus. For example, 10 USD at a rate of 7.2 becomes 72 in the CNY field,
    // and a zero amount clears the field.
    private fun onAmountUsdChanged() {
        val amountUsd = getNumericAmount()
        if (amountUsd == 0.0) showInitialAmount() else showAmountInUsd(V3Utils.formatNumber(amountUsd, "USD"))

        // When the USD text was written by onAmountCnyChanged, focus is in the CNY field, so the
        // return here stops the value from being converted back and overwriting what the user
        // typed.
        if (!binding.edtAmount.isFocused) return
        binding.edtAmount2.setText(
            if (amountUsd == 0.0) "" else V3Utils.formatNumberWithoutRound(
                amountUsd * viewModel.usdToCnyRate!!
            )
        )
    }

    private fun onAmountCnyChanged() {
        // Prevent infinite loop.
        if (!binding.edtAmount2.isFocused) return

        // CNY is divided by the rate and written to the USD field with two decimals. For example,
        // 100 CNY at 7.2 gives about 13.89 USD, and that write then triggers the debounced USD
        // update and a fee request.
        val amountCny = getNumericAmount2()

        binding.edtAmount.setText(
            if (amountCny == 0.0) "" else Utils.toDecimalPoints(
                amountCny / viewModel.usdToCnyRate!!,
                2,
                false
            )
        )
    }

    // Text that cannot be parsed counts as 0.0, so empty or unparsable input fails the zero checks
    // in primaryButtonState and calculateFee.
    private fun getNumericAmount() = V3Utils.numberFromString(binding.edtAmount.text.toString()) ?: 0.0

    private fun getNumericAmount2() = V3Utils.numberFromString(binding.edtAmount2.text.toString()) ?: 0.0

    private fun showInitialAmount() {
        binding.txtAmountUsdValue.text = "--"
    }

    private fun showInitialFeeAndTotal() {
        binding.txtFeeValue.text = "--"
        binding.txtTotalValue.text = "--"
    }

    // When the receiver's first and last names match the customer's own names, case-insensitively
    // and in either order, the purpose is forced to the SALARY item and the spinner locked. Any
    // other name unlocks it but keeps the current selection.
    private fun checkBeneficiary() {
        val firstName = binding.edt3FirstName.text
        val lastName = binding.edt3LastName.text
        val cusFirstName = Utils.getCusFirstName(this)
        val cusLastName = Utils.getCusLastName(this)
        if (firstName.equals(cusFirstName, ignoreCase = true) && lastName.equals(
                cusLastName,
                ignoreCase = true
            )
            || firstName.equals(cusLastName, ignoreCase = true) && lastName.equals(
                cusFirstName,
                ignoreCase = true
            )
        ) {

            // items may be null, giving a null index, and indexOfFirst gives -1 when no SALARY
            // purpose exists. Both values are passed on to setSelectedIndex as they are.
            val index =
                binding.spn3Purpose.items?.indexOfFirst { (it as TransferPurpose?)?.purposeKey == SALARY_PURPOSE_KEY }
            binding.spn3Purpose.setSelectedIndex(index)
            binding.spn3Purpose.isEnabled = false
        } else {
            binding.spn3Purpose.isEnabled = true
        }
    }

    private fun syncPrimaryButtonState() {
        binding.btnPrimary.isEnabled = primaryButtonState()
    }

    // Returns false at the first unmet condition: the fee has not been calculated for the current
    // amount, either amount is zero, a required spinner or text field is empty, a visible
    // sub-purpose is unselected, or the shortcut switch is on with an empty name.
    private fun primaryButtonState(): Boolean {
        if (!viewModel.isFeeCalculated) return false
        if (getNumericAmount() == 0.0) return false
        if (getNumericAmount2() == 0.0) return false
        if (binding.spn3Beneficiary.selectedItem == null) return false
        if (TextUtils.isEmpty(binding.edt3CustomerId.text)) return false
        if (TextUtils.isEmpty(binding.edt3FirstName.text)) return false
        if (TextUtils.isEmpty(binding.edt3LastName.text)) return false
        if (TextUtils.isEmpty(binding.edt3PayerAddress.text)) return false
        if (binding.spn3Purpose.selectedItem == null) return false
        if (binding.spn3SubPurpose.visibility == View.VISIBLE && binding.spn3SubPurpose.selectedItem == null) return false
        if (binding.swhShortcut.isChecked && TextUtils.isEmpty(binding.edt3Shortcut.text)) return false
        return true
    }

    private fun onTermAndConditionClick() {
        // The terms link is built from a format string filled with the static base URL, and the
        // fragment selects the Alipay section. onProcessingTimeClick uses the same scheme with a
        // different fragment.
        val url = "${getString(
            R.string.terms_and_cond_link,
            "https://static.example/PROD/"
        )}#alipay-remittance-terms-and-condition"
        val title = getString(R.string.policie_6)
        startActivity(
            BrowserActivity.newIntent(
                this@AlipayTransferActivity,
                url,
                title
            )
        )
    }

    private fun onProcessingTimeClick() {
        val url = "${getString(
            R.string.terms_and_cond_link,
            "https://static.example/PROD/"
        )}#alipay-transfer-time"
        val title = getString(R.string.processing_time)
        startActivity(
            BrowserActivity.newIntent(
                this@AlipayTransferActivity,
                url,
                title
            )
        )
    }

    // The transfer starts only when the PIN screen returns RESULT_OK with a non-null PIN;
    // cancelling or returning no PIN does nothing.
    private val pinActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val pin = PinInputActivity.getPin(result.data) ?: return@registerForActivityResult
                transfer(pin)
            }
        }

    private fun showPinInput() {
        // The PIN screen summary reuses the fee label text, so it shows whatever formatted fee is
        // on screen when validation succeeds.
        val feeText = getString(R.string.fee_f, binding.txtFeeValue.text.toString())
        val recipient = binding.edt3CustomerId.text + " (${binding.edt3FirstName.text} ${binding.edt3LastName.text})"
        val model = PinInputUiModel(
            getString(R.string.alipay_you_are_transferring),
            binding.txtAmountUsdValue.text.toString(),
            feeText,
            getString(R.string.to),
            viewModel.partner.fullIconUrl,
            R.drawable.v3_ic_alipay,
            null,
            binding.spn3Beneficiary.selectedItem.toString(),
            recipient
        )
        val intent = PinInputActivity.newInstance(this@AlipayTransferActivity, model)
        pinActivityLauncher.launch(intent)
    }

    // Sends the same form values as validateInput plus the stored fee and the PIN. The outcome
    // arrives through transferApiData and onTransferResponse.
    private fun transfer(pin: String) {
        val referralCode =
            if (binding.edt3ReferralCode.visibility == View.VISIBLE) binding.edt3ReferralCode.text else null
        viewModel.transfer(
            context = this@AlipayTransferActivity,
            purpose = getSelectedPurposeValue(),
            subPurpose = getSelectedSubPurposeValue(),
            deductAmount = getNumericAmount(),
            transferAmount = getNumericAmount2(),
            fee = viewModel.lastFee,
            payerAddress = binding.edt3PayerAddress.text,
            walletId = binding.edt3CustomerId.text,
            agentName = getSelectedBeneficiaryAgentCode(),
            firstName = binding.edt3FirstName.text,
            lastName = binding.edt3LastName.text,
            referralCode = referralCode,
            pin = pin
        )
    }

    // These casts assume the spinners hold BeneficiaryAgent and TransferPurpose items, as
    // onBaseDataResponse sets them, and that an item is selected.
    private fun getSelectedBeneficiaryAgentCode() =
        (binding.spn3Beneficiary.selectedItem as BeneficiaryAgent).agentCode

    private fun getSelectedPurposeValue() =
        (binding.spn3Purpose.selectedItem as TransferPurpose).purposeKey

    // A hidden sub-purpose spinner always yields null, even if it still holds a selection from an
    // earlier purpose.
    private fun getSelectedSubPurposeValue() =
        when (binding.spn3SubPurpose.visibility) {
            View.VISIBLE -> (binding.spn3SubPurpose.selectedItem as TransferSubPurpose?)?.subPurposeKey
            else -> null
        }

    private fun displayExchangeRate() {
        val text = getString(
            R.string.msg_exchange_rate_usd_cny_f,
            viewModel.usdToCnyRate!!.toString()
        )
        binding.txtExchangeRate.text = text
    }

    // Emits only when the numeric value of the amount actually changes.
    private fun amountChangeLiveData(): LiveData<String> {
        val data = MutableLiveData<String>()
        binding.edtAmount.doAfterTextChanged {
            val currentValue = data.value
            val newValue = it.toString()
            if (V3Utils.numberFromString(newValue) == V3Utils.numberFromString(currentValue)) return@doAfterTextChanged
            data.value = newValue
        }
        return data
    }

    private var calculationAnimator: ValueAnimator? = null

    // The calculated flag is cleared and the button disabled before anything else, so a fee for an
    // earlier amount can never enable payment for the new one. A zero amount sends no request and
    // restores the placeholders.
    private fun calculateFee() {
        viewModel.isFeeCalculated = false
        syncPrimaryButtonState()
        val amount = getNumericAmount()
        if (amount == 0.0) {
            stopFeeCalculationAnimation()
            return
        }
        startFeeCalculationAnimation()
        viewModel.calculateFee(amount)
    }

    // Any running animator is cancelled first so that two animations never write to the same
    // labels.
    private fun startFeeCalculationAnimation() {
        calculationAnimator?.cancel()

        val initialLabel = getString(R.string.calculating_fee)

        // The animated value cycles from 0 to 4 dots every 500 ms. Spaces pad the label to a fixed
        // width for 0 to 3 dots: 1 dot adds "." plus two spaces. At 4 dots space becomes -1, and
        // repeat with a negative count appends nothing.
        val animator = ValueAnimator.ofInt(0, 4).apply {
            repeatCount = ValueAnimator.INFINITE
            duration = 500

            addUpdateListener {
                val dotCount = it.animatedValue as Int
                val label = StringBuilder(initialLabel)
                var space = 3
                repeat(dotCount) {
                    label.append(".")
                    space--
                }
                repeat(space) {
                    label.append(" ")
                }
                showFee(label.toString())
                showTotal(label.toString())
            }
        }
        animator.start()

        calculationAnimator = animator
    }

    // Stopping also restores the "--" placeholders; onFeeResponse overwrites them with the real
    // fee right after calling this on success.
    private fun stopFeeCalculationAnimation() {
        calculationAnimator?.cancel()
        calculationAnimator = null
        showInitialFeeAndTotal()
    }

    override fun onDestroy() {
        // The infinite animator is cancelled here so that its update listener stops writing to the
        // views of a destroyed activity.
        calculationAnimator?.cancel()
        calculationAnimator = null
        super.onDestroy()
    }

    private fun showAmountInUsd(text: String) {
        binding.txtAmountUsdValue.text = text
    }

    private fun showFee(text: String) {
        binding.txtFeeValue.text = text
    }

    private fun showTotal(text: String) {
        binding.txtTotalValue.text = text
    }

    // A blank shortcut name counts as none, which sends shortcut creation through the name dialog
    // and leaves autoShortcutName null on the success screen.
    private fun getAutoShortcutName(): String? {
        val shortcutName = binding.edt3Shortcut.text

        return if (shortcutName.isBlank()) null else shortcutName
    }

    // Builds a snapshot of the current form as an AlipayTransaction with a fixed "SUCCESS" status,
    // serializes it to JSON as rawData, and wraps it in a USD FavoritesTransaction. The
    // transaction id is empty when saving from shortcut mode.
    private fun getShortcutData(tranId: String): FavoritesTransaction {
        val timeStamp = Date().toString()
        val customerName =
            "${binding.edt3FirstName.text} ${binding.edt3LastName.text}"
        val customerId = binding.edt3CustomerId.text
        val amount = getNumericAmount()
        val lastFee = viewModel.lastFee
        // The purpose is rebuilt from its key, with the spinner's display text used for both name
        // fields.
        val purpose =
            TransferPurpose(
                getSelectedPurposeValue(),
                binding.spn3Purpose.selectedItem.toString(),
                binding.spn3Purpose.selectedItem.toString()
            )
        val partner = viewModel.partner
        val status = AlipayResult("SUCCESS", "", "S")
        val payerAddress = binding.edt3PayerAddress.text
        val beneficiaryAgent = BeneficiaryAgent(
            getSelectedBeneficiaryAgentCode(),
            binding.spn3Beneficiary.selectedItem.toString()
        )
        val trans =
            AlipayTransaction(
                tranId,
                timeStamp,
                customerName,
                customerId,
                amount,
                lastFee,
                purpose,
                partner,
                status,
                payerAddress,
                beneficiaryAgent
            )

        val shortcutTransaction = FavoritesTransaction()
        shortcutTransaction.type = ShortcutSubType.ALIPAY_REMITTANCE.name
        shortcutTransaction.currencyCode = "USD"
        shortcutTransaction.amount = trans.amountUsd.toString()
        shortcutTransaction.imageUrl = trans.partner.fullIconUrl
        shortcutTransaction.bankName = trans.partner.displayName
        shortcutTransaction.rawData = GsonProvider.shared.toJson(trans)
        return shortcutTransaction
    }

    // Prefills the form from a saved transaction passed through newIntent, and does nothing when
    // there is none. It runs after base data arrives so the spinners can be matched by agent code
    // and purpose key.
    private fun fillUpFavoriteTransaction() {
        val favoriteTransaction =
            intent.getSerializableExtra(EXTRA_TRANSACTION) as AlipayTransaction?
                ?: return
        // Setting the USD text goes through the currency watcher and the debounced LiveData, so a
        // fee calculation starts for the prefilled amount.
        binding.edtAmount.setText(favoriteTransaction.amountUsd.toString())
        binding.spn3Beneficiary.apply {
            val index = items?.indexOfFirst { item ->
                (item as BeneficiaryAgent?)?.agentCode == favoriteTransaction.beneficiaryAgent.agentCode
            }
            setSelectedIndex(index)
        }
        binding.edt3CustomerId.setText(favoriteTransaction.receiverCustomerId)
        // The saved name is split at its first space: "Li Wei Ming" gives first name "Li" and last
        // name "Wei Ming". A name with no space fills only the first name and leaves the last name
        // as it was.
        val spaceCharIndex = favoriteTransaction.receiverName.indexOf(" ")
        if (spaceCharIndex > -1) {
            binding.edt3FirstName.setText(
                favoriteTransaction.receiverName.substring(
                    0,
                    spaceCharIndex
                )
            )
            binding.edt3LastName.setText(favoriteTransaction.receiverName.substring(spaceCharIndex + 1))
        } else {
            binding.edt3FirstName.setText(favoriteTransaction.receiverName)
        }
        binding.edt3PayerAddress.setText(favoriteTransaction.payerAddress ?: "")
        binding.spn3Purpose.apply {
            val index = items?.indexOfFirst { item ->
                (item as TransferPurpose?)?.purposeKey == favoriteTransaction.transferPurpose.purposeKey
            }
            setSelectedIndex(index)
        }
    }

    private fun launchAddressSelection() {
        val intent = LorsaTraV3AddressSelectionActivity.newIntent(this@AlipayTransferActivity)
        addressActivityLauncher.launch(intent)
    }

    // Both the wrapper and its inner edit text open the address picker. On API 26 and above the
    // inner field is made non-focusable, so a tap opens the picker instead of the keyboard.
    private fun setupPayerAddressListener() {
        binding.edt3PayerAddress.setOnClickListener { launchAddressSelection() }
        binding.edt3PayerAddress.editText.setOnClickListener { launchAddressSelection() }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.edt3PayerAddress.editText.setFocusable(View.NOT_FOCUSABLE)
        }
    }

    // Only a RESULT_OK return updates the payer address; a null address clears the field, and the
    // button state is re-checked either way.
    private val addressActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val address =
                    LorsaTraV3AddressSelectionActivity.getSelectedAddress(result.data)

                binding.edt3PayerAddress.setText(address ?: "")
                syncPrimaryButtonState()
            }
        }

    companion object {
        private const val SALARY_PURPOSE_KEY = "SALARY"
        private const val EXTRA_PARTNER = "partner"
        private const val EXTRA_TRANSACTION = "transaction"
        /**
         * The partner is required by setupUi. The optional transaction prefills the form after
         * base data loads, and a null transaction puts a null extra, which
         * fillUpFavoriteTransaction treats as none.
         */
        fun newIntent(
            context: Context,
            partner: InternationalRemittancePartner,
            transaction: AlipayTransaction? = null,
        ) =
            Intent(context, AlipayTransferActivity::class.java).apply {
                putExtra(EXTRA_PARTNER, partner)
                putExtra(EXTRA_TRANSACTION, transaction)
            }
    }
}
