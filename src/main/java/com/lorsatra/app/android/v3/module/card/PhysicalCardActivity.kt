/*
 * Runs the screen for activating a physical card in two stages: the user enters or scans a card
 * number and serial, accepts the terms, and verifies them; then, if the server asks for KYC, the
 * user sets a six-digit PIN. The Verify click sends a VerifyPhysicalCardRequest through
 * CardViewModel, and the reply comes back through the verifyPhysicalCardData observer. That
 * observer is the only place that reveals the PIN section and the Confirm button. Confirm hands
 * the space-stripped card fields and the PIN values, passed through PGPUtils, to
 * CardPinInputActivity, while a 403 error sends the user to ExceedPinActivity.
 */
package com.lorsatra.app.android.v3.module.card

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.browser.BrowserActivity
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.common.PGPUtils
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.databinding.ActivityPhysicalCardBinding
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.common.api.model.card.VerifyPhysicalCardRequest
import com.lorsatra.app.android.v3.module.card.helper.CardNumberTextWatcher
import com.lorsatra.app.android.v3.module.card.helper.SimpleTextWatcher
import com.lorsatra.app.android.v3.module.card.viewmodel.CardViewModel
import com.lorsatra.app.android.v3.module.pin.CardPinInputActivity

/**
 * Screen built on LorsaTraV3Activity; it fills in the setupUi, setupListeners and setupObservers
 * hooks and leaves initiateActions empty.
 */
