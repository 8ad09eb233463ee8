/*
 * Collects a card's current PIN, a new PIN and a confirmation, checks them as the user types, and
 * passes them encrypted to CardPinInputActivity. Callers build the launch intent with newIntent;
 * setupUi reads its card id and number back into fields and starts the submit button disabled.
 * Each field's text watcher runs that field's validator, which sets or clears its error and then
 * calls updateButtonState, so the button reflects all three fields after every edit. On click,
 * empty fields are flagged first, then the validators run in order, and only if all pass are the
 * PINs encrypted and forwarded with the card details.
 */
package com.lorsatra.app.android.v3.module.card

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.PGPUtils
import com.lorsatra.app.android.databinding.ActivityChangeCardPinactivityBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.module.card.helper.SimpleTextWatcher
import com.lorsatra.app.android.v3.module.pin.CardPinInputActivity

class ChangeCardPINActivity : LorsaTraV3Activity<ActivityChangeCardPinactivityBinding>(ActivityChangeCardPinactivityBinding::inflate) {

    /**
     * Filled from the launch extras in setupUi and forwarded unchanged on submit; null if the
     * launching intent did not carry the extra.
     */
    private var cardNumber: String? = null
    private var cardId: String? = null

    companion object {
        @JvmStatic
        fun newIntent(context: Context, cardId: String, cardNumber: String): Intent {
            val intent = Intent(context, ChangeCardPINActivity::class.java)
            // These extra keys must match the ones read back in setupUi, or the fields stay null.
            intent.putExtra("intent_card_number", cardNumber)
            intent.putExtra("intent_card_id", cardId)
            return intent
        }
    }

