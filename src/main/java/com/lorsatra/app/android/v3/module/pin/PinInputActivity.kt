/*
 * A six-digit PIN entry screen with an on-screen keypad, and two ways of reporting the PIN. In the
 * default mode it returns the joined digits as an activity result and closes itself. With the
 * IS_MANUAL extra it writes the digits to the ON_PIN_INPUT preference key and stays open. It then
 * reacts to values another component writes to the PIN_CALLBACK, ON_TITLE_CHANGE and
 * ON_MESSAGE_ALERT keys through LorsaTraPreferenceManager live data. The digits pressed are held
 * in pins, and syncPinMask mirrors their count onto the mask views after every change.
 */
package com.lorsatra.app.android.v3.module.pin

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.get
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.billpayment.loadOnlineImage
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog
import com.lorsatra.app.android.databinding.ActivityPinInputBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.common.utility.LorsaTraPreferenceManager
import com.lorsatra.app.android.v3.common.utility.setTextAnimation
import com.lorsatra.app.android.v3.module.home.utility.BiometricHelper
import com.lorsatra.app.android.v3.module.home.utility.BiometricManager
import com.lorsatra.app.android.v3.module.home.utility.InactivityWatcher
import com.lorsatra.app.android.v3.module.home.utility.SessionManager
import evlabex.com.model.pin.PinInputUiModel

