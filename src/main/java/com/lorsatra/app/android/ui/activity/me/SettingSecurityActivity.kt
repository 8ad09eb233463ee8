/*
 * Drives a security settings screen with four flows: toggling biometric login behind a server PIN
 * check, changing the PIN in three entry steps, picking an auto-logout timeout, and unblocking the
 * device through an eKYC status check and face matching. PIN entry happens in PinInputActivity,
 * and this activity exchanges data with it only through LorsaTraPreferenceManager keys. It reads
 * entered codes from ON_PIN_INPUT and writes titles, alerts and commands to ON_TITLE_CHANGE,
 * ON_MESSAGE_ALERT and PIN_CALLBACK. pinFlowMode tells the shared ON_PIN_INPUT observer which flow
 * owns a code, while pendingBiometricChange and isProcessingPin keep a switch change from starting
 * twice or being overwritten on resume. Network results come back through view model LiveData
 * observers registered in onCreate.
 */
package com.lorsatra.app.android.ui.activity.me

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.request.ChangePinCodeRequest
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.PGPUtils
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.databinding.ActivitySettingSecurityBinding
import com.lorsatra.app.android.kyc.SumsubManager
import com.lorsatra.app.android.ui.activity.BaseActivity
import com.lorsatra.app.android.ui.activity.account.UnblockSuccessActivity
import com.lorsatra.app.android.ui.activity.sumsub.EkycTermAndConditionActivity
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity
import com.lorsatra.app.android.ui.alert.UpdateToPlus
import com.lorsatra.app.android.v3.common.LorsaTraV3Dialog
import com.lorsatra.app.android.v3.common.api.model.card.PinVerificationData
import com.lorsatra.app.android.v3.common.enum_.EkycDeviceType
import com.lorsatra.app.android.v3.common.enum_.EkycType
import com.lorsatra.app.android.v3.common.utility.LorsaTraPreferenceManager
import com.lorsatra.app.android.v3.module.ekyc.EkycAdditionalInfoViewModel
import com.lorsatra.app.android.v3.module.home.utility.BiometricHelper
import com.lorsatra.app.android.v3.module.home.utility.InactivityWatcher
import com.lorsatra.app.android.v3.module.home.utility.SecurePref
import com.lorsatra.app.android.v3.module.home.utility.SessionManager
import com.lorsatra.app.android.v3.module.pin.PinInputActivity
import com.lorsatra.app.android.v3.module.setting.viewmodel.ChangePinViewModel
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import evlabex.com.api.SimfonieAccountActions
import evlabex.com.utilities.SimfonieConstants

/**
 * Holds the state of at most one PIN flow at a time, because pinFlowMode takes a single value:
 * biometric verification, PIN change, or none.
 */
class SettingSecurityActivity : BaseActivity() {

    companion object {
        /**
         * Values of pinFlowMode. An empty string means no PIN flow is running, and the
         * ON_PIN_INPUT observer then drops every code.
         */
        private const val MODE_VERIFY_PIN = "VERIFY_PIN"
        private const val MODE_CHANGE_PIN = "CHANGE_PIN"
    }

    private lateinit var binding: ActivitySettingSecurityBinding
    private lateinit var pref: LorsaTraPreferenceManager

    /**
     * Nullable, so the ?. call in onActivityResult skips forwarding until onCreate has set it.
     */
    private var simfonieAccountActions: SimfonieAccountActions? = null
    /**
     * Last biometric setting read from or written to SecurePref. The switch falls back to it
     * whenever a flow is cancelled or fails.
     */
    private var isBiometricEnabled = false
    /**
     * Switch value awaiting PIN verification: true to enable, false to disable, null when nothing
     * is pending. While it is non-null, onResume leaves the switch alone and new switch events are
     * ignored.
     */
    private var pendingBiometricChange: Boolean? = null
    private var pinFlowMode: String = ""
    /**
     * Set when a verification PIN is handed to the server and cleared on each outcome. It blocks a
     * second submission and stops a dismissal from cancelling a check already in flight.
     */
    private var isProcessingPin = false
    /**
     * Limits showDialogSetupBiometric to one showing per activity instance when no biometric type
     * is found.
     */
    private var shownBiometricSetupDialog = false

    /**
     * Kept so onDestroy can detach the exact observers added in observePinInput.
     */
    private var pinInputObserver: Observer<String>? = null
    private var pinCallbackObserver: Observer<String>? = null
    private var pinInputJob: Job? = null

    override fun getLayoutResourceId(): Int = R.layout.activity_setting_security

    private val changePinViewModel: ChangePinViewModel by viewModels()
    /**
     * The change-PIN steps fill these in order: current, new, confirmation. checkPin treats the
     * first empty one as the step to run.
     */
    private var currentPin = ""
    private var newPin = ""
    private var confirmPin = ""
    private val ekycViewModel: EkycAdditionalInfoViewModel by viewModels()

