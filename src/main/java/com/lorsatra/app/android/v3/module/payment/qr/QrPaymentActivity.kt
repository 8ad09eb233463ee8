/*
 * Runs the payment of a scanned QR code. A caller builds the intent with newIntent, passing the
 * verification data as JSON and an optional return deeplink. setupUi parses the data into the view
 * model and fills in the receiver, amount and remark fields, and initiateActions loads wallets.
 * Observers on the view model's live data handle the wallet, account-status and payment results.
 * Pay checks funds, then asks for a PIN, encrypts it and confirms the payment. The success
 * screen's result finishes this activity and may open the deeplink. The later methods read
 * viewModel.qrCodeVerificationData and expect setupUi to have stored it.
 */
package com.lorsatra.app.android.v3.module.payment.qr

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import com.google.gson.reflect.TypeToken
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.response.bakong.BKWalletInfo
import com.lorsatra.app.android.api.data.response.bakong.BakongPGQrPaymentResponseData
import com.lorsatra.app.android.api.model.merchant.Merchant
import com.lorsatra.app.android.api.model.qr.QrCodeVerificationData
import com.lorsatra.app.android.api.model.wallet.WalletListResponse
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.PGPUtils
import com.lorsatra.app.android.common.QrCodeUtils
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessActivity
import com.lorsatra.app.android.v3.module.payment.PaymentSuccessUiModel
import com.lorsatra.app.android.v3.module.payment.LorsaTraV3PaymentInputActivity
import org.apache.commons.collections.CollectionUtils
import evlabex.com.enums.Currency
import evlabex.com.model.pin.PinInputUiModel

class QrPaymentActivity: LorsaTraV3PaymentInputActivity() {

    companion object {
        /**
         * Used as the success screen's auto-close delay only when a return deeplink is present;
         * otherwise showSuccessScreen passes 0.
         */
        private const val AUTO_CLOSE_IN_SECONDS = 3L
        private const val EXTRA_QR_VERIFICATION_JSON = "qrVerification"
        private const val EXTRA_RETURN_DEEPLINK = "returnDeeplink"

        /**
         * Serializes the data with the shared Gson instance, which setupUi also uses to parse it
         * back. A null returnDeeplink is stored as a null extra and read back as null.
         */
        @JvmStatic
        fun newIntent(context: Context, qrCodeVerificationData: QrCodeVerificationData,
                      returnDeeplink: String? = null): Intent {
            return Intent(context, QrPaymentActivity::class.java).apply {
                val data = GsonProvider.getShared().toJson(qrCodeVerificationData)
                putExtra(EXTRA_QR_VERIFICATION_JSON, data)
                putExtra(EXTRA_RETURN_DEEPLINK, returnDeeplink)
            }
        }
    }

    /**
     * Holds the parsed QR data and return deeplink for the other methods, and exposes the live
     * data observed in setupObservers.
     */
    private val viewModel: QrPaymentViewModel by viewModels()


