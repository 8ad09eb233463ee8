/*
 * Shows a link-account key for the app passed in the intent, after the user confirms with a PIN.
 * When the screen starts it opens the PIN screen. The launcher callback passes the PIN and the
 * customer's msisdn to the view model, whose LiveData is handled by onLinkAccountResponse. A
 * successful response shows the key and starts both the elapse view and a text countdown. When the
 * elapse view ends, showResetKey disables the key, and the same button then asks the view model
 * for a new key.
 */
package com.lorsatra.app.android.v3.module.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.response.LinkAccountApp
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.databinding.ActivityLinkWalletKeyBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3BlurActivity
import com.lorsatra.app.android.v3.common.utility.V3Utils
import com.lorsatra.app.android.v3.module.pin.PinInputActivity
import com.lorsatra.app.android.v3.module.setting.model.response.BakongLinkAccountKeyResponse
import com.lorsatra.app.android.v3.module.setting.viewmodel.LinkAccountKeyViewModel

class LinkAccountKeyActivity : LorsaTraV3BlurActivity<ActivityLinkWalletKeyBinding>(ActivityLinkWalletKeyBinding::inflate) {

    private val viewModel: LinkAccountKeyViewModel by viewModels()
    /**
     * Held so a new key can cancel the previous countdown, and so onDestroy can stop ticks that
     * would otherwise still write to the binding.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * The button's original icon and label are captured in setupUi so that a successful renewal
     * can restore them after showResetKey swapped them out.
     */
    private var copyIcon: Drawable? = null
    private var copyText: CharSequence? = null

    /**
     * A PIN request the user backs out of closes the screen. An OK result with a null PIN sends no
     * request and leaves the screen open.
     */
    private val pinActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val pin = PinInputActivity.getPin(result.data)
                if (pin != null) {
                    val msisdn = Utils.getCustomerMsisdn(this)
                    viewModel.requestBakongLinkAccountKey(msisdn, pin)
                }
            } else {
                finish()
            }
        }

    override fun onDestroy() {
        countdownTimer?.cancel()
        super.onDestroy()
    }

    override fun setupUi() {
        // The cast throws if the extra is missing or of another type. newIntent stores it under
        // the same key.
        viewModel.app = intent.getSerializableExtra(EXTRA_APP) as LinkAccountApp
        val logoUrl =
            "https://storage.example/public/images/link_account_apps/${viewModel.app.iconUrl}"
        PicassoX.get().load(logoUrl).into(binding.imgReceiver)
        binding.txtReceiverName.text = viewModel.app.appName
        copyIcon = binding.btnCopy.icon
        copyText = binding.btnCopy.text
    }

    override fun setupListeners() {
        binding.btnNavBack.setOnClickListener { finish() }

        binding.elapseTimeView.setElapseEndListener { showResetKey() }

        binding.btnCopy.setOnClickListener {
            // The key view's enabled state is the button's mode flag: enabled means the key is
            // live and can be copied, disabled means it expired and the tap asks for a new one.
            if (binding.txtKey.isEnabled) copyKeyToClipboard()
            else viewModel.renewBakongLinkAccountKey()
        }
    }

    override fun setupObservers() {
        viewModel.bakongLinkKeyApiData.observe(this, this::onLinkAccountResponse)
    }

    override fun initiateActions() {
        showPinInput()
    }

    private fun onLinkAccountResponse(apiData: ApiData<BakongLinkAccountKeyResponse>) {
        when (apiData.status) {
            ApiData.Status.PROCESSING -> showLoading()

            ApiData.Status.ERROR -> {
                hideLoading()
                showAlertDialog(null, apiData.message) {
                    finish()
                }
            }

            ApiData.Status.SUCCESS -> {
                hideLoading()
                binding.txtKey.isEnabled = true
                binding.btnCopy.icon = copyIcon
                binding.btnCopy.text = copyText
                // This assumes a SUCCESS result always carries data. lifetime is in seconds and
                // drives both the elapse view and the text timer.
                binding.txtKey.text = apiData.data!!.masterKey
                binding.elapseTimeView.start(apiData.data!!.lifetime)
                startCountdownTimer(apiData.data!!.lifetime)
            }
            else -> {}
        }
    }

    private fun showPinInput() {
        val intent = PinInputActivity.newInstance(this)
        pinActivityLauncher.launch(intent)
    }

    private fun copyKeyToClipboard() {
        V3Utils.copyToClipboard(this, binding.txtKey.text, "key")
        Toast.makeText(this, R.string.msg_key_has_been_copied, Toast.LENGTH_LONG).show()
    }

    private fun showResetKey() {
        binding.txtKey.isEnabled = false
        binding.btnCopy.setIconResource(R.drawable.v3_ic_redo)
        binding.btnCopy.setText(R.string.get_new_key)
    }

    private fun startCountdownTimer(totalSeconds: Int) {
        // Cancelling first keeps a renewed key from running two timers that overwrite the same
        // label.
        countdownTimer?.cancel()
        countdownTimer = object : CountDownTimer(totalSeconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 89,500 ms left shows as 89 seconds.
                val seconds = millisUntilFinished.toInt() / 1000
                binding.txtRemainingTime.text = V3Utils.formatCountdownTime(seconds)
            }

            override fun onFinish() {
                // This only clears the label; the expired-key state comes from the elapse view's
                // listener.
                binding.txtRemainingTime.text = ""
            }
        }
        countdownTimer?.start()
    }

    companion object {
        private const val EXTRA_APP = "app"

        fun newIntent(context: Context, app: LinkAccountApp): Intent {
            val intent = Intent(context, LinkAccountKeyActivity::class.java)
            intent.putExtra("app", app)
            return intent
        }
    }
}