class PhysicalCardActivity : LorsaTraV3Activity<ActivityPhysicalCardBinding>(
    viewBindingFactory = ActivityPhysicalCardBinding::inflate
) {
    /**
     * Scoped to this activity, so the verify result LiveData is shared by the Verify click handler
     * and the observer in setupObservers.
     */
    private val viewModel: CardViewModel by viewModels()
    /**
     * Holds the tooltip currently shown, if any, so a new tap can dismiss it before building
     * another.
     */
    private var hintPopup: android.widget.PopupWindow? = null

    override fun setupUi() {
        // ── Status bar ─────────────────────────────────────────────
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The top bar takes the status bar or cutout height as its top padding, because
        // edge-to-edge drawing is turned on just above.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.const_lay_qr_top)) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The cutout can be taller than the status bar, for example 63 against 80 px, and the
            // larger value of 80 is the one used.
            val displayCutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout()) // cutout inset

            // Get the maximum inset to ensure status bar and cutout are covered
            val topInset = Math.max(systemBars.top, displayCutout.top)

            // Only the top padding is replaced; the left, right and bottom padding stay as they
            // were.
            view.setPadding(view.paddingLeft, topInset, view.paddingRight, view.paddingBottom)
            // The insets are returned as received and are not consumed.
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.svMain) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())

            // Combines the system bar or keyboard height with room for the bottom buttons, in
            // pixels. For example, a keyboard of 800, a nav bar of 48 and buttons 150 tall give
            // 800 + 150 + 16 = 966. The button height is read when the insets arrive.
            val bottomInset = maxOf(systemBars.bottom, ime.bottom) + binding.bottomButtons.height + 16

            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomInset)
            insets
        }

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

        // ── Nav bar ────────────────────────────────────
        binding.layMainNav.tvNavHeader1.text = getString(R.string.card_activation_title)

        // The screen starts with the box unchecked and Verify disabled and grey; the checkbox
        // listener keeps both in step afterwards.
        binding.checkAgree.isChecked = false
        binding.checkAgree.buttonTintList = ContextCompat.getColorStateList(this, R.color.grey)

        binding.btnVerify.isEnabled = false
        binding.btnVerify.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this, R.color.grey)
        )
    }

    override fun setupListeners() {

        // Keyboard dismiss on outside touch
        binding.svMain.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Any press inside the scroll view hides the keyboard and clears focus from the
                // field that was being edited.
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val currentFocusedView = currentFocus
                if (currentFocusedView != null) {
                    imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
                    currentFocusedView.clearFocus()
                }
            }
            // Returning false is important!
            // It allows the touch event to be passed to view underneath (like child EditText)
            false
        }

        // ── Back navigation ───────────────────────────────────────
        binding.layMainNav.imgBtnNavMenu.setOnClickListener {
            // Closes this screen without any confirmation.
            finish()
        }

        // ── Hint "i" button tooltip ───────────────────────────────
        binding.btnHelp.setOnClickListener { anchor ->
            showPinHintBubble(anchor)
        }

        // Must run before the terms text is tapped, because it turns the link part of the text
        // into a clickable span.
        setTermConditionTextClick()

        // ── Card number formatting ─────────────────────────────────
        binding.cardNumberTextInput.addTextChangedListener(
            CardNumberTextWatcher(binding.cardNumberTextInput)
        )
        // The serial field uses the same formatter as the card number, so both may hold spaces.
        // The spaces are removed again before the values are sent.
        binding.serialNumberTextInput.addTextChangedListener(
            CardNumberTextWatcher(binding.serialNumberTextInput)
        )
        // Both end icons open the same scanner, and one scan can fill both fields.
        binding.cardNumberLayout.setEndIconOnClickListener {
            openScanner()
        }
        binding.serialNumberLayout.setEndIconOnClickListener {
            openScanner()
        }

        // ── Terms checkbox toggle ─────────────────────────────────
        binding.checkAgree.setOnCheckedChangeListener { view, isChecked ->
            val tintRes = if (isChecked) R.color.colorPrimary else R.color.grey
            view.buttonTintList =
                androidx.core.content.ContextCompat.getColorStateList(
                    view.context, tintRes
                )

            if (isChecked) {
                binding.btnVerify.isEnabled = true
                binding.btnVerify.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.colorPrimary
                        )
                    )
            } else {
                binding.btnVerify.isEnabled = false
                binding.btnVerify.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.grey
                        )
                    )
            }
        }

        // ── Verify button ─────────────────────────────────────────
        binding.btnVerify.setOnClickListener {
            // Old errors are cleared first. Because each check returns early, at most one field
            // shows an error after a click.
            binding.cardNumberLayout.error = null
            binding.serialNumberLayout.error = null
            // Spaces are removed so the request carries the text without formatting, for example
            // "1234 5678" becomes "12345678".
            val cardNumber = binding.cardNumberTextInput.text.toString().replace(" ", "")
            val serialNumber = binding.serialNumberTextInput.text.toString().replace(" ", "")

            if (cardNumber.isEmpty()) {
                binding.cardNumberLayout.error = getString(R.string.error_please_enter_card_number)
                return@setOnClickListener
            }

            if (serialNumber.isEmpty()) {
                binding.serialNumberLayout.error = getString(R.string.error_please_enter_activation_code)
                return@setOnClickListener
            }

            val request = VerifyPhysicalCardRequest(
                cardSerial = serialNumber,
                cardNumber = cardNumber
            )
            // Nothing is returned here; loading, success and error are handled by the observer in
            // setupObservers.
            viewModel.verifyPhysicalCard(request)
        }

        // Both PIN fields are checked again on every change, so typing in one can raise or clear
        // an error on the other.
        binding.pinInputText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                validatePin()
            }
        })

        binding.pinConfirmInputText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                validatePin()
            }
        })

        // Repeats the validatePin rules in the same order, and the first failed rule stops the
        // click.
        binding.btnConfirm.setOnClickListener {
            binding.pinInputLayout.error = null
            binding.pinConfirmInputLayout.error = null

            val pin = binding.pinInputText.text.toString()
            val confirmPin = binding.pinConfirmInputText.text.toString()

            if (pin.length != 6) {
                binding.pinInputLayout.error = getString(R.string.error_pin_must_be_6_digits)
                return@setOnClickListener
            }

            if (confirmPin.length != 6) {
                binding.pinConfirmInputLayout.error = getString(R.string.error_pin_must_be_6_digits)
                return@setOnClickListener
            }

            if (pin != confirmPin) {
                binding.pinConfirmInputLayout.error = getString(R.string.error_pin_not_match)
                return@setOnClickListener
            }

            // The action string and extra keys below are matched by name in the activity that
            // receives them, so renaming one means changing both sides.
            val intent = Intent(this, CardPinInputActivity::class.java)
            intent.action = "action_create_new_physical_card"

            // maskAll only strips spaces, so these extras hold the same form of the values that
            // was sent in the verify request.
            intent.putExtra("intent_card_serial", maskAll(binding.serialNumberTextInput.getText().toString()))
            intent.putExtra("intent_card_number", maskAll(binding.cardNumberTextInput.getText().toString()))
            // Both PIN values go through PGPUtils.encryptStringAsBase64JavaCore with this activity
            // as context, and only that result is put in the extras, never the raw field text.
            intent.putExtra(
                "intent_card_pin",
                PGPUtils.encryptStringAsBase64JavaCore(
                    this@PhysicalCardActivity,
                    binding.pinInputText.getText().toString()
                )
            )
            intent.putExtra(
                "intent_confirm_card_pin",
                PGPUtils.encryptStringAsBase64JavaCore(
                    this@PhysicalCardActivity,
                    binding.pinConfirmInputText.getText().toString()
                )
            )

            startActivity(intent)
        }
    }

    /**
     * Sets errors and the Confirm state from both PIN fields at once. Each field must be exactly 6
     * characters, and a mismatch is reported only when both lengths are right. For example,
     * "123456" with "12345" gives only a length error on the confirm field, while "123456" with
     * "654321" gives the mismatch error. Any error disables Confirm and turns it grey.
     */
    private fun validatePin() {
        val pin = binding.pinInputText.text.toString()
        val confirmPin = binding.pinConfirmInputText.text.toString()

        binding.pinInputLayout.error = null
        binding.pinConfirmInputLayout.error = null

        var isValid = true

        // -------- PIN validation --------
        if (pin.length != 6) {
            binding.pinInputLayout.error = getString(R.string.error_pin_must_be_6_digits)
            isValid = false
        }

        if (confirmPin.length != 6) {
            binding.pinConfirmInputLayout.error = getString(R.string.error_pin_must_be_6_digits)
            isValid = false
        }

        // -------- PIN match validation --------
        if (pin.length == 6 && confirmPin.length == 6 && pin != confirmPin) {
            binding.pinConfirmInputLayout.error = getString(R.string.error_pin_not_match)
            isValid = false
        }

        // -------- Button state --------
        binding.btnConfirm.isEnabled = isValid

        binding.btnConfirm.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this,
                if (isValid) R.color.colorPrimary else R.color.grey
            )
        )
    }

    /**
     * Makes only the terms phrase inside the agreement sentence clickable. The agreement string
     * has to contain the card_term_and_condition text, because its index sets where the span
     * starts and ends.
     */
    private fun setTermConditionTextClick() {
        val fullText =
            getString(R.string.message_i_agree_to_lorsatra_term_and_cond)
        val spannable = SpannableString(fullText)

        val clickablePart = getString(R.string.card_term_and_condition)
        val start = fullText.indexOf(clickablePart)
        val end = start + getString(R.string.card_term_and_condition).length

        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The base link is a format template; the static content root is put into it,
                    // and a fragment is added so the page opens at the card terms section.
                    val baseTermsAndCondUrl = getString(R.string.terms_and_cond_link)
                    val cloudFrontUrl = "https://static-content.example/PROD/"

                    loadTermsAndCond(
                        getString(R.string.terms_and_conditions),
                        String.format(baseTermsAndCondUrl, cloudFrontUrl) + "#card-terms-and-conditions"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The default link colour and underline come from super. Only the background
                    // is forced to transparent.
                    ds.bgColor = resources.getColor(R.color.colorTransparent)
                }
            },
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvTermAndCond.text = spannable
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan.
        binding.tvTermAndCond.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * A null title falls back to the generic terms title shown in the browser screen.
     */
    private fun loadTermsAndCond(title: String?, url: String) {
        startActivity(
            BrowserActivity.newIntent(
                this,
                url,
                title ?: getString(R.string.navbar_terms_and_con)
            )
        )
    }

    /**
     * Shows a 320 dp wide tooltip just above the anchor and keeps it on screen horizontally. Its
     * arrow is shifted so it still points at the anchor center.
     */
    private fun showPinHintBubble(anchor: View) {
        hintPopup?.dismiss()

        val inflater = layoutInflater
        val bubbleView = inflater.inflate(
            R.layout.layout_pin_hint_bubble,
            null
        )

        // Set dynamic text
        bubbleView.findViewById<TextView>(R.id.tvBubbleText).text =
            getString(R.string.pin_hint_bubble_text)

        // Converts 320 dp to pixels; at a density of 3.0 this is 960 px.
        val widthPx = (320 * resources.displayMetrics.density).toInt()

        hintPopup = android.widget.PopupWindow(
            bubbleView,
            widthPx,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // Setting a background drawable together with isOutsideTouchable lets a touch outside the
        // tooltip dismiss it.
        hintPopup!!.apply {
            setBackgroundDrawable(
                android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT)
            )
            elevation = 20f
            isOutsideTouchable = true
            isFocusable = true
        }

        // measure bubble
        bubbleView.measure(
            View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.UNSPECIFIED
        )

        // The bubble is measured before this point, so measuredHeight is ready here, and the
        // anchor's screen position is read after it has been laid out.
        anchor.post {
            val anchorLoc = IntArray(2)
            anchor.getLocationOnScreen(anchorLoc)

            val screenWidth = resources.displayMetrics.widthPixels

            val anchorCenterX =
                anchorLoc[0] + anchor.width / 2

            val bubbleHeight = bubbleView.measuredHeight
            // The bubble is centered on the anchor, then clamped to a 16 px screen margin. For
            // example, with a screen of 1080, a width of 960 and an anchor center of 1000, 520 is
            // clamped to 104. On a screen narrower than widthPx + 32, the left margin wins.
            val offsetX =
                (anchorCenterX - widthPx / 2)
                    .coerceIn(16, maxOf(16, screenWidth - widthPx - 16))

            // Places the bubble's bottom edge 8 px above the top of the anchor.
            val offsetY =
                anchorLoc[1] - bubbleHeight - 8

            // Arrow movement
            val arrow =
                bubbleView.findViewById<android.widget.ImageView>(R.id.bubbleArrow)

            // This is the arrow's offset from the bubble center. Using the example above, 1000 −
            // 104 − 480 = 416, so the arrow moves 416 px right, because clamping pushed the bubble
            // left.
            val arrowShift =
                anchorCenterX - offsetX - (widthPx / 2)

            arrow.translationX =
                arrowShift.toFloat()

            hintPopup!!.showAtLocation(
                anchor,
                android.view.Gravity.NO_GRAVITY,
                offsetX,
                offsetY
            )
        }
    }

    /**
     * Handles the verify result; loading is hidden on every status except PROCESSING.
     */
    override fun setupObservers() {
        viewModel.verifyPhysicalCardData.observe(this) {
            when(it.status) {
                ApiData.Status.PROCESSING -> showLoading()
                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    // A success without data, or with requiredKyc false or null, only hides
                    // loading and leaves the form unchanged.
                    val data = it.data?.data
                    if (data != null) {
                        if (data.requiredKyc == true) {
                            // HIDE + DISABLE VERIFY
                            binding.btnVerify.visibility = View.GONE

                            // After a KYC-required reply the card fields are locked and their scan
                            // icons turn grey, so the values passed to the PIN step match what was
                            // verified.
                            binding.cardNumberLayout.isEnabled = false
                            binding.serialNumberLayout.isEnabled = false

                            binding.cardNumberLayout.setEndIconTintList(
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(this, R.color.grey)
                                ))

                            binding.serialNumberLayout.setEndIconTintList(
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(this, R.color.grey)
                                ))

                            // FADE + SLIDE CONFIRM BUTTON
                            binding.btnConfirm.apply {
                                visibility = View.VISIBLE
                                alpha = 0f
                                // Confirm starts 50 px higher and transparent, then slides into
                                // place over 300 ms. Its enabled state is still set by
                                // validatePin.
                                translationY = -50f

                                animate()
                                    .alpha(1f)
                                    .translationY(0f)
                                    .setDuration(300)
                                    .setInterpolator(DecelerateInterpolator())
                                    .start()
                            }

                            // FADE + SLIDE PIN SECTION
                            binding.layoutCreatePinSection.apply {
                                alpha = 0f
                                // The PIN section enters from 100 px higher over a slightly longer
                                // 400 ms.
                                translationY = -100f
                                visibility = View.VISIBLE

                                animate()
                                    .alpha(1f)
                                    .translationY(0f)
                                    .setDuration(400)
                                    .setInterpolator(DecelerateInterpolator())
                                    .start()
                            }
                        }
                    }
                }
                ApiData.Status.ERROR -> {
                    hideLoading()
                    // The error code is compared as the string "403"; this case replaces the
                    // current screen with ExceedPinActivity.
                    if(it.errorCode == "403"){
                        UICommon.startActivity(this, ExceedPinActivity::class.java)
                        finish()
                    } else {
                        // Any other error shows a dialog with no title and the server message.
                        showErrorDialog(null, it.message)
                    }
                }
                else -> {
                    hideLoading()
                }
            }
        }
    }

    /**
     * Registered while the activity is being constructed, because the Activity Result API must
     * register launchers before the activity is started.
     */
    private val ocrLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                data?.let {
                    val scannedCardNumber =
                        it.getStringExtra("extra_card_number")

                    val scannedActivationCode =
                        it.getStringExtra("extra_activation_code")

                    // Only values the scanner returned overwrite a field, and setText passes them
                    // through the same formatting watcher as typed input.
                    scannedCardNumber?.let { number ->
                        binding.cardNumberTextInput.setText(number)
                    }

                    scannedActivationCode?.let { code ->
                        binding.serialNumberTextInput.setText(code)
                    }
                }
            }
        }

    private fun openScanner() {
        val intent = Intent(this, OCRScannerActivity::class.java)
        ocrLauncher.launch(intent)
    }

    /**
     * Removes spaces and nothing else, for example "1234 5678" becomes "12345678".
     */
    private fun maskAll(input: String): String {
        return input.replace(" ", "")
    }

    override fun initiateActions() { }
}
