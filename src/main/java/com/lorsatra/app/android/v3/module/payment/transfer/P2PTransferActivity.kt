/*
 * Runs a wallet-to-wallet transfer to one friend, or saves it as a shortcut. The friend arrives as
 * JSON in the launching intent, and the view model loads the source wallets. Each debounced change
 * to the amount, and the wallet load itself when an amount is already set, runs a fee enquiry
 * through the SDK service. Submitting then needs a fresh fee result: the SDK completion flow
 * collects the PIN, and its outcome comes back through onActivityResult. Shortcut saves go through
 * the view model, and on success the task is reset to HomeActivity.
 */
package com.lorsatra.app.android.v3.module.payment.transfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.api.model.friend.FriendDto
import com.lorsatra.app.android.api.model.wallet.WalletListResponse
import com.lorsatra.app.android.common.Enum.ShortcutSubType
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.debounceTime
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity
import com.lorsatra.app.android.v3.common.LorsatraV3CustomDialog
import com.lorsatra.app.android.v3.common.utility.V3Utils
import com.lorsatra.app.android.v3.module.home.HomeActivity
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessActivity
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessUiModel
import com.lorsatra.app.android.v3.module.payment.LorsaTraV3PaymentInputActivity
import evlabex.com.api.qr.SimfonieQRCodePayment
import evlabex.com.api.wallet.SimfonieTransferSubscriberWallet
import evlabex.com.model.pin.PinInputUiModel
import evlabex.com.utilities.SimfonieConstants

class P2PTransferActivity : LorsaTraV3PaymentInputActivity() {

    private val viewModel: P2PTransferViewModel by viewModels()

    private lateinit var simfonieService: SimfonieTransferSubscriberWallet
    private lateinit var receiver: FriendDto
    /**
     * Holds either a drawable resource id or a built image path string, depending on whether the
     * friend has a main image name. Later uses read it through toString().
     */
    private lateinit var receiverProfileImage: Any
    /**
     * Debitable amount (amount plus fee) from the last successful fee enquiry. It stays 0.0 until
     * one succeeds.
     */
    private var debit: Double = 0.0
    private var isFeeCalculated = false
    /**
     * Counts fee enquiries. Each callback compares the id it captured with this value, so only the
     * newest request can update the screen.
     */
    private var feeRequestId = 0

    override fun setupUi() {
        super.setupUi()
        setNavTitle(R.string.transfer_to)

        val friendJson = intent.getStringExtra(EXTRA_FRIEND_JSON)
        // Without the friend JSON, receiver is never set. The return stops setup before any line
        // reads it.
        if (TextUtils.isEmpty(friendJson)) {
            finish()
            return
        }

        receiver = GsonProvider.getShared().fromJson(friendJson, FriendDto::class.java)

        val image: Any = if (TextUtils.isEmpty(receiver.mainImageName)) {
            R.drawable.pp_profile_icon_default
        } else {
            java.lang.String.format(
                "%1\$sdocuments/customers/%2\$s/profile/main/%3\$s",
                "https://storage.example/public/",
                receiver.uuid,
                receiver.mainImageName
            )
        }
        receiverProfileImage = image

        showReceiverInfo(
            image,
            R.drawable.v3_ic_person,
            receiver.fullName,
            V3Utils.formatWalletNumber(receiver.phone1)
        )

        showSourceWallet(R.string.from)

        // When newIntent was given a null amount, getDoubleExtra falls back to 0.0, so the field
        // starts empty and no fee is requested.
        val amount = intent.getDoubleExtra(EXTRA_AMOUNT, 0.0)
        val currency = intent.getStringExtra(EXTRA_CURRENCY)
        showInputAmount(amount, currency)
        showInputRemark()
        showInputShortcut()
        setTotalLabel(R.string.debit_label)
        showInitialFeeAndTotal()

        if (isAddShortCut()) {
            showPrimaryButton(R.string.save_as_shortcut, true)
        } else {
            showPrimaryButton(R.string.transfer_now)
        }
    }