    override fun setupUi() {
        // Enable edge-to-edge
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Handle window insets for status bar and display cutouts
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.const_lay_qr_top)) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
            // Takes the larger of the status bar and cutout heights, e.g. a 24px bar and a 32px
            // notch give 32px of top padding.
            val topPadding = maxOf(systemBars.top, cutout.top)
            view.setPadding(view.paddingLeft, topPadding, view.paddingRight, view.paddingBottom)
            // Returns the insets as received instead of consuming them.
            insets
        }

        // Handle insets and keyboard visibility (IME) for scrollable content
        ViewCompat.setOnApplyWindowInsetsListener(binding.svMain) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            // The keyboard height replaces the navigation bar height when larger, e.g. 48 vs 300
            // gives 300.
            val bottomPadding = maxOf(systemBars.bottom, ime.bottom)
            // Extra room for the bottom button bar plus 16px lets the last field scroll above both
            // the keyboard and the buttons, e.g. 300 + 56 + 16 = 372.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding + binding.bottomButtons.height + 16)
            insets
        }

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

        binding.layMainNav.tvNavHeader1.text = getString(R.string.txt_change_card_pin)
        // Set initial button state to disabled
        binding.btnChangePIN.isEnabled = false
        binding.btnChangePIN.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this, R.color.grey)
        )

        // Reads the extras written by newIntent; a launch that skipped newIntent leaves these
        // null.
        cardNumber = intent.getStringExtra("intent_card_number")
        cardId = intent.getStringExtra("intent_card_id")
    }

    override fun initiateActions() {
    }

    override fun setupListeners() {
        binding.layMainNav.imgBtnNavMenu.setOnClickListener {
            finish()
        }

        // Dismiss keyboard when touching outside input fields
        binding.svMain.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // On each touch-down in the scroll view, the focused field loses focus and the
                // keyboard is hidden.
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                currentFocus?.let {
                    imm.hideSoftInputFromWindow(it.windowToken, 0)
                    it.clearFocus()
                }
            }
            // Returning false leaves the event unconsumed, so the scroll view still scrolls.
            false
        }

        // Real-time validation for current PIN
        binding.currentPINInputText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every keystroke, so the error text and button state update immediately,
                // including a required error once the field is cleared.
                validateCurrentPin()
            }
        })

        // Real-time validation for new PIN
        binding.newPINInputText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validateNewPin()
            }
        })

        // Real-time validation for confirm PIN
        binding.pinConfirmInputText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validateConfirmPin()
            }
        })

        binding.btnChangePIN.setOnClickListener {
            val currentPin = binding.currentPINInputText.text.toString()
            val newPin = binding.newPINInputText.text.toString()
            val confirmPin = binding.pinConfirmInputText.text.toString()

            // Collects empty-field errors so all three fields are flagged in one tap rather than
            // stopping at the first.
            var hasError = false

            // Validate current PIN (required)
            if (currentPin.isEmpty()) {
                binding.currentPINInputLayout.error = getString(R.string.error_pin_required)
                hasError = true
            }

            // Validate new PIN (required)
            if (newPin.isEmpty()) {
                binding.newPINInputLayout.error = getString(R.string.error_pin_required)
                hasError = true
            }

            // Validate confirm PIN (required)
            if (confirmPin.isEmpty()) {
                binding.pinConfirmInputLayout.error = getString(R.string.error_pin_required)
                hasError = true
            }

            // Only validate other rules if all fields are filled
            if (!hasError) {
                // The && chain short-circuits: if the current PIN fails, the later validators do
                // not run and keep their previous error text.
                if (validateCurrentPin() && validateNewPin() && validateConfirmPin()) {
                    // Navigate to CardPinInputActivity for the PIN change
                    val intent = Intent(this@ChangeCardPINActivity, CardPinInputActivity::class.java)
                    // Tags the request with this action string alongside the card extras.
                    intent.action = "action_change_card_pin"
                    intent.putExtra("intent_card_id", cardId)
                    intent.putExtra("intent_card_number", cardNumber)

                    // PGP encrypt PINs before passing to CardPinInputActivity
                    intent.putExtra("intent_current_card_pin", PGPUtils.encryptStringAsBase64JavaCore(this, currentPin))
                    // Each PIN is passed through PGPUtils and stored as a Base64 string, so the
                    // plain PIN text is not put in the intent.
                    intent.putExtra("intent_new_card_pin", PGPUtils.encryptStringAsBase64JavaCore(this, newPin))
                    intent.putExtra("intent_confirm_card_pin", PGPUtils.encryptStringAsBase64JavaCore(this, confirmPin))

                    // Copies the card type from this activity's own launch intent; newIntent never
                    // sets it, so it is null unless the launcher added it.
                    intent.putExtra("intent_card_type", this@ChangeCardPINActivity.intent.getStringExtra("intent_card_type"))
                    startActivity(intent)
                }
            }
        }
    }

    override fun setupObservers() {
    }

    // Validate current PIN
    private fun validateCurrentPin(): Boolean {
        val currentPin = binding.currentPINInputText.text.toString()

        // Branches are checked top to bottom, so an empty field reports required rather than the
        // length error.
        val isValid = when {
            currentPin.isEmpty() -> {
                binding.currentPINInputLayout.error = getString(R.string.error_pin_required)
                false
            }
            // Only the length is checked here, e.g. "12345" or "1234567" both get the six-digit
            // error.
            currentPin.length != 6 -> {
                binding.currentPINInputLayout.error = getString(R.string.error_pin_must_be_6_digits)
                false
            }
            else -> {
                binding.currentPINInputLayout.error = null
                true
            }
        }

        updateButtonState()
        return isValid
    }

    // Validate new PIN
    private fun validateNewPin(): Boolean {
        val currentPin = binding.currentPINInputText.text.toString()
        val newPin = binding.newPINInputText.text.toString()

        val isValid = when {
            newPin.isEmpty() -> {
                binding.newPINInputLayout.error = getString(R.string.error_pin_required)
                false
            }
            newPin.length != 6 -> {
                binding.newPINInputLayout.error = getString(R.string.error_pin_must_be_6_digits)
                false
            }
            // The same-as-current rule applies only once the current PIN is complete, e.g. current
            // "123456" and new "123456" fail, but a partial current PIN never blocks the new one.
            currentPin.length == 6 && newPin == currentPin -> {
                binding.newPINInputLayout.error = getString(R.string.error_new_pin_same_as_current)
                false
            }
            else -> {
                // Clearing the error removes any message left by an earlier keystroke.
                binding.newPINInputLayout.error = null
                true
            }
        }

        updateButtonState()
        return isValid
    }

    // Validate confirm PIN
    private fun validateConfirmPin(): Boolean {
        // Compares against the new PIN's current text, whatever that field's own validation result
        // is.
        val newPin = binding.newPINInputText.text.toString()
        val confirmPin = binding.pinConfirmInputText.text.toString()

        val isValid = when {
            confirmPin.isEmpty() -> {
                binding.pinConfirmInputLayout.error = getString(R.string.error_pin_required)
                false
            }
            confirmPin.length != 6 -> {
                binding.pinConfirmInputLayout.error = getString(R.string.error_pin_must_be_6_digits)
                false
            }
            // A mismatch is reported only once the new PIN has six characters, e.g. new "111111"
            // and confirm "222222" fail.
            newPin.length == 6 && confirmPin != newPin -> {
                binding.pinConfirmInputLayout.error = getString(R.string.error_pin_not_match)
                false
            }
            else -> {
                binding.pinConfirmInputLayout.error = null
                true
            }
        }

        updateButtonState()
        return isValid
    }

    // Enable/disable button based on all validation rules
    private fun updateButtonState() {
        // Recomputes from the raw field texts instead of the validators' results, so every
        // validator leaves the button in the same state regardless of which one ran last.
        val currentPin = binding.currentPINInputText.text.toString()
        val newPin = binding.newPINInputText.text.toString()
        val confirmPin = binding.pinConfirmInputText.text.toString()

        // All PINs 6 digits, new and confirm match, new differs from current
        val isButtonEnabled = currentPin.length == 6 &&
                newPin.length == 6 &&
                confirmPin.length == 6 &&
                newPin == confirmPin &&
                newPin != currentPin

        // Enabled only when all five conditions hold, e.g. current "123456", new "654321", confirm
        // "654321" enables it, while confirm "654320" does not.
        binding.btnChangePIN.isEnabled = isButtonEnabled

        // Update button appearance based on enabled state
        binding.btnChangePIN.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this,
                if (isButtonEnabled) R.color.colorPrimary else R.color.grey
            )
        )
    }

}