    /**
     * Result handler passed to SimfonieAccountActions from onActivityResult. A blocked wallet
     * opens ExceedPinActivity, and any other failure shows the server's userMessage.
     */
    private val pinCodeChangeCallback = SimfonieAccountActions.PinCodeChangeCallback { response ->
        if (response.success) {
            showAlert(getString(R.string.alert), getString(R.string.str_pin_change_success))
        } else {
            if (Utils.isWalletBlocked(response)) {
                val intent = Intent(this@SettingSecurityActivity, ExceedPinActivity::class.java)
                startActivityForResult(intent, 311)
            } else {
                showAlert(getString(R.string.alert), response.userMessage)
            }
        }
    }

    // ------------------ Lifecycle ------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws the content behind the system bars; the insets listener below pads the header so
        // it is not covered.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = false

        binding = ActivitySettingSecurityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Uses the larger of the status bar and cutout heights, e.g. a bar top of 63 px and a
        // cutout top of 80 px give 80 px of top padding. Returning CONSUMED stops the insets from
        // reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.constLayQrTop) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val cutoutTop = insets.displayCutout?.safeInsetTop ?: 0
            v.updatePadding(top = max(systemBars.top, cutoutTop))
            WindowInsetsCompat.CONSUMED
        }

        // pref and isBiometricEnabled must be set before setupUi, which reads both, and before the
        // observers that write to pref.
        pref = LorsaTraPreferenceManager(this)
        isBiometricEnabled = SecurePref.isBiometricEnabled(this)
        simfonieAccountActions = SimfonieAccountActions.with(this)

        // setupUi draws the switch from the stored setting before the remaining listeners and
        // observers are attached.
        setupUi()
        onActionHandler()
        observePinInput()
        setupChangePinObserver()
        setupObservers()
    }

    override fun onPause() {
        super.onPause()
        SessionManager.recordBackgroundTime(this)
    }
    override fun onResume() {
        super.onResume()

        // If the device has lost its biometrics while away, the stored flag is forced off and the
        // switch unchecked, even if a PIN flow is pending.
        if (!BiometricHelper.isBiometricAvailable(this)) {
            SecurePref.setBiometricEnabled(this, false)
            isBiometricEnabled = false
            updateSwitchState(false)
            updateBiometricUI()
            return
        }

        // Otherwise the stored value is reloaded only when no switch change or PIN check is in
        // progress, so returning from the PIN screen does not reset the switch before verification
        // finishes.
        if (pendingBiometricChange == null && !isProcessingPin) {
            isBiometricEnabled = SecurePref.isBiometricEnabled(this)
            updateSwitchState(isBiometricEnabled)
            updateBiometricUI()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The keys are looked up again by name to remove the observers added in observePinInput.
        pinInputObserver?.let { pref.getLiveData("ON_PIN_INPUT", "").removeObserver(it) }
        pinCallbackObserver?.let { pref.getLiveData("PIN_CALLBACK", "").removeObserver(it) }
        pinInputJob?.cancel()
    }

    // ------------------ Instance State ------------------

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saves the switch as shown, which may differ from isBiometricEnabled while a change is
        // pending.
        outState.putBoolean("isBiometricEnabled", isBiometricEnabled)
        outState.putBoolean("switchChecked", binding.swtchFaceId.isChecked)
        outState.putBoolean("switchEnabled", binding.swtchFaceId.isEnabled)
        pendingBiometricChange?.let { outState.putBoolean("pendingBiometricChange", it) }
        outState.putBoolean("hasPendingChange", pendingBiometricChange != null)
        outState.putBoolean("isProcessingPin", isProcessingPin)
        outState.putString("pinFlowMode", pinFlowMode)
        // The change-PIN fields are not saved: saved state may be kept outside the process, so no
        // PIN goes into it.
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // The saved value wins; the one loaded in onCreate is only the fallback.
        isBiometricEnabled =
            savedInstanceState.getBoolean("isBiometricEnabled", isBiometricEnabled)

        // With nothing saved, the checked state follows the setting and the enabled state defaults
        // to true.
        val switchChecked = savedInstanceState.getBoolean("switchChecked", isBiometricEnabled)
        val switchEnabled = savedInstanceState.getBoolean("switchEnabled", true)
        updateSwitchState(switchChecked, switchEnabled)

        // Any interrupted PIN verification is reset
        isProcessingPin = false
        pendingBiometricChange = null
        // pinFlowMode survives recreation, while the PIN fields and the two flags above start
        // over.
        pinFlowMode = savedInstanceState.getString("pinFlowMode", "")
        // With no PIN saved, a change-PIN flow starts again from the current PIN.
        if (pinFlowMode == MODE_CHANGE_PIN) {
            // The title and the ON_CLEAR_PIN command match the first step that checkPin will run
            // with an empty currentPin.
            pref.saveData("ON_TITLE_CHANGE", getString(R.string.enter_pin_to_confirm))
            pref.saveData("PIN_CALLBACK", "ON_CLEAR_PIN")
        }
    }

    // ------------------ UI ------------------

    private fun setupUi() {
        binding.layMainNav.tvNavHeader1.text = getString(R.string.security_title_head)
        updateBiometricUI()

        // Attaches the switch listener after updateBiometricUI has chosen the icon and labels.
        updateSwitchState(isBiometricEnabled)
        updateLogoutLabel()
    }

    private fun updateBiometricUI() {
        displayBlur(false)
        // Each type picks an icon and texts. FINGERPRINT, FACE and UNKNOWN show the row, while
        // NONE also clears the stored flag and offers system setup.
        val type = BiometricHelper.getRequiredBiometric(this)

        when (type) {
            BiometricHelper.BiometricType.FINGERPRINT -> {
                binding.imgFaceId.setImageResource(R.drawable.ic_input_fingerprint)
                binding.tvLabelFaceId.text = getString(R.string.login_with_finger_print)
                binding.tvFaceIdDesc.text = getString(R.string.login_into_app_using_fingerprint)
                binding.constLayFaceId.visibility = View.VISIBLE
            }

            BiometricHelper.BiometricType.FACE -> {
                binding.imgFaceId.setImageResource(R.drawable.ic_setting_security_biometric_faceid)
                binding.tvLabelFaceId.text = getString(R.string.login_with_face_id)
                binding.tvFaceIdDesc.text = getString(R.string.log_into_app_using_face_id)
                binding.constLayFaceId.visibility = View.VISIBLE
            }

            BiometricHelper.BiometricType.UNKNOWN -> {
                binding.imgFaceId.setImageResource(R.drawable.ic_input_fingerprint)
                binding.tvLabelFaceId.text = getString(R.string.login_with_biometric)
                binding.tvFaceIdDesc.text = getString(R.string.login_into_app_using_biometric)
                binding.constLayFaceId.visibility = View.VISIBLE
            }

            BiometricHelper.BiometricType.NONE -> {
                binding.imgFaceId.setImageResource(R.drawable.ic_input_fingerprint)
                binding.tvLabelFaceId.text = getString(R.string.login_with_biometric)
                binding.tvFaceIdDesc.text = getString(R.string.login_into_app_using_biometric)

                binding.swtchFaceId.isEnabled = true
                binding.swtchFaceId.isChecked = false

                // With no usable biometric type, the stored flag is cleared even if it was set
                // before.
                SecurePref.setBiometricEnabled(this, false)

                // Show the setup dialog only once
                if (!shownBiometricSetupDialog) {
                    showDialogSetupBiometric()
                    shownBiometricSetupDialog = true
                }
            }
        }
    }

    private fun showDialogSetupBiometric() {
        // Custom layout on a transparent window background. The dialog is not cancelable, so one
        // of its two buttons must close it.
        val layout = layoutInflater.inflate(R.layout.dialog_setting_biometric, null)
        val btnNotNow: Button = layout.findViewById(R.id.btnNotNow)
        val btnGoSetting: Button = layout.findViewById(R.id.btnGoSetting)

        val dialog = AlertDialog.Builder(this, R.style.CustomDialogStyle)
            .setView(layout)
            .setCancelable(false)
            .create()

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        btnNotNow.setOnClickListener { dialog.dismiss() }
        btnGoSetting.setOnClickListener {
            dialog.dismiss()
            openBiometricSettings()
        }
        dialog.show()
    }

    private fun openBiometricSettings() {
        try {
            // Opens the generic security settings page. startActivity throws if no activity
            // handles the action, and that is only logged here.
            startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ------------------ Navigation & Actions ------------------

    private fun onActionHandler() {
        binding.layMainNav.imgBtnNavMenu.setOnClickListener { finish() }
        binding.constLayChangePin.setOnClickListener { changePin() }
        binding.constLayLogout.setOnClickListener {
            // Clicks are ignored while the row is disabled.
            if (binding.constLayLogout.isEnabled) showTimeoutSelectionDialog()
        }
        binding.constLayUnblockDevice.setOnClickListener {
            checkKycStatusForUnblock()
        }
    }

    // ------------------ Change PIN ------------------

    private fun changePin() {
        // Set before the PIN screen opens, so the ON_PIN_INPUT observer routes codes to checkPin
        // rather than to verification.
        pinFlowMode = MODE_CHANGE_PIN
        // Clears fields left from an earlier attempt; otherwise checkPin would skip straight to a
        // later step.
        clearPin()
        displayBlur(true)

        val titleChange = getString(R.string.enter_pin_to_confirm)
        pref.saveData("ON_TITLE_CHANGE", titleChange)
        // Empties both keys so a stale code or command from a previous flow is not acted on; the
        // input observer ignores empty strings.
        pref.saveData("ON_PIN_INPUT", "")
        pref.saveData("PIN_CALLBACK", "")

        val intent = PinInputActivity.newInstance(this, null)
        intent.putExtra("IS_MANUAL", true)
        intent.putExtra("TITLE", getString(R.string.enter_pin_to_confirm))
        startActivity(intent)
    }

    private fun setupChangePinObserver() {
        // PROCESSING and the other statuses map to loading commands on PIN_CALLBACK. SUCCESS and
        // ERROR both end the flow, clear the PIN fields and show an alert, and differ only in its
        // text.
        changePinViewModel.changePinResultApiData.observe(this) { response ->
            when (response.status) {
                ApiData.Status.PROCESSING -> {
                    pref.saveData("PIN_CALLBACK", "SHOW_LOADING")
                }

                ApiData.Status.SUCCESS -> {
                    pref.saveData("PIN_CALLBACK", "HIDE_LOADING")
                    // ON_DISMISS also reaches pinCallbackObserver, which clears the change-PIN
                    // flow if pinFlowMode is still CHANGE_PIN. The lines below do the same in any
                    // case.
                    pref.saveData("PIN_CALLBACK", "ON_DISMISS")
                    displayBlur(false)
                    pinFlowMode = ""
                    clearPin()
                    showAlert(
                        (getString(R.string.alert)),
                        getString(R.string.str_pin_change_success)
                    )
                }

                ApiData.Status.ERROR -> {
                    pref.saveData("PIN_CALLBACK", "HIDE_LOADING")
                    pref.saveData("PIN_CALLBACK", "ON_DISMISS")
                    displayBlur(false)
                    pinFlowMode = ""
                    clearPin()
                    showAlert((getString(R.string.alert)), response.message)
                }

                else -> {
                    // Any other status only hides loading and leaves the flow open.
                    pref.saveData("PIN_CALLBACK", "HIDE_LOADING")
                }
            }
        }
    }

    /**
     * Called once per entered code. Trace: 1111 becomes currentPin. 1111 again is refused as
     * newPin because it equals the current one. 2222 becomes newPin. 3333 as confirmation fails
     * the match, and only confirmPin is cleared, so a following 2222 confirms and sends the
     * request.
     */
    private fun checkPin(code: String) {
        if (code.isEmpty()) return

        // Resets the command key before this step writes its own command.
        pref.saveData("PIN_CALLBACK", "")

        when {
            currentPin.isEmpty() -> {
                currentPin = code
                val titleChange: String = getString(R.string.create_your_pin)
                pref.saveData("ON_TITLE_CHANGE", titleChange)
                // ON_CLEAR_PIN asks for an empty entry for the next step, and ON_PIN_INPUT is
                // reset so the key no longer holds the consumed code.
                pref.saveData("PIN_CALLBACK", "ON_CLEAR_PIN")
                pref.saveData("ON_PIN_INPUT", "")
            }

            newPin.isEmpty() -> {
                newPin = code
                pref.saveData("PIN_CALLBACK", "ON_CLEAR_PIN")
                pref.saveData("ON_PIN_INPUT", "")

                // A new PIN equal to the current one is dropped, and the title stays on the
                // new-PIN prompt.
                if (newPin == currentPin) {
                    newPin = ""
                    pref.saveData("ON_MESSAGE_ALERT", getString(R.string.str_pin_change_duplicate))
                    return
                }
                pref.saveData("ON_TITLE_CHANGE", getString(R.string.create_your_pin_confirm))
            }

            confirmPin.isEmpty() -> {
                confirmPin = code
                pref.saveData("ON_PIN_INPUT", "")

                // On a mismatch newPin is kept, so only the confirmation is asked for again.
                if (newPin != confirmPin) {
                    pref.saveData(
                        "ON_MESSAGE_ALERT",
                        getString(R.string.msg_pin_and_confirm_pin_not_match)
                    )
                    confirmPin = ""
                    return
                }
                // All three fields are set only at this point; the request sends the current and
                // new PIN.
                changePinRequest()
            }
        }
    }

    private fun changePinRequest() {
        // Both PINs are trimmed and encrypted separately with PGPUtils, and only the encrypted
        // values go into the request.
        val phoneNumber = Utils.getPhoneNumberWithoutPlus()
        val encryptedCurrentPin = PGPUtils.encryptStringAsBase64JavaCore(this, currentPin.trim())
        val encryptedNewPin = PGPUtils.encryptStringAsBase64JavaCore(this, newPin.trim())

        // The arguments are, in order, the current PIN, phone number, customer id and new PIN. The
        // result arrives through changePinResultApiData.
        changePinViewModel.changePinCode(
            ChangePinCodeRequest(
                encryptedCurrentPin,
                phoneNumber,
                Utils.getCusId(this),
                encryptedNewPin
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request CHANGE_PIN_CODE_REQUEST is forwarded to the account actions, and only when the result was not
        // closed with Back.
        if (resultCode == RESULT_OK && requestCode == SimfonieConstants.CHANGE_PIN_CODE_REQUEST && data != null) {
            if (!data.getBooleanExtra("back-pressed", false)) {
                simfonieAccountActions?.onActivityResultChangePinCode(
                    requestCode,
                    resultCode,
                    data,
                    pinCodeChangeCallback
                )
            }
        }
    }

    // ------------------ Biometric ------------------

    private fun updateSwitchState(checked: Boolean, enabled: Boolean = true) {
        // Also hides the blur overlay, so every switch reset ends any overlay shown for a PIN or
        // biometric prompt.
        displayBlur(false)
        binding.swtchFaceId.apply {
            // The listener is removed while isChecked is set so that a programmatic change does
            // not reach onBiometricSwitchChanged and open a PIN check. It is reattached
            // afterwards.
            setOnCheckedChangeListener(null)
            isChecked = checked
            isEnabled = enabled
            setOnCheckedChangeListener { _, isChecked -> onBiometricSwitchChanged(isChecked) }
        }
    }

    private fun onBiometricSwitchChanged(isChecked: Boolean) {
        // Taps during a pending change or PIN check are ignored; the switch is also disabled
        // during that time.
        if (pendingBiometricChange != null || isProcessingPin) return

        // Turning the switch on without available biometrics offers system setup and snaps it back
        // off. Turning it off needs no hardware but still goes through the PIN check.
        if (isChecked && !BiometricHelper.isBiometricAvailable(this)) {
            showDialogSetupBiometric()
            updateSwitchState(false)
            return
        }

        // The switch stays disabled until verification ends; handlePinInputDismissed or
        // updateSwitchState turns it back on.
        binding.swtchFaceId.isEnabled = false
        pendingBiometricChange = isChecked
        pinFlowMode = MODE_VERIFY_PIN
        openPinInputActivity()
    }

    // ------------------ PIN Verification ------------------

    private fun observePinInput() {
        // One observer serves both PIN flows. pinFlowMode decides which handler gets the code, and
        // isProcessingPin lets only the first verification code through while a check is running.
        pinInputObserver = Observer { pin ->
            if (pin.isEmpty()) return@Observer

            if (pinFlowMode == MODE_CHANGE_PIN) {
                checkPin(pin)
            } else if (pinFlowMode == MODE_VERIFY_PIN && !isProcessingPin) {
                isProcessingPin = true
                handlePinEntered(pin)
            }
        }

        // ON_DISMISS counts as a cancel only when no verification is in flight; during a check,
        // dismissal is left to the result handlers.
        pinCallbackObserver = Observer { callback ->
            if (callback == "ON_DISMISS") {
                displayBlur(false)
                if (pinFlowMode == MODE_CHANGE_PIN) {
                    pinFlowMode = ""
                    clearPin()
                } else if (pinFlowMode == MODE_VERIFY_PIN && !isProcessingPin) {
                    handlePinInputDismissed()
                }
            }
        }

        // Both observers are bound to this activity's lifecycle, and their references are kept for
        // onDestroy.
        pref.getLiveData("ON_PIN_INPUT", "").observe(this, pinInputObserver!!)
        pref.getLiveData("PIN_CALLBACK", "").observe(this, pinCallbackObserver!!)
    }

    private fun handlePinEntered(pin: String) {
        pinInputJob?.cancel()
        pinInputJob = lifecycleScope.launch {
            verifyPinCode(pin)
        }
    }

    /**
     * Encrypts the PIN, posts it to verifyUserPin and passes the response to the success or
     * failure handler. Any exception, including a null encryption result, is logged and treated as
     * a dismissal.
     */
    private fun verifyPinCode(pin: String) {
        pref.saveData("PIN_CALLBACK", "SHOW_LOADING")
        lifecycleScope.launch {
            try {
                val encryptedPin = PGPUtils.encryptStringAsBase64JavaCore(this@SettingSecurityActivity, pin)
                    ?: throw IllegalStateException("Failed to encrypt PIN")

                val response = HttpService.get().bffService.verifyUserPin(PinVerificationData(encryptedPin))

                // Loading is hidden before either handler runs.
                pref.saveData("PIN_CALLBACK", "HIDE_LOADING")

                if (response.isSuccessful) {
                    handleSuccessfulPinVerification()
                } else {
                    handleFailedPinVerification(response.errorBody()?.string())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                pref.saveData("PIN_CALLBACK", "HIDE_LOADING")
                handlePinInputDismissed()
            } finally {
                // Clear state after UI updates are done
                pref.saveData("PIN_CALLBACK", "")
                // No entered PIN stays stored under ON_PIN_INPUT once the check ends.
                pref.saveData("ON_PIN_INPUT", "")
            }
        }
    }

    /**
     * ON_DISMISS is written while isProcessingPin is still true, so pinCallbackObserver does not
     * take it as a cancel. The flags are cleared only after the switch change is applied.
     */
    private fun handleSuccessfulPinVerification() {
        displayBlur(false)
        pref.saveData("PIN_CALLBACK", "ON_DISMISS")

        // A null pending value, e.g. after recreation reset it, just redraws the switch from the
        // stored setting.
        when (pendingBiometricChange) {
            true -> enableBiometric()
            false -> disableBiometric()
            else -> updateSwitchState(isBiometricEnabled)
        }

        pendingBiometricChange = null
        isProcessingPin = false
        pinFlowMode = ""
    }

    /**
     * Reads the server error body as a JSON map. An errorCode of device_blocked, in any letter
     * case, ends the flow with an alert. Any other code asks for the PIN again and clears
     * isProcessingPin so that the next code is accepted.
     */
    private fun handleFailedPinVerification(errorBody: String?) {
        try {
            val type = object : TypeToken<Map<String, Any>>() {}.type
            // A body that Gson cannot read as a map throws into the catch below, which ends the
            // flow like a dismissal.
            val errorResponse: Map<String, Any?> = GsonProvider.getShared().fromJson(errorBody, type)
            val errorCode = errorResponse["errorCode"]?.toString() ?: ""

            if (errorCode.equals("device_blocked", ignoreCase = true)) {
                showAlert(
                    getString(R.string.alert),
                    "${getString(R.string.str_exceed_pin)} ${getString(R.string.str_exceed_pin_call_hotline)}"
                )
                displayBlur(false)
                pref.saveData("PIN_CALLBACK", "ON_DISMISS")
                handlePinInputDismissed()
            } else {
                pref.saveData("PIN_CALLBACK", "ON_CLEAR_PIN")
                // Two commands in a row: first clear the entry, then report an incorrect PIN.
                pref.saveData("PIN_CALLBACK", "ON_INCORRECT_PIN")
                isProcessingPin = false
            }

        } catch (e: Exception) {
            e.printStackTrace()
            handlePinInputDismissed()
        }
    }

    /**
     * Common cancel path: restores the switch to the stored setting, clears every flow flag and
     * re-enables the switch.
     */
    private fun handlePinInputDismissed() {
        pinInputJob?.cancel()
        updateSwitchState(isBiometricEnabled)
        pendingBiometricChange = null
        isProcessingPin = false
        pinFlowMode = ""
        binding.swtchFaceId.isEnabled = true
    }

    // ------------------ Enable/Disable Biometric ------------------

    private fun enableBiometric() {
        // The overlay stays up during the system prompt; both callbacks end in updateSwitchState,
        // which hides it.
        displayBlur(true)
        BiometricHelper.showBiometricPrompt(
            this,
            getString(R.string.enable_biometric_login),
            getString(R.string.enable_biometric_login_description),
            getString(R.string.cancel),
            {
                // The flag is stored only after the biometric prompt succeeds, so the PIN check
                // alone does not enable biometric login.
                SecurePref.setBiometricEnabled(this, true)
                isBiometricEnabled = true
                updateSwitchState(true)
            },
            {
                // On cancel or failure, the switch goes back to the previous setting.
                updateSwitchState(isBiometricEnabled)
            }
        )
    }

    private fun disableBiometric() {
        // Disabling needs no biometric prompt; the PIN check before it is the only gate.
        SecurePref.setBiometricEnabled(this, false)
        isBiometricEnabled = false
        updateSwitchState(false)
    }

    // ------------------ Helpers ------------------

    private fun openPinInputActivity(isMandatory: Boolean = false) {
        displayBlur(true)
        // Clears both keys first so leftovers from an earlier flow do not trigger the observers.
        pref.saveData("ON_PIN_INPUT", "")
        pref.saveData("PIN_CALLBACK", "")

        val title = when (pinFlowMode) {
            MODE_CHANGE_PIN -> getString(R.string.enter_pin_to_confirm)
            MODE_VERIFY_PIN -> getString(R.string.enter_pin_to_verify)
            else -> getString(R.string.enter_pin_to_verify)
        }

        pref.saveData("ON_TITLE_CHANGE", title)
        val intent = PinInputActivity.newInstance(this)
        intent.putExtra("IS_MANUAL", true)
        intent.putExtra("IS_MANDATORY", isMandatory)
        intent.putExtra("TITLE", title)
        startActivity(intent)
    }

    private fun showTimeoutSelectionDialog() {
        // Timeouts in milliseconds, in the same order as the radio buttons below.
        val times = longArrayOf(30_000L, 60_000L, 120_000L, 180_000L)
        val currentTimeout = SecurePref.getLogoutTimeout(this)

        // A stored value that is not in the list falls back to index 1. For example, 120_000
        // selects rb2m, while 45_000 is not listed and selects rb1m.
        val index = times.indexOfFirst { it == currentTimeout }.takeIf { it != -1 } ?: 1

        val dialogView = layoutInflater.inflate(R.layout.dialog_logout_timeout, null)
        val radioGroup = dialogView.findViewById<RadioGroup>(R.id.rgTimeout)

        val radios = arrayOf(
            dialogView.findViewById<RadioButton>(R.id.rb30s),
            dialogView.findViewById<RadioButton>(R.id.rb1m),
            dialogView.findViewById<RadioButton>(R.id.rb2m),
            dialogView.findViewById<RadioButton>(R.id.rb3m)
        )

        radios[index].isChecked = true

        val dialog = AlertDialog.Builder(this, R.style.CustomDialogStyle)
            .setView(dialogView)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Selecting a radio button stores its timeout, calls InactivityWatcher.start, refreshes
        // the label and closes the dialog. Ids that match none of the four buttons are ignored.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val selectedIndex = radios.indexOfFirst { it.id == checkedId }
            if (selectedIndex != -1) {
                SecurePref.setLogoutTimeout(this, times[selectedIndex])
                InactivityWatcher.start(this)
                updateLogoutLabel()
                dialog.dismiss()
            }
        }

        dialog.show()

        // The size is set after show(); on a screen 1080 px wide the dialog is 918 px wide.
        dialog.window?.let { window ->
            window.setLayout(
                (resources.displayMetrics.widthPixels * 0.85).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.CENTER)
        }
    }

    private fun updateLogoutLabel() {
        displayBlur(false)
        val millis = SecurePref.getLogoutTimeout(this)
        val defaultLabel = getString(R.string.dialog_logout_onemin)
        // Values other than the four options, e.g. 90_000, show the one-minute label, as the
        // dialog also preselects one minute for them.
        val label = when (millis) {
            30_000L -> getString(R.string.dialog_logout_second)
            1 * 60_000L -> getString(R.string.dialog_logout_onemin)
            2 * 60_000L -> getString(R.string.dialog_logout_twomin)
            3 * 60_000L -> getString(R.string.dialog_logout_threemin)
            else -> defaultLabel
        }
        binding.tvLabelLogout.text = "${getString(R.string.dialog_logout_after)} $label"
    }


    // ------------------ Setting ------------------
    private var isCheckingUnblockStatus = false
    private var isAwaitingFaceMatchingToken = false

    private fun setupObservers() {
        observeKycStatusForUnblock()
        observeFaceMatchingToken()
        observeUnblockDevice()
    }

    /**
     * For the group type string checked below, unblocking is refused and the dialog offers an
     * upgrade. Every other group type starts the eKYC status request.
     */
    private fun checkKycStatusForUnblock() {
        val groupType = Utils.getWalletGroupType(this)
        if ("Pi Pay Lite".equals(groupType, ignoreCase = true)) {
            val alert = LorsaTraV3Dialog.newInstance(
                getString(R.string.alert),
                getString(R.string.str_lite_unblock_not_allowed),
                null,
                R.string.upgrade,
                R.string.btn_cancel
            )
            alert.setOnPositiveButtonClick {
                updateWallet()
            }
            alert.show(supportFragmentManager, "dialog")
            return
        }

        isCheckingUnblockStatus = true
        showLoading()
        ekycViewModel.getSumSubStatus()
    }

    private fun updateWallet() {
        val groupType = Utils.getWalletGroupType(this)
        // Only the two group types compared here lead to another screen; any other type does
        // nothing.
        if ("Pi Pay Lite".equals(groupType, ignoreCase = true)) {
            // Result code 311 is not handled in onActivityResult, which only reacts to CHANGE_PIN_CODE_REQUEST.
            startActivityForResult(Intent(this, EkycTermAndConditionActivity::class.java), 311)
        } else if ("Pi Pay Standard".equals(groupType, ignoreCase = true)) {
            startActivity(Intent(this, UpdateToPlus::class.java))
        }
    }

    @Suppress("CheckResult")
    private fun observeKycStatusForUnblock() {
        ekycViewModel.sumsubStatusApiData.observe(this) { statusData ->
            if (!isCheckingUnblockStatus) return@observe

            // Cleared at once, so a second delivery of the same result is not handled twice.
            isCheckingUnblockStatus = false
            hideLoading()

            if (statusData == null) {
                showAlert(getString(R.string.alert), getString(R.string.msg_unexpected_error))
                return@observe
            }

            // Status strings are upper-cased and trimmed before lookup, so " active " matches
            // ACTIVE. A null or unknown string becomes null instead of throwing.
            val deviceStatus = try {
                EkycDeviceType.valueOf(statusData.deviceStatus?.uppercase()?.trim() ?: "")
            } catch (e: IllegalArgumentException) {
                null
            }

            val ekycStatus = try {
                EkycType.valueOf(statusData.status?.uppercase()?.trim() ?: "")
            } catch (e: IllegalArgumentException) {
                null
            }

            Timber.d("Unblock check → ekycStatus=$ekycStatus, deviceStatus=$deviceStatus")

            // Only a BLOCKED device can continue. ACTIVE gets an already-active alert, and any
            // other or unknown device status shows a generic error.
            when (deviceStatus) {
                EkycDeviceType.ACTIVE -> {
                    showAlert(getString(R.string.alert), getString(R.string.str_device_already_active))
                }

                EkycDeviceType.BLOCKED -> {
                    // With a blocked device, only a SUCCESS eKYC status requests a face-matching
                    // token. The other listed statuses show their own alert, and unlisted ones
                    // show nothing.
                    when (ekycStatus) {
                        EkycType.SUCCESS -> {
                            Timber.d("eKYC SUCCESS + device BLOCKED → generate Face-Matching token")
                            isAwaitingFaceMatchingToken = true
                            showLoading()
                            ekycViewModel.generateFaceMatchingToken()
                        }

                        EkycType.RETRY -> {
                            showAlert(
                                getString(R.string.alert),
                                getString(R.string.str_ekyc_retry_before_unblock)
                            )
                        }

                        EkycType.BLOCKED -> {
                            showAlert(
                                getString(R.string.alert),
                                getString(R.string.str_ekyc_blocked_contact_support)
                            )
                        }

                        EkycType.NOT_FOUND, EkycType.INIT, null -> {
                            showAlert(
                                getString(R.string.alert),
                                getString(R.string.str_ekyc_not_found_contact_support)
                            )
                        }

                        else -> Unit
                    }
                }

                else -> {
                    showAlert(getString(R.string.alert), getString(R.string.msg_unexpected_error))
                }
            }
        }
    }

    @Suppress("CheckResult")
    private fun observeFaceMatchingToken() {
        // SUCCESS needs a non-blank token before face matching starts, and ERROR shows the server
        // message when there is one. Other statuses leave the flag set and the loading shown.
        ekycViewModel.faceMatchingTokenApiData.observe(this) { result ->
            if (!isAwaitingFaceMatchingToken) return@observe

            when (result.status) {
                ApiData.Status.SUCCESS -> {
                    isAwaitingFaceMatchingToken = false
                    hideLoading()
                    val token = result.data?.token
                    if (token.isNullOrBlank()) {
                        showAlert(getString(R.string.alert), getString(R.string.msg_unexpected_error))
                        return@observe
                    }
                    launchFaceMatchingSumsub(token)
                }

                ApiData.Status.ERROR -> {
                    isAwaitingFaceMatchingToken = false
                    hideLoading()
                    showAlert(
                        getString(R.string.alert),
                        result.message ?: getString(R.string.msg_unexpected_error)
                    )
                }

                else -> Unit
            }
        }
    }

    private fun launchFaceMatchingSumsub(token: String) {
        val sumsubManager = SumsubManager(this)

        // Only a successful face match calls unblockDevice; a failed or cancelled one ends with no
        // further action.
        sumsubManager.launchKyc(token) { success, _ ->
            if (success) {
                showLoading()
                ekycViewModel.unblockDevice()
            }
        }
    }

    private fun observeUnblockDevice() {
        // Unlike the two observers above, this one has no request flag, so any SUCCESS delivered
        // to it opens the success screen.
        ekycViewModel.unblockDeviceApiData.observe(this) { result ->
            when (result.status) {
                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    navigateToUnblockSuccess()
                }

                ApiData.Status.ERROR -> {
                    hideLoading()
                    showAlert(
                        getString(R.string.alert),
                        result.message ?: getString(R.string.msg_unexpected_error)
                    )
                }

                else -> Unit
            }
        }
    }

    private fun navigateToUnblockSuccess() {
        startActivity(Intent(this, UnblockSuccessActivity::class.java))
        // finish() removes this screen, so Back from the success screen does not return here.
        finish()
    }

    /**
     * The overlay is shown while a PIN screen or biometric prompt is open; most UI resets call
     * this with false.
     */
    private fun displayBlur(status: Boolean) = with(binding) {
        blurBg.visibility = if (status) View.VISIBLE else View.GONE
    }

    /**
     * Used when the change-PIN flow starts, finishes or is dismissed, so no PIN stays in these
     * fields between flows.
     */
    private fun clearPin() {
        currentPin = ""
        newPin = ""
        confirmPin = ""
    }

}