    override fun setupObservers() {
        viewModel.walletListApiData.observe(this) { data: ApiData<WalletListResponse> ->
            when (data.status) {
                // A failed wallet load closes the screen once the alert is dismissed, since a
                // transfer can't proceed without a source wallet.
                ApiData.Status.SUCCESS -> onWalletsResponse(data.data!!)
                ApiData.Status.ERROR -> {
                    val msg = data.message ?: getString(R.string.msg_unexpected_error)
                    showAlertDialog(getString(R.string.alert), msg) { finish() }
                }

                else -> {}
            }
        }

        viewModel.newShortcutApiData.observe(this) { data: ApiData<Void> ->
            when (data.status) {
                ApiData.Status.PROCESSING -> showLoading()
                ApiData.Status.ERROR -> {
                    hideLoading()
                    showAlertDialog(null, data.message)
                }

                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    // CLEAR_TASK with NEW_TASK drops every activity in the task, so Back from
                    // HomeActivity can't return to this flow after a saved shortcut.
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }

                else -> {}
            }
        }

        // Amount edits reach calculateFee only after 250 ms without a further change, so typing
        // "150" quickly sends one enquiry, not three.
        val feeCalculationTrigger = getAmountTextChangeLiveData().debounceTime(
            viewModel.viewModelScope,
            250L
        )
        feeCalculationTrigger.observe(this) { calculateFee() }
    }

    override fun initiateActions() {
        // Must run before any calculateFee or transferMoney call, because both use this lateinit
        // service.
        simfonieService = SimfonieTransferSubscriberWallet.with(this)
        viewModel.loadWallets()
    }

    /**
     * Keeps the submit path blocked while a fee enquiry is pending or has failed, on top of the
     * base class checks.
     */
    override fun validateInput(): Boolean = isFeeCalculated && super.validateInput()

    override fun getShortcutData(): FavoritesTransaction {
        return FavoritesTransaction().apply {
            type = ShortcutSubType.P2P_TRANSFER.name
            currencyCode = inputCurrency
            amount = numericAmount.toString()
            friend = FriendDto().apply {
                customerId = receiver.customerId
                firstName = receiver.firstName
                lastName = receiver.lastName
                phone1 = receiver.phone1
            }
        }
    }

    override fun onPrimaryButtonClick() {
        if (isAddShortCut()) {
            // With an automatic name the shortcut is saved at once. Otherwise a dialog asks for
            // the name first.
            val autoName = autoShortcutName
            if (autoName != null && getShortcutData() != null) {
                viewModel.createShortcut(autoName, getShortcutData())
            } else {
                LorsatraV3CustomDialog.showAddFavoriteDialog(this) { name ->
                    viewModel.createShortcut(name, getShortcutData())
                }
            }
        } else {
            transferMoney()
        }
    }

    private fun onWalletsResponse(response: WalletListResponse) {
        val status = response.response.status
        val code = response.response.code
        if ("success".equals(status, ignoreCase = true)) {
            val wallets = response.response.customerLorsaTraWalletList
            val index = V3Utils.getDefaultWalletIndex(this, wallets, inputCurrency)
            showSourceWallets(wallets, index)
            // Covers an amount prefilled from the intent: the debounced text trigger can fire
            // before any wallet is selected, and calculateFee then returns early, so the fee is
            // requested here once wallets exist.
            if (numericAmount > 0) calculateFee()
        } else if (Utils.isSessionTimeOut(code)) {
            Utils.showSessionOutAlert(this, null)
        } else if (Utils.isWalletBlocked(response)) {
            val intent = Intent(this, ExceedPinActivity::class.java)
            successActivityLauncher.launch(intent)
        } else {
            val msg = response.response.message ?: getString(R.string.msg_unexpected_error)
            showAlertDialog(getString(R.string.alert), msg)
        }
    }

    private fun calculateFee() {
        // With no wallet selected yet, nothing changes, not even the pending state.
        val sourceWallet = selectedSourceWallet ?: return

        // Clearing the flag and syncing the button before the request means a fee shown for an
        // older amount can't be submitted while the new one is pending.
        isFeeCalculated = false
        val requestId = ++feeRequestId
        syncPrimaryButtonState()

        val amount = numericAmount
        // A zero amount leaves isFeeCalculated false, so the button stays disabled and no enquiry
        // is sent.
        if (amount == 0.0) {
            stopFeeCalculationAnimation()
            return
        }

        startFeeCalculationAnimation()

        val senderPhone = Utils.getMobileNumberForSdk(Utils.getMobileNo(this))
        val receiverPhone = Utils.getMobileNumberForSdk(receiver.phone1)
        val remark = inputRemark

        simfonieService.sendMoneyWalletToWalletSubscriberEnquiry(
            senderPhone, receiverPhone, amount, sourceWallet.identifier, remark
        ) { response, data ->
            if (requestId != feeRequestId) return@sendMoneyWalletToWalletSubscriberEnquiry
            stopFeeCalculationAnimation()
            if (response.success && data != null) {
                val fee = V3Utils.formatNumber(data.serviceFeeAmount.amount, inputCurrency)
                debit = data.debitableAmount.amount
                val total = V3Utils.formatNumber(debit, inputCurrency)
                showFee(fee)
                showTotal(total)
                isFeeCalculated = true
            } else {
                isFeeCalculated = false
            }
            syncPrimaryButtonState()
        }
    }

    private fun transferMoney() {
        val senderMobile = Utils.getCustomerMsisdn(this)
        val receiverMobile = Utils.getMobileNumberForSdk(receiver.phone1)
        // Checked after the phone lookups, so with no selected wallet nothing is sent.
        val sourceWallet = selectedSourceWallet ?: return

        // Compares the enquiry's debitable amount, not the typed amount, with the wallet balance.
        // A 100 transfer with a 2 fee needs at least 102.
        if (debit > sourceWallet.amount) {
            showAlertDialog(null, getString(R.string.str_wallet_insufficient_funds))
            return
        }

        // Summary shown on the SDK's PIN screen: the formatted amount, fee text, receiver image,
        // name and identifier.
        val pinDetail = PinInputUiModel(
            getString(R.string.you_are_transfering),
            formattedAmount,
            feeFullText,
            getString(R.string.to),
            receiverProfileImage.toString(),
            R.drawable.v3_ic_person,
            null,
            getDisplayReceiverName(),
            getDisplayReceiverIdentifier()
        )

        showBlurBackground()
        // Starts the SDK completion flow, which finishes through onActivityResult with the
        // SEND_MONEY_WALLET_TO_WALLET_SUBSCRIBER_REQUEST code.
        simfonieService.sendMoneyWalletToWalletSubscriberCompletion(
            senderMobile,
            receiverMobile,
            numericAmount,
            sourceWallet.identifier,
            inputRemark,
            "",
            pinDetail,
            null
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the SDK's send-money completion flow
        if (requestCode == SimfonieConstants.SEND_MONEY_WALLET_TO_WALLET_SUBSCRIBER_REQUEST) {
            simfonieService.onActivityResultSendMoneyCompletion(
                requestCode, resultCode, data
            ) { response, resultData ->
                if (resultCode == Activity.RESULT_CANCELED) return@onActivityResultSendMoneyCompletion
                if (response.success && resultData != null) {
                    showSuccessScreen(resultData)
                } else if (Utils.isWalletBlocked(response)) {
                    val intent = Intent(this, ExceedPinActivity::class.java)
                    successActivityLauncher.launch(intent)
                } else {
                    showAlertDialog(null, response.userMessage)
                }
            }
        }
    }

    private fun showSuccessScreen(
        response: SimfonieQRCodePayment.SimfonieSendMoneyWalletToWalletSubscriberCompletionResponse
    ) {
        // The "P2P_TRANSFER" type and the shortcut data built from the current inputs go with the
        // transaction id and remark to the success screen.
        val model = PaymentSuccessUiModel(
            "P2P_TRANSFER",
            formattedAmount,
            receiverProfileImage.toString(),
            R.drawable.v3_ic_person,
            getDisplayReceiverName(),
            getDisplayReceiverIdentifier(),
            response.transactionId,
            response.remark,
            true,
            autoShortcutName,
            getShortcutData(),
        )
        val intent = PaymentSuccessActivity.newIntent(this, model)
        successActivityLauncher.launch(intent)
    }

    companion object {

        private const val EXTRA_FRIEND_JSON = "friend"
        private const val EXTRA_AMOUNT = "amount"
        private const val EXTRA_CURRENCY = "currency"

        /**
         * JvmOverloads creates Java overloads that leave out amount and currency, and those
         * default to null.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context,
            friendDto: FriendDto,
            amount: Double? = null,
            currency: String? = null,
        ): Intent {
            val intent = Intent(context, P2PTransferActivity::class.java)
            // The friend is sent as Gson JSON, and setupUi parses it back with the same shared
            // Gson instance.
            intent.putExtra(EXTRA_FRIEND_JSON, GsonProvider.getShared().toJson(friendDto))
            intent.putExtra(EXTRA_AMOUNT, amount)
            intent.putExtra(EXTRA_CURRENCY, currency)
            return intent
        }
    }
}