    override fun setupUi() {
        super.setupUi()

        try {
            val intent = intent
            val intentString = intent.getStringExtra(EXTRA_QR_VERIFICATION_JSON)
            // A missing or empty extra closes the screen quietly, without the invalid-QR toast
            // that the outer catch shows.
            if (TextUtils.isEmpty(intentString)) {
                finish()
                return
            }

            viewModel.returnDeeplink = intent.getStringExtra(EXTRA_RETURN_DEEPLINK)

            val gson = GsonProvider.getShared()
            // A parse failure is logged and treated like a null result, so it also finishes
            // quietly.
            val qrCodeVerificationData: QrCodeVerificationData? = try {
                val type = object: TypeToken<QrCodeVerificationData?>() {

                }.type
                gson.fromJson(intentString, type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (qrCodeVerificationData == null) {
                finish()
                return
            }

            viewModel.qrCodeVerificationData = qrCodeVerificationData

            setNavTitle(R.string.payment_to)
            showSourceWallet(R.string.from)

            val receiverImage = getReceiverImageUrl()
            val needToShowBakongKhqrIndicator = needToShowBakongIndicator()
            val placeHolderImage = getReceiverImagePlaceholder()
            val receiverName = getReceiverName()
            val receiverIdentifier = getReceiverIdentifier()
            showReceiverInfo(
                receiverImage,
                placeHolderImage,
                receiverName,
                receiverIdentifier,
                null,
                needToShowBakongKhqrIndicator,
                null
            )

            // A null, blank or non-numeric price becomes 0.0. For example "5" gives 5.0, so the
            // amount counts as available: the amount flag gets false and the pay button gets true.
            // "0" or "abc" gives the opposite values.
            val amount = qrCodeVerificationData.productPrice ?: ""
            val numericAmount = amount.toDoubleOrNull() ?: 0.0
            val isAmountAvailable = numericAmount > 0
            showInputAmount(numericAmount,
                qrCodeVerificationData.currencyCode,
                null,
                null,
                !isAmountAvailable,
                false,
                null
            )

            showInputRemark()

            showPrimaryButton(R.string.pay_now, isAmountAvailable)

        } catch (e: Exception) {
            // Any other setup failure shows the invalid-QR toast and closes the screen.
            e.printStackTrace()
            Toast.makeText(this, getString(R.string.msg_invalid_qr), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun setupObservers() {

        // Only a successful result with data is handled; an account-status error is ignored.
        viewModel.accountInfoApiData.observe(this) {
            if (it.status == ApiData.Status.SUCCESS && it.data != null) {
                onCheckSoloAccountStatusComplete(it.data!!)
            }
        }

        viewModel.walletListApiData.observe(this) {
            when (it.status) {
                ApiData.Status.SUCCESS -> {
                    onWalletListResponse(it.data)
                }
                ApiData.Status.ERROR -> {
                    val title = getString(R.string.alert)
                    val message = it.message ?: getString(R.string.msg_unexpected_error)
                    showAlertDialog(title, message, null, null)
                }
                else -> {
                    // ignore
                }
            }
        }

        // The loading indicator is shown while processing and hidden again on both error and
        // success.
        viewModel.confirmPaymentApiData.observe(this) {
            when (it.status) {
                ApiData.Status.PROCESSING -> {
                    showLoading()
                }
                ApiData.Status.ERROR -> {
                    hideLoading()
                    val title = getString(R.string.alert)
                    val message = it.message ?: getString(R.string.msg_unexpected_error)
                    showAlertDialog(title, message, null, null)
                }
                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    onPaymentSuccess(it.data)
                }
                else -> {
                    // ignore
                }
            }
        }
    }

    override fun initiateActions() {
        val qrCodeCategory = viewModel.qrCodeVerificationData.qrCodeCategory
        // Decimals for KHR are disabled for every QR that is not a LorsaTra QR.
        if (!QrCodeUtils.isLorsaTraQr(qrCodeCategory)) {
            setDisableDecimalForKhr(true)
        }

        // The wallets are always fetched; the result arrives through walletListApiData and is
        // handled by onWalletListResponse.
        viewModel.fetchWallets()

        // The account-status check runs only for solo-merchant KHQR; its result can close the
        // screen or raise the KYC warning.
        if (QrCodeUtils.isKhqrSoloMerchant(qrCodeCategory)) {
            viewModel.checkSoloAccountStatus()
        }
    }

    /**
     * Back cancels the pending payment, for LorsaTra QR only, before closing.
     */
    override fun onBackPressed() {
        // super is not called; cancelPaymentAndFinishActivity closes the screen itself.
        cancelPaymentAndFinishActivity()
    }

    /**
     * The warning icon is made visible in onCheckSoloAccountStatusComplete, so this dialog repeats
     * the KYC message that was shown there.
     */
    override fun onWarningIconClick() {
        // show warning message
        val bakongWalletId = viewModel.qrCodeVerificationData.bakongWalletId
        val message = getString(R.string.message_bakong_kyc_unverified, bakongWalletId)
        showInfoDialog(message)
    }

    override fun onPrimaryButtonClick() {
        validateInputAndShowConfirmation()
    }

    ///////////////////////////////////////////////////////////////////////////
    // private methods
    ///////////////////////////////////////////////////////////////////////////

    private fun getReceiverImageUrl(): Any {
        // The return value is either a drawable resource id or an image value such as a URL, and
        // callers pass it on as Any or as a string. The person icon is the fallback: it is kept
        // when an exception occurs and for an AUAM QR without a bank image.
        var image: Any = R.drawable.v3_ic_person
        try {
            val qrCodeCategory = viewModel.qrCodeVerificationData.qrCodeCategory
            if (QrCodeUtils.isLorsaTraQr(qrCodeCategory)) {
                if (QrCodeUtils.isLorsaTraAuam(qrCodeCategory)) {
                    val bankImageUrl = viewModel.qrCodeVerificationData.bankImageUrl
                    if (bankImageUrl != null) {
                        val merchant = Merchant()
                        merchant.logo = bankImageUrl
                        // An AUAM bank logo is wrapped in a Merchant so Utils.getAUAMMerchantImage
                        // can build the image from it.
                        image = Utils.getAUAMMerchantImage(merchant)
                    }
                } else {
                    image = R.drawable.ic_merchants_default
                }
            } else if (QrCodeUtils.isKhqrSoloMerchant(qrCodeCategory)) {
                // Use the Bakong icon instead of the bank image
                image = R.drawable.v3_ic_bakong
            } else {
                val bankImageUrl = viewModel.qrCodeVerificationData.bankImageUrl
                // For other QR categories the bank image is used when present, otherwise the
                // person icon.
                image = bankImageUrl ?: R.drawable.v3_ic_person
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return image
    }

    /**
     * The Bakong indicator is shown only for KHQR remittance and KHQR corporate-merchant
     * categories.
     */
    private fun needToShowBakongIndicator(): Boolean {
        val qrCodeCategory = viewModel.qrCodeVerificationData.qrCodeCategory
        return QrCodeUtils.isKhqrRemittance(qrCodeCategory)
                || QrCodeUtils.isKhqrCorporateMerchant(qrCodeCategory)
    }

    @DrawableRes
    private fun getReceiverImagePlaceholder(): Int {
        val qrCodeCategory = viewModel.qrCodeVerificationData.qrCodeCategory
        // AUAM receivers get a person placeholder; every other category gets the merchant
        // placeholder.
        return if (QrCodeUtils.isLorsaTraAuam(qrCodeCategory)) {
            R.drawable.v3_ic_person
        } else {
            R.drawable.ic_merchants_default
        }
    }

    private fun getReceiverName(): String {
        var receiverName: String
        val qrCodeCategory = viewModel.qrCodeVerificationData.qrCodeCategory
        if (QrCodeUtils.isLorsaTraQr(qrCodeCategory)) {
            // A LorsaTra QR prefers storeName and falls back to receiverName.
            receiverName = if (viewModel.qrCodeVerificationData.storeName != null) {
                viewModel.qrCodeVerificationData.storeName
            } else {
                viewModel.qrCodeVerificationData.receiverName
            }
        } else {
            // Non-LorsaTra QR codes use receiverName only.
            receiverName = viewModel.qrCodeVerificationData.receiverName
        }
        return receiverName
    }

    private fun getReceiverIdentifier(): String? {
        var receiverIdentifier: String?

        val qrCodeCategory = viewModel.qrCodeVerificationData.qrCodeCategory
        if (QrCodeUtils.isLorsaTraQr(qrCodeCategory)) {
            val qrType = viewModel.qrCodeVerificationData.qrType

            // The qrType names are compared without case. For these three types the shown
            // identifier is the user's own phone number; for other types it is receiverPhone. Both
            // are formatted without the plus sign and spaces.
            receiverIdentifier =
                if ("Dynamic".equals(qrType, ignoreCase = true) ||
                    "OtcHybrid".equals(qrType, ignoreCase = true) ||
                    "OtcStatic".equals(qrType, ignoreCase = true)) {
                    Utils.getFormattedNumberWithoutPlusAndSpace(Utils.getPhoneNumberWithoutPlus())
                } else {
                    Utils.getFormattedNumberWithoutPlusAndSpace(viewModel.qrCodeVerificationData.receiverPhone)
                }
        } else {
            // For non-LorsaTra QR, solo merchants are identified by Bakong wallet id and
            // everything else by account number.
            receiverIdentifier =
                if (QrCodeUtils.isKhqrSoloMerchant(qrCodeCategory)) {
                    viewModel.qrCodeVerificationData.bakongWalletId
                } else {
                    viewModel.qrCodeVerificationData.receiverAccountNo
                }
        }

        return receiverIdentifier
    }

    private fun validateInputAndShowConfirmation() {
        // Nothing happens when no source wallet is selected. Otherwise the amount is compared with
        // the wallet balance: paying 10.0 from a balance of 8.5 shows the insufficient-funds
        // alert, and paying exactly 8.5 proceeds.
        val sourceWallet = getSelectedSourceWallet() ?: return
        if (getNumericAmount() > sourceWallet.amount) {
            showAlertDialog(getString(R.string.alert),
                getString(R.string.str_wallet_insufficient_funds),
                null,
                null)
        } else {
            showPaymentConfirmation()
        }
    }

    private fun showPaymentConfirmation() {
        val needToShowBakongKhqrIndicator = needToShowBakongIndicator()
        // The indicator is passed on as the resource id converted to a string, or null when it is
        // not shown.
        val bakongKhqrIndicator = if (needToShowBakongKhqrIndicator) R.drawable.v3_ic_bakong else null

        val inputData = PinInputUiModel(getString(R.string.you_are_paying),
            getFormattedAmount(),
            null,
            getString(R.string.to),
            getReceiverImageUrl().toString(),
            getReceiverImagePlaceholder(),
            bakongKhqrIndicator?.toString(),
            getDisplayReceiverName(),
            getDisplayReceiverIdentifier())
        // The label and value are copied from the text currently on screen, so the PIN dialog
        // matches what the user sees.
        inputData.receiverInfoLabel = binding.txtReceiverName.text.toString()
        inputData.receiverInfoValue = binding.txtReceiverIdentifier.text.toString()
        showPinInput(inputData)
    }

    /**
     * Called after PIN entry, which showPaymentConfirmation started.
     */
    override fun onPinInput(pin: String) {
        confirmPayment(pin)
    }

    private fun confirmPayment(pin: String) {
        val amount = getNumericAmount()
        val currencyCode = getInputCurrency()
        val remark = getInputRemark()
        // The wallet is checked again at confirmation time, and nothing is sent if none is
        // selected.
        val sourceWallet = getSelectedSourceWallet() ?: return
        // The raw PIN is never passed on; only its Base64 PGP-encrypted form reaches the view
        // model.
        val encryptedPin = PGPUtils.encryptStringAsBase64JavaCore(this, pin)
        viewModel.confirmPayment(amount, currencyCode, encryptedPin!!, remark, sourceWallet)
    }

    private fun onCheckSoloAccountStatusComplete(response: BKWalletInfo) {
        // A null frozen flag counts as not frozen.
        val isFrozen = response.frozen ?: false

        // A frozen or deactivated account (status compared without case) cannot pay; dismissing
        // the alert closes the screen.
        if (isFrozen || "DEACTIVATED".equals(response.accountStatus, ignoreCase = true)) {
            showAlertDialog(getString(R.string.alert),
                getString(R.string.message_account_blocked_deactivated),
                null) { finish() }
        } else if ("FULL_KYC" != response.kycStatus) {
            binding.imgWarning.visibility = View.VISIBLE
            showKycConfirmDialog()
        }
    }

    private fun showKycConfirmDialog() {
        val bakongWalletId = viewModel.qrCodeVerificationData.bakongWalletId
        val message = getString(R.string.message_bakong_kyc_unverified, bakongWalletId)
        val question = getString(R.string.message_question_continue)
        // The lambda passed as the fifth argument finishes the activity; the other callbacks are
        // null.
        showConfirmDialog(message,
            question,
            R.drawable.v3_ic_warning,
            null,
            { finish() },
            null,
            null)
    }

    private fun onWalletListResponse(response: WalletListResponse?) {
        val responseStatus = response!!.response.status
        val responseCode = response.response.code
        if ("success".equals(responseStatus, ignoreCase = true)) {
            val amount = viewModel.qrCodeVerificationData.productPrice
            val numericAmount = amount?.toDoubleOrNull() ?: 0.0
            val qrCodeCategory = viewModel.qrCodeVerificationData.qrCodeCategory

            // An old LorsaTra QR with no amount passes a null currency to
            // Utils.getTransactionWallet. Every other QR passes the QR's own currency code.
            val selectedCurrency =
                if (QrCodeUtils.isLorsaTraOldQr(qrCodeCategory) && numericAmount == 0.0) {
                    null
                } else {
                    viewModel.qrCodeVerificationData.currencyCode
                }

            val allWallets = response.response.customerLorsaTraWalletList
            val transactionWallets = Utils.getTransactionWallet(allWallets, selectedCurrency)
            // With no usable wallet the user cannot pay, so dismissing the alert closes the
            // screen.
            if (CollectionUtils.isEmpty(transactionWallets)) {
                showAlertDialog(null,
                    getString(R.string.msg_cannot_load_wallet),
                    null) { finish() }
                return
            }

            // The index of the first filtered wallet whose currency matches the QR currency
            // (without case), or -1 if none matches.
            var defaultIndex = -1
            for (i in transactionWallets) {
                if (i.isoCurrencyCode != null &&
                    i.isoCurrencyCode.equals(viewModel.qrCodeVerificationData.currencyCode, ignoreCase = true)) {
                    defaultIndex = transactionWallets.indexOf(i)
                    break
                }
            }

            var defaultWalletIndex = defaultIndex

            // The index in the unfiltered list of the first KHR wallet, or -1 if none. Unlike
            // defaultWalletIndex, it is not clamped to 0.
            var optionalIndex = -1
            for (w in allWallets) {
                if (w.isoCurrencyCode != null &&
                    w.isoCurrencyCode.equals(Currency.KHR.name, ignoreCase = true)) {
                    optionalIndex = allWallets.indexOf(w)
                    break
                }
            }

            // When no wallet matches the QR currency, the first filtered wallet is selected.
            if (defaultWalletIndex < 0) {
                defaultWalletIndex = 0
            }

            // With a price, the user chooses from the filtered wallets and the QR currency is
            // preselected. Without one, the input currency is forced to KHR and all wallets are
            // listed. For example, with price "0" and wallets [USD, KHR], the KHR wallet at index
            // 1 is preselected.
            if (numericAmount > 0) {
                showSourceWallets(transactionWallets, defaultWalletIndex)
            } else {
                setInputCurrency(Currency.KHR.name)
                showSourceWallets(allWallets, optionalIndex)
            }

        } else if (Utils.isSessionTimeOut(responseCode)) {
            Utils.showSessionOutAlert(this, null)
        } else if (Utils.isWalletBlocked(response)) {
            val intent = Intent(this, ExceedPinActivity::class.java)
            successActivityLauncher.launch(intent)
        } else {
            val title = getString(R.string.alert)
            val message = response.response.message ?: getString(R.string.msg_unexpected_error)
            showAlertDialog(title, message, null, null)
        }
    }

    private fun onPaymentSuccess(data: BakongPGQrPaymentResponseData?) {
        showSuccessScreen(data)
    }

    private fun showSuccessScreen(data: BakongPGQrPaymentResponseData?) {
        val needToShowBakongKhqrIndicator = needToShowBakongIndicator()
        val bakongKhqrIndicator = if (needToShowBakongKhqrIndicator) R.drawable.v3_ic_bakong else null

        // Auto close the success screen only when returning to the calling app
        val autoCloseInSeconds =
            if (TextUtils.isEmpty(viewModel.returnDeeplink)) 0L
            else AUTO_CLOSE_IN_SECONDS
        // The label is "KHQR" for every QR category, LorsaTra ones included.
        val successData = PaymentSuccessUiModel("KHQR",
            getFormattedAmount(),
            getReceiverImageUrl().toString(),
            getReceiverImagePlaceholder(),
            getDisplayReceiverName(),
            getDisplayReceiverIdentifier(),
            data!!.transactionId,
            getInputRemark(),
            false,
            null,
            null,
            bakongKhqrIndicator?.toString(),
            data.transactionHash,
            null,
            null,
            autoCloseInSeconds,
            null)


        val intent = PaymentSuccessActivity.newIntent(this, successData)
        paymentSuccessActivityLauncher.launch(intent)
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Only RESULT_OK opens the return deeplink. Every result
     * code is passed to this activity's caller, and the screen closes either way.
     */
    private val paymentSuccessActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                if (!TextUtils.isEmpty(viewModel.returnDeeplink)) {
                    launchReturnDeeplink(viewModel.returnDeeplink!!)
                }
            }
            setResult(it.resultCode)
            supportFinishAfterTransition()
        }

    private fun cancelPaymentAndFinishActivity() {
        // Cancel the pending payment for LorsaTra QR before leaving
        val qrCodeCategory = viewModel.qrCodeVerificationData.qrCodeCategory
        // The view model receives this activity as context for the cancel call, and the screen
        // closes without waiting for it.
        if (QrCodeUtils.isLorsaTraQr(qrCodeCategory)) {
            viewModel.cancelPayment(this)
        }
        supportFinishAfterTransition()
    }

    private fun launchReturnDeeplink(deeplink: String) {
        // The deeplink is opened with ACTION_VIEW. If no app can handle it, the error is only
        // logged, and the caller still finishes the screen.
        val deeplinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        try {
            startActivity(deeplinkIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