open class PinInputActivity : LorsaTraV3Activity<ActivityPinInputBinding>(
    ActivityPinInputBinding::inflate
) {
    /**
     * Set from the SHOW_BIOMETRIC extra; the biometric button replaces the clear key only when the
     * device also reports biometrics as available.
     */
    private var showBiometric = false
    var pref: LorsaTraPreferenceManager? = null
    /**
     * Chooses between reporting through preferences (true) and returning an activity result
     * (false).
     */
    private var isManual = false
    /**
     * When true the close button is hidden and the back press is ignored, so the screen can't be
     * left by the user.
     */
    private var isMandatory = false
    /**
     * Last title shown, compared against incoming ON_TITLE_CHANGE values so the same text is not
     * animated again.
     */
    private var lastTitle: String? = null

    /**
     * The constants serve both as intent extra keys and as preference keys or values exchanged on
     * PIN_CALLBACK.
     */
    companion object {
        const val EXTRA_PIN = "pin"
        const val EXTRA_UI_MODEL = "uiModel"
        const val PIN_CALLBACK = "PIN_CALLBACK"
        const val SHOW_LOADING = "SHOW_LOADING"
        const val HIDE_LOADING = "HIDE_LOADING"
        const val ON_DISMISS = "ON_DISMISS"
        const val ON_INCORRECT_PIN = "ON_INCORRECT_PIN"
        const val ON_MESSAGE_ALERT = "ON_MESSAGE_ALERT"
        const val ON_PIN_INPUT = "ON_PIN_INPUT"
        const val IS_MANUAL = "IS_MANUAL"
        const val IS_MANDATORY = "IS_MANDATORY"
        const val ON_TITLE_CHANGE = "ON_TITLE_CHANGE"
        const val SHOW_BIOMETRIC = "SHOW_BIOMETRIC"
        const val SHOW_OVERLAY = "SHOW_OVERLAY"
        const val ON_CLEAR_PIN = "ON_CLEAR_PIN"

        /**
         * Only the UI model is added; without it setupUi shows the layout with no transaction
         * info. Other extras such as IS_MANUAL or TITLE must be added to the returned intent by
         * the caller.
         */
        fun newInstance(context: Context, uiModel: PinInputUiModel? = null): Intent {

            return Intent(context, PinInputActivity::class.java).apply {
                uiModel?.let {
                    putExtra(EXTRA_UI_MODEL, it)
                }
            }
        }

        /**
         * Returns null when the result intent is null or carries no pin.
         */
        fun getPin(data: Intent?): String?{
            return data?.getStringExtra(EXTRA_PIN)
        }
    }

    /**
     * One string per digit key pressed, never more than six; joined in order to form the PIN.
     */
    protected val pins = ArrayList<String>()

    override fun initiateActions() {
    }

    override fun setupUi() {
        // Initialize preferences
        pref = LorsaTraPreferenceManager(this@PinInputActivity)

        // Title
        val title = intent.getStringExtra("TITLE")
        // TITLE is read by a literal key rather than a constant and falls back to the default
        // prompt when absent.
        binding.tvMessage.text = title ?: getString(R.string.enter_pin_to_confirm)
        
        // Initialize lastTitle to avoid animating the very first load
        lastTitle = binding.tvMessage.text.toString()

        // Transaction Summary
        if (intent.hasExtra(EXTRA_UI_MODEL)) {
            bindConfirmationUiModel()
        } else {
            showEmptyConfirmationInfo()
        }

        // Any exception while reading these extras or changing visibility is only printed, leaving
        // the views as already set.
        try {
            isManual = intent.getBooleanExtra(IS_MANUAL, false)
            isMandatory = intent.getBooleanExtra(IS_MANDATORY, false)
            binding.imgBtnClose.visibility = if (isMandatory) View.GONE else View.VISIBLE
            showBiometric = intent.getBooleanExtra(SHOW_BIOMETRIC, false)
            if (isManual) {
                setupPinObserver()
            }
            if (intent.getBooleanExtra(SHOW_OVERLAY, false)) {
                binding.blurBg.visibility = View.VISIBLE
            }
            if (showBiometric && BiometricHelper.isBiometricAvailable(this)) {
                binding.tvClearKey.visibility = View.GONE
                binding.btnBiometric.visibility = View.VISIBLE
            } else {
                binding.tvClearKey.visibility = View.VISIBLE
                binding.btnBiometric.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setupObservers() {
    }

    /**
     * Called from setupUi only in manual mode, after pref has been created there. Empty values are
     * skipped by every observer, so writing "" back to a key acts as a reset.
     */
    fun setupPinObserver() {
        pref?.getLiveData(PIN_CALLBACK, "")
            ?.observe(this) {
                if (it.isNullOrEmpty()) return@observe
                when (it) {
                    SHOW_LOADING -> {
                        showLoading()
                    }

                    HIDE_LOADING -> {
                        hideLoading()
                    }

                    // finish also writes ON_DISMISS to PIN_CALLBACK itself.
                    ON_DISMISS -> finish()
                    // The entered digits are cleared before the error text is set, because
                    // syncPinMask hides the error.
                    ON_INCORRECT_PIN -> {
                        onClearKeyClick()
                        setMessageError(getString(R.string.alert_incorrect_pin))
                        pref?.saveData(PIN_CALLBACK, "")
                    }

                    ON_CLEAR_PIN -> {
                        onClearKeyClick()
                    }
                }
            }

        pref?.getLiveData(ON_TITLE_CHANGE, "")
            ?.observe(this@PinInputActivity) {
                if (it.isNullOrEmpty()) return@observe
                
                // Only animate if title has changed
                if (it != lastTitle) {
                    lastTitle = it
                    binding.tvMessage.setTextAnimation(it)
                }
            }

        pref?.getLiveData(ON_MESSAGE_ALERT, "")
            ?.observe(this) {
                if (it.isNullOrEmpty()) return@observe
                // Clear PIN input before showing alert dialog
                onClearKeyClick()
                // Shows the received text in an alert with a fixed title.
                CustomConfirmationDialog.showAlert(
                    this,
                    "Pi Pay",
                    it,
                    null,
                    null,
                    false,
                    false,
                    null
                )
                pref?.saveData(ON_MESSAGE_ALERT, "")
            }
    }

    /**
     * After the activity finishes, ON_DISMISS is written so a listener on PIN_CALLBACK learns the
     * screen closed, and removeAll is then called on the preference manager.
     */
    override fun finish() {
        super.finish()
        pref?.saveData(PIN_CALLBACK, ON_DISMISS)
        pref?.removeAll()
    }

    /**
     * The error stays visible until the next syncPinMask call, meaning the next key press, removal
     * or clear.
     */
    fun setMessageError(msg: String) {
        binding.tvPinError.visibility = View.VISIBLE
        binding.tvPinError.text = msg
    }

    override fun setupListeners() {
        binding.btnNavBack.setOnClickListener {
            finish()
        }

        binding.imgBtnClose.setOnClickListener {
            finish()
        }

        binding.btnBiometric.setOnClickListener {
            triggerBiometric()
        }

        // The keypad is tblKeys: TableRow rows whose FrameLayout cells hold the clickable view as
        // their first child. Row 3, column 0 is the biometric or clear key; row 3, column 2 is
        // backspace. Every other cell is a digit key whose text is used as the digit.
        binding.tblKeys.children.forEachIndexed { i, row ->
            if (row is TableRow) {
                row.children.forEachIndexed { j, cell ->
                    if (cell is FrameLayout) {
                        cell[0].setOnClickListener {
                            when {
                                i == 3 && j == 0 -> {
                                    if (showBiometric && BiometricHelper.isBiometricAvailable(this)) {
                                        triggerBiometric()
                                    } else {
                                        onClearKeyClick()
                                    }
                                }

                                i == 3 && j == 2 -> {
                                    // Remove key (backspace)
                                    onRemoveKeyClick()
                                }

                                else -> {
                                    // Number keys
                                    onNumberKeyClick(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A mandatory PIN screen cannot be left with back.
     */
    override fun onBackPressed() {
        if (isMandatory) return
        super.onBackPressed()
    }

    /**
     * The button shrinks to 85% over 100 ms and returns over another 100 ms before the prompt
     * opens. On success, ON_DISMISS is written and the session, inactivity and verification states
     * are reset; this method itself does not call finish. Wrong input does nothing.
     */
    private fun triggerBiometric() {
        binding.btnBiometric.animate().scaleX(0.85f).scaleY(0.85f).setDuration(100).withEndAction {
            binding.btnBiometric.animate().scaleX(1f).scaleY(1f).setDuration(100).withEndAction {
                BiometricHelper.showBiometricPrompt(
                    this,
                    getString(R.string.unlock_app_title),
                    getString(R.string.unlock_app_desc),
                    getString(R.string.use_pin_btn),
                    onSuccess = {
                        runOnUiThread {
                            pref?.saveData(PIN_CALLBACK, ON_DISMISS)
                            // Reset all states after successful verification
                            SessionManager.biometricVerified(this)
                            InactivityWatcher.onVerificationComplete()
                            BiometricManager.setVerificationInProgress(false)
                        }
                    },
                    onWrongInput = {}
                )
            }.start()
        }.start()
    }

    private fun onNumberKeyClick(view: View) {
        // Presses after the sixth digit are ignored, and a cell whose view is not a TextView adds
        // nothing.
        if (pins.size == 6) return
        if (view is TextView) {
            val num = view.text.toString()
            pins.add(num)
            syncPinMask()
            checkPin()
        }
    }

    /**
     * Protected so subclasses can reset the input; it also hides any error through syncPinMask.
     */
    protected fun onClearKeyClick() {
        pins.clear()
        syncPinMask()
    }

    private fun onRemoveKeyClick() {
        if (pins.isEmpty()) return
        // removeLast is used on API 35 and above, and removeAt on the last index otherwise; both
        // drop the most recent digit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            pins.removeLast()
        } else {
            if (pins.isNotEmpty()) {
                pins.removeAt(pins.lastIndex)
            }
        }
        syncPinMask()
    }

    /**
     * Activates the first pins.size mask views. For example, with 3 digits indices 0 to 2 become
     * activated and 3 to 5 do not.
     */
    private fun syncPinMask() {
        binding.lytPinMask.children.forEachIndexed { i, view ->
            view.isActivated = i <= pins.size - 1
        }
        if (binding.tvPinError.visibility == View.VISIBLE) {
            binding.tvPinError.visibility = View.GONE
        }
    }

    private fun checkPin() {
        // Reacts only at exactly six digits, which onNumberKeyClick never exceeds.
        if (pins.size != 6) return

        onPinInput()
    }

    /**
     * Open so subclasses can handle the completed PIN differently. In manual mode the screen stays
     * open and waits for PIN_CALLBACK values.
     */
    open fun onPinInput() {
        if (isManual) {
            pref?.saveData(ON_PIN_INPUT, pins.joinToString(""))
            return
        }

        // The PIN is captured before the delay, and the result and finish are posted 250 ms later
        // on the root view.
        val pin = pins.joinToString("")
        binding.root.postDelayed({
            val result = Intent().apply {
                putExtra(EXTRA_PIN, pin)
            }
            setResult(RESULT_OK, result)
            finish()
        }, 250)
    }

    /**
     * Shows the info header and fills it from the serialized PinInputUiModel extra; an empty fee
     * text hides its view.
     */
    private fun bindConfirmationUiModel() {
        binding.lytTopWithInfo.visibility = View.VISIBLE
        binding.lytTopWithoutInfo.visibility = View.GONE

        val uiModel: PinInputUiModel =
            intent.getSerializableExtra(EXTRA_UI_MODEL) as PinInputUiModel
        binding.txtMessage.text = uiModel.message
        binding.txtAmount.text = uiModel.amountStr
        UICommon.setTextAndHideIfEmpty(binding.txtFee, uiModel.feeStr)
        binding.txtToLabel.text = uiModel.toStr
        binding.txtReceiverLabel.text = uiModel.receiverInfoLabel
        binding.txtReceiverValue.text = uiModel.receiverInfoValue
        val receiverImgUrl = uiModel.imageUrl

        // An image value that parses as an Int, such as "12345", is used as a drawable resource
        // id; any other value is loaded as an online image.
        val res = receiverImgUrl?.toIntOrNull()
        if (res != null) binding.imgReceiver.setImageResource(res)
        else binding.imgReceiver.loadOnlineImage(receiverImgUrl)

        // An empty or null second image hides that view; otherwise it follows the same
        // resource-id-or-URL rule.
        if (TextUtils.isEmpty(uiModel.imageUrl2)) {
            binding.imgReceiver2.visibility = View.GONE
        } else {
            val url2 = uiModel.imageUrl2
            val res2 = url2?.toIntOrNull()
            if (res2 != null) binding.imgReceiver2.setImageResource(res2)
            else binding.imgReceiver2.loadOnlineImage(url2)
        }
    }

    /**
     * Used when no UI model extra was passed, swapping in the header without transaction details.
     */
    private fun showEmptyConfirmationInfo() {
        binding.lytTopWithoutInfo.visibility = View.VISIBLE
        binding.lytTopWithInfo.visibility = View.GONE
    }
}
