/*
 * Runs a one-screen form for requesting a physical card: the user picks delivery or pick-up,
 * chooses an address on a map when delivering, enters a phone number, and accepts the terms before
 * Next becomes active. Activity fields hold the chosen mode, whether a mode was ever chosen, and
 * the address and coordinates, and each bottom-sheet callback writes them back. The phone field is
 * rewritten on every edit into an 855(0) form, and rawSubscriber and msisdn read the digits back
 * from the displayed text. submitRequest checks the method, then the phone, then the address, and
 * only then opens a confirmation sheet whose confirm action starts CardPinInputActivity with the
 * collected values as extras.
 */
package com.lorsatra.app.android.v3.module.card

import android.content.Intent
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.browser.BrowserActivity
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.databinding.ActivityRequestPhysicalCardBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.module.card.dialog.ConfirmPhysicalCardBottomSheet
import com.lorsatra.app.android.v3.module.card.dialog.DeliveryMethodPickerBottomSheet
import com.lorsatra.app.android.v3.module.card.dialog.MapsPickerBottomSheet
import com.lorsatra.app.android.v3.module.pin.CardPinInputActivity

class RequestPhysicalCardActivity :
    LorsaTraV3Activity<ActivityRequestPhysicalCardBinding>(ActivityRequestPhysicalCardBinding::inflate) {

    /**
     * Map coordinates of the current address. Null until a pick inside the service area, reset to
     * null by choosing delivery, and set to the office coordinates in pick-up mode; delivery
     * submission requires it non-null.
     */
    private var selectedLatLng: LatLng? = null
    /**
     * Starts true, so the address field opens the map picker before any method is chosen;
     * submitRequest still blocks until hasDeliverySelection is set.
     */
    private var isDeliveryMode = true
    /**
     * Address text sent on confirmation in delivery mode; every writer updates it together with
     * etAddress and selectedLatLng.
     */
    private var selectedAddress = ""
    /**
     * Re-entrancy guard: while true the phone TextWatcher returns at once, so its own replace
     * calls and setPhoneText do not trigger another round of formatting.
     */
    private var isFormatting = false
    /**
     * Becomes true after the first choice in the method picker and is never reset; it decides
     * whether the picker opens with a preselection and whether submitRequest may proceed.
     */
    private var hasDeliverySelection = false

    // Stroke colours for the outlined fields, resolved on first use
    private val defaultStrokeColor   by lazy {
        // Lazy resolution defers the resource lookup until setFieldStroke first runs, after the
        // activity has its context attached; an eager initialiser would run during construction.
        ContextCompat.getColor(this, R.color.btm_sheet_dot_bg)
    }
    private val highlightStrokeColor by lazy {
        ContextCompat.getColor(this, R.color.colorPrimary)
    }

    override fun setupUi() {
        // Lets content draw behind the system bars; the insets listener below then pads only the
        // top container so its content is not covered.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

        // Push top content below the transparent / cutout status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.constLayTop) { view, insets ->
            val statusBar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val cutout    = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
            // Takes the larger of the two so content clears whichever is deeper; for example a 24
            // px status bar under a 32 px cutout gives 32 px of top padding.
            val topInset  = maxOf(statusBar.top, cutout.top)
            view.setPadding(view.paddingLeft, topInset, view.paddingRight, view.paddingBottom)
            // Insets are returned unconsumed so other views can still apply them.
            insets
        }

        // Dismiss keyboard when user taps anywhere outside the phone EditText
        val dismissKeyboardOnTouch = View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) {
                // Runs on both down and up, so either a tap or the start of a scroll gesture hides
                // the keyboard.
                hideKeyboardAndClearFocus()
            }
            false // don't consume the event — let it reach the underlying view
        }
        binding.scrollView.setOnTouchListener(dismissKeyboardOnTouch)
        binding.root.setOnTouchListener(dismissKeyboardOnTouch)

        // Handle Done / Next action from the phone number keyboard
        binding.etAccount.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_GO
            ) {
                // Returning true consumes the action, so the editor's default handling for it does
                // not also run.
                hideKeyboardAndClearFocus()
                true
            } else false
        }
    }

    private fun hideKeyboardAndClearFocus() {
        // Nothing happens when no view has focus. Otherwise the keyboard is hidden through the
        // focused view's window token and focus is dropped, which also fires the phone field's
        // focus-lost validation when that field was focused.
        val focused = currentFocus
        if (focused != null) {
            val imm = getSystemService(android.content.Context.INPUT_METHOD_SERVICE)
                as android.view.inputmethod.InputMethodManager
            imm.hideSoftInputFromWindow(focused.windowToken, 0)
            focused.clearFocus()
        }
    }

    override fun setupListeners() {
        binding.btnBack.setOnClickListener { finish() }

        binding.btnNext.setOnClickListener {
            // Clicks while the box is unchecked are ignored here as well as by the disabled state;
            // all field checks happen inside submitRequest.
            if (binding.checkAgree.isChecked) submitRequest()
        }

        // Open map picker when the address field is tapped or its icon is clicked
        binding.etAddress.setOnClickListener { handleAddressClick() }
        // The field, its layout and its end icon all route to the same handler, which does nothing
        // in pick-up mode.
        binding.addressLayout.setOnClickListener { handleAddressClick() }
        binding.addressLayout.setEndIconOnClickListener { handleAddressClick() }

        // Keeps the enabled state and tint of Next in step with the checkbox; initiateActions sets
        // the unchecked look at start.
        binding.checkAgree.setOnCheckedChangeListener { _, isChecked ->
            binding.btnNext.isEnabled = isChecked
            binding.btnNext.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, if (isChecked) R.color.colorPrimary else R.color.grey)
            )
        }

        setTermConditionTextClick()
        setupDeliveryDropdown()
        setupPhoneInput()
    }

    override fun initiateActions() {
        // Starts disabled and grey because the agreement box starts unchecked; the checkbox
        // listener flips both.
        binding.btnNext.isEnabled = false
        binding.btnNext.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this, R.color.grey)
        )
    }

    override fun setupObservers() {}

    // ── phone input ───────────────────────────────────────────────────────────

    private fun setupPhoneInput() {
        // Phone keypad with a Done action
        binding.etAccount.inputType = InputType.TYPE_CLASS_PHONE
        binding.etAccount.imeOptions = EditorInfo.IME_ACTION_DONE

        // Keep the cursor after the prefix when the field is tapped
        binding.etAccount.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Posted so the cursor check runs after the EditText has handled the touch and
                // placed its own cursor; run synchronously, the tap position would override it.
                binding.etAccount.post { ensureCursorAfterPrefix() }
            }
            false // don't consume — keyboard still needs to open
        }

        // Auto-add prefix when field is focused and empty
        binding.etAccount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // An empty field or a bare prefix is reset to exactly "855" with isFormatting set,
                // so the watcher leaves it alone.
                if (binding.etAccount.text.isNullOrEmpty() || binding.etAccount.text.toString() == "855") {
                    setPhoneText("855")
                }
                // Also posted, so the cursor adjustment applies after focus handling has finished.
                binding.etAccount.post { ensureCursorAfterPrefix() }
            } else {
                // On focus loss a field with no subscriber digits is emptied entirely, leaving no
                // dangling prefix, and any error is cleared; a partial number gets the length
                // error instead.
                if (rawSubscriber.isEmpty()) {
                    setPhoneText("")
                    binding.accountLayout.error = null
                    binding.accountLayout.isErrorEnabled = false
                } else if (msisdn.length !in 8..10) {
                    setPhoneError("Invalid phone number")
                }
            }
        }

        // Digit-only format as user types: 855(0)2345…
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Returns during its own edits; the finally block resets the flag even on the
                // early return inside the try.
                if (isFormatting) return
                isFormatting = true
                try {
                    val raw = s.toString()
                    val digits = raw.replace("[^0-9]".toRegex(), "")

                    // If field is only prefix or empty/partial (length <= 3), keep it minimal
                    if (digits.length <= 3) {
                        // For example, deleting back to "85" restores "855" and puts the cursor
                        // after it.
                        if (raw != PREFIX) {
                            s.replace(0, s.length, PREFIX)
                            binding.etAccount.setSelection(3)
                        }
                        return
                    }

                    // 1. Always extract the subscriber by finding where the prefix ends.
                    // This handles cases where 855 or (0) was typed in the middle of the string.
                    val prefixIndex = digits.indexOf(PREFIX)
                    // Example: typing "8551" gives digits "8551", prefix at index 0, subscriber
                    // "1", shown as "855(0)1". Pasting "855(0)01" gives digits "85501" and
                    // subscriber "01", which the next step trims to "1".
                    var subscriber = when {
                        prefixIndex >= 0 -> digits.substring(prefixIndex + PREFIX.length)
                        else -> digits.replace(PREFIX, "") // Fallback if "855" is split weirdly
                    }

                    // Strip the Cambodian leading 0: 855(0)2345… not 855(0)02345…
                    if (subscriber.startsWith("0")) subscriber = subscriber.substring(1)

                    // 2. Reconstruct the formatted string
                    val formatted = if (subscriber.isEmpty()) PREFIX else "$PREFIX_FULL$subscriber"

                    // 3. Update text and fix cursor position
                    if (raw != formatted) {
                        // Replacing the whole Editable re-enters afterTextChanged, which returns
                        // at once because isFormatting is true. Example: backspacing "855(0)1" to
                        // "855(0)" gives digits "8550", subscriber "0", which strips to empty, so
                        // the text collapses to "855".
                        s.replace(0, s.length, formatted)
                        // The cursor always goes to the end, so an edit in the middle of the
                        // number moves the cursor past the remaining digits.
                        binding.etAccount.setSelection(formatted.length)
                    }

                    // Clear error as soon as the number has a valid length
                    // msisdn is "0" plus the subscriber digits, so 8..10 allows 7 to 9 subscriber
                    // digits. For example, "855(0)12345678" gives "012345678", which has length 9.
                    if (msisdn.length in 8..10) {
                        binding.accountLayout.error = null
                        binding.accountLayout.isErrorEnabled = false
                    }
                } finally {
                    isFormatting = false
                }
            }
        })
    }

    /**
     * Moves the cursor to just after the "855" prefix on focus / touch so the
     * user never types before the prefix.
     */
    private fun ensureCursorAfterPrefix() {
        // Null or empty text gives "", which starts with neither prefix, so the minimum falls back
        // to 3.
        val currentText = binding.etAccount.text?.toString() .orEmpty()

        // Logic: If the text is "855(0)", the cursor should be at index 6.
        // Otherwise, default to right after "855" (index 3).
        val minCursorPos = if (currentText.startsWith(PREFIX_FULL)) {
            PREFIX_FULL.length // 6
        } else {
            PREFIX.length      // 3
        }

        // Only moves a cursor that sits inside the prefix; a cursor further right, such as
        // mid-number, is left where the user put it.
        if (binding.etAccount.selectionStart < minCursorPos) {
            binding.etAccount.setSelection(minCursorPos)
        }
    }

    /** Sets text and moves cursor to end without triggering the watcher loop. */
    private fun setPhoneText(text: String) {
        // With the guard set, setText does not run the formatter, so "" stays empty instead of
        // being turned into "855" by the watcher.
        isFormatting = true
        binding.etAccount.setText(text)
        binding.etAccount.setSelection(text.length)
        isFormatting = false
    }

    /**
     * Raw subscriber digits entered after prefix + leading 0.
     * e.g. field = "855(0)12345678" → "12345678";  field = "855" → ""
     */
    private val rawSubscriber: String
        get() {
            // The longer prefix is tested first, otherwise "855(0)1" would yield "(0)1". Text not
            // starting with "855" yields "" and counts as no number.
            val content = binding.etAccount.text?.toString().orEmpty()
            return when {
                content.startsWith(PREFIX_FULL) -> content.substring(PREFIX_FULL.length)
                content.startsWith(PREFIX) -> content.substring(PREFIX.length)
                else -> ""
            }
        }

    // ── terms link ────────────────────────────────────────────────────────────

    private fun setTermConditionTextClick() {
        val fullString = getString(R.string.message_i_agree_to_lorsatra_term_and_cond)
        val clickablePart = getString(R.string.card_term_and_condition)
        // The clickable range is found by searching for the link string inside the full sentence,
        // so that string must appear verbatim in it.
        val start = fullString.indexOf(clickablePart)
        val spannable = SpannableString(fullString)

        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The link template receives a base URL through String.format, and a fixed
                // fragment anchor is appended before the page is opened in BrowserActivity.
                val staticUrl = String.format(
                    getString(R.string.terms_and_cond_link),
                    "https://static-content.example/PROD/"
                )
                val termLinkStr = "$staticUrl#card-terms-and-conditions"
                loadTermsAndCond(getString(R.string.terms_and_conditions), termLinkStr)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Sets the span's background to transparent each time it is drawn, on top of the
                // default link styling applied by super.
                ds.bgColor =
                    this@RequestPhysicalCardActivity.resources.getColor(R.color.colorTransparent)
            }
        }
        spannable.setSpan(clickSpan, start, start + clickablePart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTermLink.text = spannable
        // LinkMovementMethod is what routes taps on the text to ClickableSpan.onClick.
        binding.tvTermLink.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun loadTermsAndCond(title: String?, url: String) {
        // Falls back to the navbar title string when the passed title is null.
        val titleBar = title ?: getString(R.string.navbar_terms_and_con)
        startActivity(BrowserActivity.newIntent(this, url, titleBar))
    }

    // ── delivery dropdown ─────────────────────────────────────────────────────

    private fun setupDeliveryDropdown() {
        val openPicker = View.OnClickListener {
            // Passing null before the first choice opens the picker with nothing preselected;
            // afterwards the current mode is passed in.
            DeliveryMethodPickerBottomSheet.newInstance(
                if (hasDeliverySelection) isDeliveryMode else null,
            ).apply {
                setOnSelected { delivery ->
                    hasDeliverySelection = true
                    binding.deliveryLayout.error = null
                    binding.deliveryLayout.isErrorEnabled = false
                    // applyDeliveryMode resets address state and field strokes first, then the
                    // dropdown shows the chosen label.
                    applyDeliveryMode(delivery)
                    updateDeliveryField(delivery)
                }
            }.show(supportFragmentManager, "DeliveryMethodPickerBottomSheet")
        }
        binding.dropdownDeliveryMethod.setOnClickListener(openPicker)
        binding.deliveryLayout.setEndIconOnClickListener(openPicker)
    }

    private fun updateDeliveryField(isDelivery: Boolean) {
        binding.dropdownDeliveryMethod.setText(
            getString(
                if (isDelivery) R.string.delivery_to_me else R.string.pick_up_at_lorsatra_office
            )
        )
    }

    /**
     * Choosing delivery always clears the address, even when delivery was already selected, so the
     * user must pick again on the map; pick-up fills the office address and coordinates and locks
     * the field.
     */
    private fun applyDeliveryMode(isDelivery: Boolean) {
        isDeliveryMode = isDelivery
        binding.addressLayout.error = null
        if (isDelivery) {
            binding.etAddress.setText("")
            selectedLatLng = null
            selectedAddress = ""
            setAddressFieldInteractable(true)
        } else {
            binding.etAddress.setText(LORSATRA_HQ_ADDRESS)
            selectedAddress = LORSATRA_HQ_ADDRESS
            selectedLatLng = LORSATRA_HQ_LATLNG
            setAddressFieldInteractable(false)
        }
        // Reset border colour — only the map picker flow changes it temporarily
        setFieldStroke(binding.addressLayout, highlighted = false)
        setFieldStroke(binding.deliveryLayout, highlighted = false)
    }

    // ── address field ─────────────────────────────────────────────────────────

    private fun setAddressFieldInteractable(interactable: Boolean) {
        binding.etAddress.apply {
            isEnabled = interactable
            isClickable = interactable
            // Never focusable, so a tap never opens the keyboard and goes to the click listener
            // that opens the map picker; text cannot be typed in.
            isFocusable = false
            isCursorVisible = false
            setTextColor(ContextCompat.getColor(this@RequestPhysicalCardActivity, R.color.black))
        }
        binding.addressLayout.apply {
            isEnabled = interactable
            // Half alpha marks the locked pick-up address, and the end icon is removed in that
            // state.
            alpha = if (interactable) 1f else 0.5f
            if (interactable) {
                hint = getString(R.string.txt_select_your_address)
                setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
            } else {
                hint = getString(R.string.txt_select_your_address)
                endIconDrawable = null
                setEndIconMode(TextInputLayout.END_ICON_NONE)
            }
        }
        updateAddressHintStyle(interactable)
    }

    private fun updateAddressHintStyle(isDelivery: Boolean) {
        val activeColor = ContextCompat.getColor(this, R.color.black)
        val inactiveColor = ContextCompat.getColor(this, R.color.black)

        val hintColor = if (isDelivery) activeColor else inactiveColor

        binding.addressLayout.setDefaultHintTextColor(ColorStateList.valueOf(hintColor))
        binding.addressLayout.setHintTextColor(
            ColorStateList.valueOf(if (isDelivery) activeColor else inactiveColor)
        )
    }

    // ── map picker ────────────────────────────────────────────────────────────

    private fun handleAddressClick() {
        // Pick-up mode ignores taps because the address is fixed to the office.
        if (!isDeliveryMode) return
        openMapPicker()
    }

    private fun openMapPicker() {
        // Highlighted while the map sheet is open; both the confirm and the dismiss callbacks set
        // it back.
        setFieldStroke(binding.addressLayout, highlighted = true)

        MapsPickerBottomSheet.newInstance(false).apply {
            setOnAddressConfirmed { address, latLng ->
                if (isInPhnomPenh(latLng)) {
                    binding.etAddress.setText(address)
                    selectedAddress = address
                    selectedLatLng = latLng
                    binding.addressLayout.error = null
                } else {
                    // Outside Phnom Penh — clear any previous selection
                    binding.etAddress.setText("")
                    selectedLatLng = null
                    selectedAddress = ""
                    binding.addressLayout.error =
                        this@RequestPhysicalCardActivity.getString(R.string.error_delivery_phnom_penh_only)
                }
                setFieldStroke(binding.addressLayout, highlighted = false)
            }
            setOnDismiss {
                setFieldStroke(binding.addressLayout, highlighted = false)
            }
        }.show(supportFragmentManager, "MapsPickerBottomSheet")
    }

    // ── geofence ──────────────────────────────────────────────────────────────

    /**
     * True when [latLng] falls inside the Phnom Penh bounding box.
     *
     * Bounds: lat 11.45 – 11.70, lng 104.75 – 105.05
     */
    private fun isInPhnomPenh(latLng: LatLng): Boolean =
        latLng.latitude  in PP_LAT_MIN..PP_LAT_MAX &&
        latLng.longitude in PP_LNG_MIN..PP_LNG_MAX

    // ── field stroke helpers ──────────────────────────────────────────────────

    private fun setFieldStroke(layout: TextInputLayout, highlighted: Boolean) {
        // The same colour goes to the focused, unfocused and default states, so focus changes
        // never alter the stroke; only calls to this method do.
        val color = if (highlighted) highlightStrokeColor else defaultStrokeColor
        layout.setBoxStrokeColorStateList(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(-android.R.attr.state_focused),
                    intArrayOf(),
                ),
                intArrayOf(color, color, color)
            )
        )
    }

    // ── phone error ───────────────────────────────────────────────────────────

    private fun setPhoneError(message: String) {
        binding.accountLayout.isErrorEnabled = true
        binding.accountLayout.error = message
        binding.accountLayout.requestFocus()
    }

    // ── submit ────────────────────────────────────────────────────────────────

    private fun submitRequest() {
        // Checks run in fixed order, method, phone, address, and stop at the first failure, so
        // each tap sets at most one new error.
        if (!hasDeliverySelection) {
            binding.deliveryLayout.error = "Please select a delivery method"
            return
        }
        // Validate phone number
        when {
            rawSubscriber.isEmpty()          -> { setPhoneError("Phone number is required"); return }
            // Example: "855(0)123456" gives subscriber "123456" and msisdn "0123456" of length 7,
            // which fails.
            msisdn.length !in 8..10          -> { setPhoneError("Invalid phone number"); return }
        }

        // Pick-up mode skips this check because showConfirmSheet supplies the office address.
        if (isDeliveryMode &&
            (binding.etAddress.text.isNullOrBlank() || selectedLatLng == null)
        ) {
            binding.addressLayout.error = getString(R.string.error_address_required)
            return
        }
        showConfirmSheet()
    }

    /** Local-format number (leading 0) used for length validation */
    private val msisdn: String
        get() = rawSubscriber.let { sub -> if (sub.isEmpty()) "" else "0$sub" }

    private fun showConfirmSheet() {
        // In pick-up mode the office constants are read directly rather than the stored fields,
        // which applyDeliveryMode sets to the same values.
        val address = if (isDeliveryMode) selectedAddress else LORSATRA_HQ_ADDRESS
        val latLng  = if (isDeliveryMode) selectedLatLng  else LORSATRA_HQ_LATLNG

        // The recipient is the stored first and last name joined by a space.
        val recipientName = "${Utils.getCusFirstName(this)} ${Utils.getCusLastName(this)}"

        ConfirmPhysicalCardBottomSheet.newInstance(
            getString(R.string.unionpay_card),
            recipientName,
            getString(R.string.free_annual_fee_for_1st_year_then_5),
            getString(R.string.txt_free),
            getString(R.string.txt_free),
            getString(R.string.three_working_days),
            address,
            latLng,
        ).apply {
            // Confirming starts the PIN screen without finishing this activity; the collected
            // values travel only as intent extras.
            setOnConfirmed {
                this@RequestPhysicalCardActivity.startActivity(
                    Intent(this@RequestPhysicalCardActivity, CardPinInputActivity::class.java).apply {
                        action = "action_request_physical_card"
                        putExtra("intent_card_type", "physical")
                        // Mode is sent as one of two fixed strings derived from isDeliveryMode.
                        putExtra("intent_delivery_method", if (isDeliveryMode) "DELIVERY_TO_ME" else "PICK_UP")
                        // Full E.164 number: +85512345678
                        putExtra("intent_contact_phone",
                            if (rawSubscriber.isEmpty()) "" else "+$PREFIX_FULL".replace("(0)", "") + rawSubscriber)
                        putExtra("intent_delivery_address", address)
                        // Coordinates default to 0.0 when null; in delivery mode submitRequest has
                        // already required them to be non-null.
                        putExtra("intent_delivery_lat", latLng?.latitude ?: 0.0)
                        putExtra("intent_delivery_lng", latLng?.longitude ?: 0.0)
                    }
                )
            }
        }.show(supportFragmentManager, "ConfirmPhysicalCardBottomSheet")
    }

    // ── companion ─────────────────────────────────────────────────────────────

    companion object {
        /** Office address used for pick-up */
        private const val LORSATRA_HQ_ADDRESS = "Building 1, #10, Example Street, Example District, Example City"
        private val LORSATRA_HQ_LATLNG = LatLng(11.5602557, 104.9096717)

        // Cambodia country-calling-code.
        private const val PREFIX      = "855"        // input stream prefix
        /**
         * Removing "(0)" from this and adding the subscriber gives the international number sent
         * on confirmation.
         */
        private const val PREFIX_FULL = "855(0)"     // Cambodian local-format: omit leading 0 of subscriber

        // Phnom Penh service area bounding box
        private const val PP_LAT_MIN = 11.45    // south edge
        /**
         * isInPhnomPenh tests these bounds inclusively; the office coordinates above fall inside
         * them.
         */
        private const val PP_LAT_MAX = 11.70    // north edge
        private const val PP_LNG_MIN = 104.75   // west edge
        private const val PP_LNG_MAX = 105.05   // east edge
    }
}
