/*
 * Lets the user pick one closing reason from seven checkboxes, confirm with a six-digit PIN
 * entered on PinInputActivity, and then submit the encrypted PIN and reason through
 * CloseAccountViewModel. The two screens exchange data through preference keys: this activity
 * clears "ON_PIN_INPUT" and "PIN_CALLBACK" and writes the title before opening the PIN screen,
 * then observes both keys as LiveData to learn of an entered PIN or a dismissal. The view model's
 * LiveData feeds every request status back into onCloseAccountResponse, which either navigates to
 * the success screen or shows an alert. The isSubmitting flag blocks duplicate requests, and
 * hasNavigated makes any response that arrives after navigation do nothing.
 */
package com.lorsatra.app.android.ui.activity.me

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.common.PGPUtils
import com.lorsatra.app.android.databinding.ActivityCloseAccountBinding
import com.lorsatra.app.android.ui.activity.BaseActivity
import com.lorsatra.app.android.ui.activity.account.CloseAccountSuccessActivity
import com.lorsatra.app.android.ui.activity.me.model.CloseAccountResponse
import com.lorsatra.app.android.ui.activity.me.model.request.CloseAccountRequest
import com.lorsatra.app.android.v3.common.utility.LorsaTraPreferenceManager
import com.lorsatra.app.android.v3.module.pin.PinInputActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class CloseAccountActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any setup call; checkBoxes reads it lazily, so that list must
     * not be touched before inflation.
     */
    private lateinit var binding: ActivityCloseAccountBinding
    private lateinit var pref: LorsaTraPreferenceManager
    private val viewModel by viewModels<CloseAccountViewModel>()

    /**
     * Set true when a request starts and reset on encryption failure or on any final response;
     * while it is true, button clicks and repeated PIN deliveries are ignored.
     */
    private var isSubmitting = false
    /**
     * Set only once, by goToSuccessScreen; after that every response update and further navigation
     * attempt returns early.
     */
    private var hasNavigated = false
    /**
     * Holds the text of the checked reason; empty means nothing is selected, and the close button
     * click does nothing then.
     */
    private var selectedReason = ""

    /**
     * Compared case-insensitively, so "DEVICE_BLOCKED" in an error body also matches.
     */
    private val ERROR_CODE_DEVICE_BLOCKED = "device_blocked"

    // Lazy 1: Checkboxes
    private val checkBoxes: List<CheckBox> by lazy {
        // The list order defines the indices used as keys in reasonMap, so reordering here changes
        // which reason text is sent.
        listOf(
            binding.cbReason1,
            binding.cbReason2,
            binding.cbReason3,
            binding.cbReason4,
            binding.cbReason5,
            binding.cbReason6,
            binding.cbReason7
        )
    }

    // Lazy 2: Reasons
    private val reasonMap by lazy {
        // Keyed by checkbox index, so cbReason3 at index 2 sends the text of
        // close_account_option_3.
        mapOf(
            0 to getString(R.string.close_account_option_1),
            1 to getString(R.string.close_account_option_2),
            2 to getString(R.string.close_account_option_3),
            3 to getString(R.string.close_account_option_4),
            4 to getString(R.string.close_account_option_5),
            5 to getString(R.string.close_account_option_6),
            6 to getString(R.string.close_account_option_7)
        )
    }

    /**
     * The binding must be inflated before the setup calls, because setupListeners is the first to
     * force the checkBoxes lazy list, which reads binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turns on edge-to-edge drawing, which is why setupUi pads the top bar and the bottom
        // container from window insets itself.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = ActivityCloseAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        pref = LorsaTraPreferenceManager(this)

        setupUi()
        setupListeners()
        setupObservers()
        setupPinObserver()
        initiateActions()
    }

    override fun onDestroy() {
        super.onDestroy()
        pref.removeAll()
    }

    private fun setupUi() {

        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(binding.frameTopNav) { view, insets ->
            val systemBars = insets.getInsets(
                androidx.core.view.WindowInsetsCompat.Type.systemBars()
            )

            // The top padding is the larger of the status bar and the cutout height; for example,
            // a 24px status bar with a 32px cutout gives 32px of padding.
            val cutoutTop = insets.displayCutout?.safeInsetTop ?: 0
            val statusTop = maxOf(systemBars.top, cutoutTop)

            view.setPadding(
                view.paddingLeft,
                statusTop,
                view.paddingRight,
                view.paddingBottom
            )

            // Returns the insets unconsumed so other views still receive them.
            insets
        }

        // The bottom container gets the standard space on every side plus the navigation bar
        // height at the bottom; for example, a 48px bar and 16px of space give 64px of bottom
        // padding.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(
            binding.bottomContainer
        ) { v, insets ->

            val navBar = insets.getInsets(
                androidx.core.view.WindowInsetsCompat.Type.systemBars()
            ).bottom

            val spacePx = resources.getDimensionPixelSize(
                com.lorsatra.app.android.R.dimen.v3_standard_space
            )

            v.setPadding(
                spacePx,
                spacePx,
                spacePx,
                navBar + spacePx
            )

            // Consumes the insets so that the container's children do not apply them again.
            androidx.core.view.WindowInsetsCompat.CONSUMED
        }

        window.statusBarColor = ContextCompat.getColor(
            this,
            R.color.colorPrimary
        )

        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // False selects light status bar icons to show against the primary status bar color.
        controller.isAppearanceLightStatusBars = false


        binding.layMainNav.tvNavHeader1.text =
            getString(R.string.str_label_close_account)

        // The button starts disabled and gray until a reason is checked.
        setupButtonState(false)
        displayBlur(false)
    }

    private fun setupListeners() {

        binding.layMainNav.imgBtnNavMenu.setOnClickListener {
            finish()
        }

        // RadioButton behavior
        checkBoxes.forEachIndexed { index, checkBox ->

            checkBox.setOnCheckedChangeListener { _, isChecked ->

                if (isChecked) {

                    // Unchecking the other boxes fires their listeners with isChecked false, but
                    // their none-checked test fails because this box is still checked, so
                    // selectedReason is not cleared.
                    checkBoxes.forEachIndexed { i, cb ->
                        if (i != index) cb.isChecked = false
                    }

                    selectedReason = reasonMap[index] ?: ""
                    setupButtonState(true)

                } else {
                    // The selection is cleared only when the user unchecks the last checked box.
                    if (checkBoxes.none { it.isChecked }) {
                        selectedReason = ""
                        setupButtonState(false)
                    }
                }
            }
        }

        binding.btnCloseAccount.setOnClickListener {
            if (!isSubmitting && selectedReason.isNotEmpty()) {
                openPinInputForCloseAccount()
            }
        }
    }

    private fun setupObservers() {
        // Every status the view model posts, including PROCESSING, arrives here.
        viewModel.closeAccountApiData.observe(this) {
            onCloseAccountResponse(it)
        }
    }

    // ================================= PIN FLOW =====================================

    private fun openPinInputForCloseAccount() {

        // The blur stays visible while the PIN screen is in front, and is removed on dismissal,
        // error, or success.
        displayBlur(true)

        // Both keys are reset so that a value left from an earlier attempt cannot match the
        // six-character or "ON_DISMISS" checks in setupPinObserver.
        pref.saveData("ON_PIN_INPUT", "")
        pref.saveData("PIN_CALLBACK", "")

        val title = getString(
            R.string.enter_pin_to_confirm_close_account
        )

        // The title is sent to the PIN screen both through this preference key and through the
        // "TITLE" extra.
        pref.saveData("ON_TITLE_CHANGE", title)

        val intent = PinInputActivity.newInstance(this)
        intent.putExtra("IS_MANUAL", true)
        intent.putExtra("IS_MANDATORY", false)
        intent.putExtra("TITLE", title)

        startActivity(intent)
    }

    private fun setupPinObserver() {

        pref.getLiveData("ON_PIN_INPUT", "")
            .observe(this) { pin ->

                if (pin.length == 6) {

                    Timber.d("🔑 PIN received → encrypt and call close account")

                    pref.saveData("PIN_CALLBACK", "ON_DISMISS")
                    pref.saveData("ON_PIN_INPUT", "")

                    callCloseAccountApi(pin, selectedReason)
                }
            }

        pref.getLiveData("PIN_CALLBACK", "")
            .observe(this) { callback ->

                if (callback == "ON_DISMISS") {
                    Timber.d("👈 PIN dismissed")
                    displayBlur(false)
                    if (!isSubmitting) {
                        hideLoading()
                    }
                }
            }
    }

    // ================================= API FLOW =====================================

    private fun callCloseAccountApi(
        pin: String,
        reason: String
    ) {

        // Stops a second PIN delivery from starting a duplicate request while one is in flight.
        if (isSubmitting) return

        isSubmitting = true
        showLoading()

        // Encryption runs on the IO dispatcher; the request is then built and handed to the view
        // model on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {

            try {

                // The PIN is trimmed before it is encrypted.
                val encryptedPin = PGPUtils.encryptStringAsBase64JavaCore(
                    this@CloseAccountActivity,
                    pin.trim()
                )

                withContext(Dispatchers.Main) {

                    val request = CloseAccountRequest(
                        encryptedPin,
                        reason
                    )

                    Timber.d("CLOSE ACCOUNT REQUEST = $request")

                    viewModel.closeAccount(request)
                }

            } catch (e: Exception) {

                // Any exception thrown while encrypting or submitting resets the submit state and
                // shows the generic error alert.
                Timber.e(e, "❌ Error encrypting PIN")

                withContext(Dispatchers.Main) {

                    isSubmitting = false
                    hideLoading()
                    displayBlur(false)

                    showAlert(
                        getString(R.string.alert),
                        getString(R.string.alert_error_un_known)
                    )
                }
            }
        }
    }

    // ================================= RESPONSE FLOW =====================================

    private fun onCloseAccountResponse(data: ApiData<CloseAccountResponse?>) {


        if (hasNavigated) {
            return
        }

        when (data.status) {

            // Nothing to do here, since callCloseAccountApi already showed the loading indicator.
            ApiData.Status.PROCESSING -> {

            }

            ApiData.Status.SUCCESS -> {
                isSubmitting = false
                hideLoading()
                displayBlur(false)
                goToSuccessScreen()
            }

            else -> {
                // Every status other than PROCESSING and SUCCESS is treated as a failure.
                isSubmitting = false
                hideLoading()
                displayBlur(false)

                // Extract error code from response body before showing alert
                handleErrorResponse(data.message, data.errorCode)
            }
        }
    }

    /**
     * The error code is passed in as errorBody and parsed as a JSON map; a "device_blocked" code
     * gets its own alert, otherwise the body's message is shown, falling back to errorMessage and
     * then to the generic text. For example, {"message":""} falls back to errorMessage.
     */
    private fun handleErrorResponse(errorMessage: String?, errorBody: String?) {
        try {
            if (!errorBody.isNullOrBlank()) {
                // Assume errorBody parameter is the full error body JSON
                val gson = com.lorsatra.app.android.common.GsonProvider.shared
                // A TypeToken is needed because Gson cannot recover the generic Map type from a
                // class literal.
                val type = object : com.google.gson.reflect.TypeToken<Map<String, Any>>() {}.type
                // errorBody is parsed as a JSON object with "errorCode" and "message" fields. If
                // it is not valid JSON, the catch block falls back to errorMessage.
                val errorResponse: Map<String, Any> = gson.fromJson(errorBody, type)

                // Missing fields become empty strings, so a body without "errorCode" takes the
                // ordinary alert path.
                val code = errorResponse["errorCode"]?.toString() ?: ""
                val message = errorResponse["message"]?.toString() ?: ""

                Timber.e("eKYC Error - Code: $code, Message: $message")

                // Check if device is blocked
                if (code.equals(ERROR_CODE_DEVICE_BLOCKED, ignoreCase = true)) {
                    handleDeviceBlocked()
                } else {
                    showAlert(getString(R.string.alert), message.ifEmpty { errorMessage ?: getString(R.string.alert_error_un_known) })
                }
            } else {
                showAlert(getString(R.string.alert), errorMessage ?: getString(R.string.alert_error_un_known))
            }
        } catch (e: Exception) {
            // Reached when errorBody is not valid JSON; the raw errorMessage or the generic text
            // is shown instead.
            Timber.e(e, "Error parsing error response")
            showAlert(getString(R.string.alert), errorMessage ?: getString(R.string.alert_error_un_known))
        }
    }

    private fun handleDeviceBlocked() {
        // The alert joins the PIN-limit message and the hotline message with a single space.
        showAlert(
            getString(R.string.alert),
            getString(R.string.str_exceed_pin) + " " + getString(R.string.str_exceed_pin_call_hotline)
        )
        displayBlur(false)

        Timber.w("Device blocked")
    }

    // ================================= NAVIGATION =====================================

    private fun goToSuccessScreen() {

        // Guards against a second SUCCESS update starting another navigation.
        if (hasNavigated) return
        hasNavigated = true

        val intent = Intent(
            this,
            CloseAccountSuccessActivity::class.java
        )

        // Clearing the task means that pressing back on the success screen cannot return to this
        // form.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK

        startActivity(intent)
        finish()
    }

    // ================================= UI HELPERS =====================================

    private fun setupButtonState(enabled: Boolean) {

        // The button tint follows the enabled state: the primary color when a reason is chosen and
        // gray when none is.
        binding.btnCloseAccount.isEnabled = enabled

        val color =
            if (enabled)
                R.color.colorPrimary
            else
                R.color.v3_gray_text_color_82

        binding.btnCloseAccount.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, color))
    }

    private fun displayBlur(status: Boolean) {

        binding.blurBg.visibility =
            if (status) View.VISIBLE else View.GONE
    }

    override fun getLayoutResourceId(): Int =
        R.layout.activity_close_account

    /**
     * Called last in onCreate and currently has no body.
     */
    private fun initiateActions() {
    }
}
