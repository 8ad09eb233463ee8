/*
 * Confirms a transfer from a bank account into the wallet by collecting an OTP. setupUi copies the
 * extras written by newIntent into fields, which resendOtp and validateOtp both reuse to build
 * their requests. Entering a full code calls validateOtp, which covers the screen with a blur and
 * passes the code, amount and a display model to transferExternalBankToWalletCompletion. Results
 * for request code 42 go through onActivityResult, which returns the transaction id to the caller
 * or shows an alert. Resending requests a new code and restarts a 60-second countdown that keeps
 * the resend button disabled.
 */
package com.lorsatra.app.android.v3.module.payment.transfer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.ViewGroup
import android.widget.Toast
import com.github.mmin18.widget.RealtimeBlurView
import com.lorsatra.app.android.common.TimeUtils
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.databinding.ActivityIncomingBankTransferOtpBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3OtpActivity
import com.lorsatra.app.android.v3.common.utility.V3Utils
import java.util.concurrent.TimeUnit
import evlabex.com.api.bank.SimfonieBankTransfers
import evlabex.com.enums.Currency
import evlabex.com.enums.PaymentType
import evlabex.com.model.Amount
import evlabex.com.model.pin.PinInputUiModel

@SuppressLint("DefaultLocale")
class IncomingBankTransferOtpActivity :
    LorsaTraV3OtpActivity<ActivityIncomingBankTransferOtpBinding>(ActivityIncomingBankTransferOtpBinding::inflate) {

    companion object {
        /**
         * Each key written here must match an EXTRA_ constant that setupUi reads. referenceNo is
         * stored under "refNo", not under its parameter name.
         */
        fun newIntent(
            context: Context,
            bankName: String,
            accountNo: String,
            accountName: String,
            imageUrl: String,
            amount: Double,
            currency: String,
            referenceNo: String,
            remark: String
        ): Intent {
            val intent = Intent(context, IncomingBankTransferOtpActivity::class.java)
            intent.putExtra("bankName", bankName)
            intent.putExtra("accountNo", accountNo)
            intent.putExtra("accountName", accountName)
            intent.putExtra("imageUrl", imageUrl)
            intent.putExtra("amount", amount)
            intent.putExtra("currency", currency)
            intent.putExtra("refNo", referenceNo)
            intent.putExtra("remark", remark)
            return intent
        }
    }

    /**
     * These keys must equal the literals in newIntent. If only one side changes, setupUi silently
     * gets "" or 0.0 instead of the value.
     */
    private val EXTRA_BANK_NAME = "bankName"
    private val EXTRA_ACCOUNT_NO = "accountNo"
    private val EXTRA_ACCOUNT_NAME = "accountName"
    private val EXTRA_IMAGE_URL = "imageUrl"
    private val EXTRA_AMOUNT = "amount"
    private val EXTRA_CURRENCY = "currency"
    private val EXTRA_REF_NO = "refNo"
    private val EXTRA_REMARK = "remark"

    /**
     * Both otpRequest and the transfer completion receive this same provider value.
     */
    private val bankProvider = "AMRETBANK"
    override val otpSender = "AMRET"
    override val otpLength = 6
    /**
     * Ticks every second for 60 seconds. Only when onFinish runs does the resend button become
     * usable.
     */
    private val countDownDuration = 60000L
    private val countDownInterval = 1000L

    /**
     * These stay at "" or 0.0 when an extra is missing. Resend and validation then send those
     * defaults as they are.
     */
    private var bankName = ""
    private var accountNo = ""
    private var accountName = ""
    private var imageUrl = ""
    private var amount = 0.0
    private var currency = ""
    private var refNo = ""
    private var remark = ""

    private var countDownTimer: CountDownTimer? = null

    /**
     * Set by showBlurBackground and cleared by hideBlurBackground. onResume uses it to remove the
     * overlay only when validateOtp added one.
     */
    private var isBlurBackgroundShowing = false
    private var realtimeBlurView: RealtimeBlurView? = null

    override fun onResume() {
        super.onResume()
        // Android delivers onActivityResult before onResume, so the blur added during validation
        // is removed after the result is handled.
        if (isBlurBackgroundShowing) {
            hideBlurBackground()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The completion callback is given its own code and the raw result, and hides the
            // loading indicator first.
            42 -> {
                SimfonieBankTransfers.with(this).onActivityResultTransferFromBankCompletion(
                    284,
                    resultCode,
                    data
                ) { simfonieResposne, response ->
                    hideLoading()
                    // On a cancel the entered OTP is kept and no alert is shown, so the user can
                    // retry the same code.
                    if (resultCode == Activity.RESULT_CANCELED) {
                        return@onActivityResultTransferFromBankCompletion
                    }
                    // Success needs both the success flag and a non-null response. The caller
                    // receives the transaction id through successDataIntent.
                    if (simfonieResposne.success && response != null) {
                        val transactionId = response.transactionID
                        setResult(
                            Activity.RESULT_OK,
                            IncomingBankTransferActivity.successDataIntent(transactionId)
                        )
                        supportFinishAfterTransition()
                    } else if (Utils.isWalletBlocked(simfonieResposne)) {
                        showAlertDialog(
                            null,
                            getString(com.lorsatra.app.android.R.string.message_account_blocked_deactivated)
                        )
                    } else {
                        // The field is cleared so the user must type a fresh code, which fires
                        // setOnOtpEntered again.
                        binding.edtOtp.text?.clear()
                        showAlertDialog(null, simfonieResposne.userMessage)
                    }
                }
            }
        }
    }

    override fun onReceiveOtp(otp: String) {
        binding.edtOtp.setText(otp)
    }

    override fun onDestroy() {
        // The timer is cancelled before super so that no pending tick writes to views after
        // destruction.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun setupObservers() {

    }

    override fun setupUi() {
        // A missing string extra becomes "", and a missing amount becomes 0.0.
        bankName = intent.getStringExtra(EXTRA_BANK_NAME) ?: ""
        accountNo = intent.getStringExtra(EXTRA_ACCOUNT_NO) ?: ""
        accountName = intent.getStringExtra(EXTRA_ACCOUNT_NAME) ?: ""
        imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL) ?: ""
        amount = intent.getDoubleExtra(EXTRA_AMOUNT, 0.0)
        currency = intent.getStringExtra(EXTRA_CURRENCY) ?: ""
        refNo = intent.getStringExtra(EXTRA_REF_NO) ?: ""
        remark = intent.getStringExtra(EXTRA_REMARK) ?: ""

        val phoneNumber = V3Utils.getDisplayPhoneNumber(this)
        binding.txtOtpInfo.text =
            getString(com.lorsatra.app.android.R.string.msg_we_have_sent_an_otp_to, phoneNumber)
    }

    override fun setupListeners() {
        binding.navBar.setNavBackClickListener {
            finish()
        }
        // Only a completed code arrives here, and each entry starts a separate transfer attempt.
        binding.edtOtp.setOnOtpEntered {
            validateOtp(it)
        }
        binding.btnResend.setOnClickListener {
            resendOtp()
        }
    }

    override fun initiateActions() {
        // The countdown starts at once, but btnResend is disabled only after a successful resend.
        startCountdown()
        binding.edtOtp.requestFocus()
    }

    private fun startCountdown() {
        // The previous timer is cancelled first so that two timers cannot both update txtTime and
        // re-enable resend.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(countDownDuration, countDownInterval) {
            override fun onTick(leftMillis: Long) {
                val seconds = TimeUnit.MILLISECONDS.toSeconds(leftMillis)
                // toSeconds truncates. For example, 9400 ms left gives 9, which shows as "09 sec".
                binding.txtTime.text = String.format("%02d sec", seconds)
            }

            override fun onFinish() {
                binding.txtTime.text = ""
                binding.btnResend.isEnabled = true
            }
        }.start()
    }

    private fun resendOtp() {
        showLoading()
        binding.edtOtp.text?.clear()
        val customerMsisdn = Utils.getCustomerMsisdn(this)
        // The comparison ignores case, so "khr" maps to KHR. Any other value, including "", is
        // sent as USD.
        val amount = if ("KHR".equals(
                currency,
                true
            )
        ) Amount(this.amount, Currency.KHR) else Amount(this.amount, Currency.USD)
        val requestDateTime = TimeUtils.getTimeInPoss(Utils.getDateTime2())

        SimfonieBankTransfers.with(this).otpRequest(
            customerMsisdn,
            customerMsisdn,
            accountNo,
            bankProvider,
            amount,
            remark,
            "",
            "",
            refNo,
            requestDateTime,
            "",
            "",
            "",
            null,
            false
        ) { response, otpVerificationUuid ->
            hideLoading()
            // On success the button is disabled and the countdown restarts, so the next resend is
            // possible only after 60 seconds.
            if (response.success && otpVerificationUuid != null) {
                Toast.makeText(this, "OTP resend successful.", Toast.LENGTH_LONG).show()
                binding.btnResend.isEnabled = false
                startCountdown()
                return@otpRequest
            } else if (Utils.isWalletBlocked(response)) {
                showAlertDialog(
                    null,
                    getString(com.lorsatra.app.android.R.string.message_account_blocked_deactivated)
                )
                return@otpRequest
            }
            // This is reached for every failure other than a blocked wallet.
            showAlertDialog(null, response.userMessage)
        }
    }

    private fun validateOtp(otp: String) {
        val customerMsisdn = Utils.getCustomerMsisdn(this)
        val amount = if ("KHR".equals(
                currency,
                true
            )
        ) Amount(this.amount, Currency.KHR) else Amount(this.amount, Currency.USD)

        // The model only describes the transfer for display: a receiving label, the formatted
        // amount, and the source account's image, name and number.
        val pinInputModel = PinInputUiModel(
            getString(com.lorsatra.app.android.R.string.you_are_receiving),
            V3Utils.formatNumber(this.amount, currency),
            null,
            getString(com.lorsatra.app.android.R.string.from),
            imageUrl,
            com.lorsatra.app.android.R.drawable.v3_ic_person,
            null,
            accountName,
            accountNo
        )
        // The blur is added before the completion call, and onResume removes it later.
        showBlurBackground()
        SimfonieBankTransfers.with(this).transferExternalBankToWalletCompletion(
            customerMsisdn,
            accountNo,
            PaymentType.FINANCIAL,
            amount,
            remark,
            bankProvider,
            "",
            refNo,
            otp,
            "",
            "",
            "",
            "",
            null,
            pinInputModel
        )
    }

    private fun showBlurBackground() {
        isBlurBackgroundShowing = true
        // The view is created once and reused on later validations.
        if (realtimeBlurView == null) {
            realtimeBlurView = RealtimeBlurView(this, null).apply {
                setBlurRadius(resources.getDimensionPixelSize(com.lorsatra.app.android.R.dimen.blur_radius))
            }
        }
        // Adding a view that already has a parent would throw, so repeated calls leave the
        // existing overlay in place.
        if (realtimeBlurView!!.parent != null) {
            return
        }
        (binding.root as ViewGroup).addView(realtimeBlurView)
    }

    private fun hideBlurBackground() {
        isBlurBackgroundShowing = false
        // If the view was never created, only the flag is reset.
        val blurView = realtimeBlurView ?: return
        (blurView.parent as ViewGroup).removeView(blurView)
    }
}
