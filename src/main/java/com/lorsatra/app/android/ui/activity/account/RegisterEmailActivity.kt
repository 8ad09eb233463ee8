/*
 * Collects an email address and a terms-of-use consent, asks the view model to register the
 * address, and then opens the OTP confirmation screen. The Next button is enabled only while the
 * trimmed text matches the platform email pattern and the terms checkbox is checked. That check
 * reruns on every text change, when the field loses focus and when the box is toggled. On Next, a
 * one-minute session recorded by OtpSessionManager skips the network call and goes straight to the
 * OTP screen; otherwise the view model's result stream drives the loading, error and navigation
 * steps. The OTP screen is started with request code 311, and an "ac_close" result from it closes
 * this screen too and passes the same result on.
 */
package com.lorsatra.app.android.ui.activity.account

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.browser.BrowserActivity
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.common.OtpSessionManager
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.framework.ButtonStyle
import com.lorsatra.app.android.kyc.model.request.EmailRegisterRequest
import com.lorsatra.app.android.ui.activity.BaseActivity
import com.lorsatra.app.android.v3.module.ekyc.EkycAdditionalInfoViewModel

import timber.log.Timber

/**
 * Email step of registration; all views are lateinit and bound in onCreate, so no listener or
 * observer may touch them before bindViews has run.
 */
class RegisterEmailActivity : BaseActivity() {

    override fun getLayoutResourceId(): Int =
        R.layout.activity_register_email

    /* -------------------- Views -------------------- */

    private lateinit var btnBack: ImageButton
    private lateinit var etEmail: TextInputEditText
    private lateinit var txtInpLayEmail: TextInputLayout
    private lateinit var checkboxTerms: CheckBox
    private lateinit var textViewAcceptTerms: TextView
    private lateinit var tvAlreadyAccount: TextView
    private lateinit var btnNext: Button

    /**
     * Language code taken from the launching intent's int_reg_lang extra; it is null when the
     * extra is absent and is handed unchanged to the OTP screen.
     */
    private var locale: String? = null

    /**
     * Scoped to this activity by viewModels(); its emailRegisterApiData stream is the only path by
     * which registration results reach this screen.
     */
    private val viewModel: EkycAdditionalInfoViewModel by viewModels()

    /* -------------------- Lifecycle -------------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_email)

        locale = intent.getStringExtra("int_reg_lang")

        // Order matters: setUi and setupObservers both use the lateinit views, and reading one
        // before bindViews assigns it throws UninitializedPropertyAccessException.
        bindViews()
        setUi()
        setupObservers()
    }

    /* -------------------- View Binding -------------------- */

    private fun bindViews() {
        btnBack = findViewById(R.id.btnBack)
        etEmail = findViewById(R.id.et_email)
        txtInpLayEmail = findViewById(R.id.txtInpLay_email)
        checkboxTerms = findViewById(R.id.checkboxTerms)
        textViewAcceptTerms = findViewById(R.id.textViewAcceptTerms)
        tvAlreadyAccount = findViewById(R.id.tvAlreadyAccount)
        btnNext = findViewById(R.id.buttonNext)
    }

    /* -------------------- UI Setup -------------------- */

    private fun setUi() {
        // Starts disabled because the field is empty and the box unchecked; only
        // checkFieldsForEmptyValues or an ERROR result turns it back on.
        ButtonStyle.buttonDisable(btnNext, this)

        btnBack.setOnClickListener { finish() }

        checkboxTerms.setOnCheckedChangeListener { _, _ ->
            checkFieldsForEmptyValues()
        }

        setupEmailInputBehavior()
        setTermConditionTextClick()
        setAlreadyAccountTextClick()

        btnNext.setOnClickListener {
            initiateEmailRegistration()
        }

        etEmail.requestFocus()
        // The keyboard request is posted 200 ms after requestFocus rather than made at once,
        // giving the newly focused field time to be ready to take input before showSoftInput is
        // called.
        etEmail.postDelayed({
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(etEmail, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }

    /* -------------------- Observers -------------------- */

    private fun setupObservers() {
        // Observing with the activity as owner ties delivery to its lifecycle, so results arriving
        // while it is stopped are delivered on return.
        viewModel.emailRegisterApiData.observe(this) { apiData ->
            when (apiData.status) {
                ApiData.Status.PROCESSING -> {
                    showLoading()
                }

                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    val response = apiData.data
                    // 60_000 * 1 is 60,000 ms, one minute, the same window that
                    // initiateEmailRegistration checks with 60_000L.
                    val OTP_VALIDITY_MS : Long = 60_000 * 1
                    // The address is read from the field again at response time, so the session is
                    // keyed to whatever text is there when SUCCESS arrives.
                    OtpSessionManager.save(this, getEmail(),OTP_VALIDITY_MS)
                    // A missing response or missing field becomes an empty string, so the OTP
                    // screen always receives non-null extras.
                    val customerId = response?.customerId?.toString() ?: ""
                    val uuid = response?.uuid ?: ""
                    proceedToOtp(customerId, uuid)
                }

                ApiData.Status.ERROR -> {
                    hideLoading()
                    // Re-enables Next so the user can retry after a failed request.
                    ButtonStyle.buttonEnable(btnNext, this)
                    val message = apiData.message
                        ?: getString(R.string.alert_error_un_known)
                    showAlert(getString(R.string.alert), message)
                }

                else -> {}
            }
        }
    }

    /* -------------------- Input Watchers -------------------- */

    private fun setupEmailInputBehavior() {
        etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkFieldsForEmptyValues()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Focus loss re-runs the check as well, which covers focus cleared by dispatchTouchEvent.
        etEmail.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) checkFieldsForEmptyValues()
        }
    }

    /* -------------------- Validation -------------------- */

    private fun getEmail(): String =
        etEmail.text?.toString()?.trim().orEmpty()

    private fun isValidEmail(email: String): Boolean =
        email.isNotEmpty() &&
                android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Despite its name, it tests both a valid address and accepted terms; for example a valid
     * address with the box unchecked still leaves Next disabled.
     */
    private fun checkFieldsForEmptyValues() {
        val emailValid = isValidEmail(getEmail())
        val termsAccepted = checkboxTerms.isChecked

        if (emailValid && termsAccepted) {
            ButtonStyle.buttonEnable(btnNext, this)
        } else {
            ButtonStyle.buttonDisable(btnNext, this)
        }
    }

    /* -------------------- Registration -------------------- */

    private fun initiateEmailRegistration() {
        val email = getEmail()
        // Validates again here, so a click that arrives while the field holds an invalid address
        // does nothing.
        if (!isValidEmail(email)) return

        // An OTP sent for this address is still valid, so skip requesting a new one
        if (OtpSessionManager.isValid(this, email, 60_000L)) {
            // In the reuse path no register call is made, so the customer id and uuid are sent as
            // empty strings.
            proceedToOtp("", "")
            return
        }

        // Only starts the request; the outcome comes back asynchronously through the
        // emailRegisterApiData observer.
        viewModel.eMailRegistration(
            EmailRegisterRequest(
                email,
                "Email"
            )
        )
    }

    private fun proceedToOtp(customerId: String, uuid: String) {
        val email = getEmail()
        // The email is put under both int_reg_mobile and int_reg_customer_email, with int_reg_type
        // "EMAIL" alongside.
        val intent = Intent(this, RegisterOtpConfirmActivity::class.java).apply {
            putExtra("int_reg_mobile", email)
            putExtra("int_reg_customer_email", email)
            putExtra("int_reg_lang", locale)
            putExtra("int_reg_device_id", Utils.getDeviceUUID(this@RegisterEmailActivity))
            putExtra("int_reg_customer_id", customerId)
            putExtra("int_reg_type", "EMAIL")
            putExtra("uuid", uuid)
        }
        // Request code 311 must match the value tested in onActivityResult for the close chain to
        // work.
        startActivityForResult(intent, 311)
    }

    /* -------------------- Activity Results -------------------- */

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // getStringExtra may return null; the nullable String equals extension then yields false,
        // so a result with no extra keeps this screen open.
        if (requestCode == 311 &&
            resultCode == RESULT_OK &&
            data?.getStringExtra("ac_st_name")
                .equals("ac_close", ignoreCase = true)
        ) {
            // Sends the same "ac_close" marker to this screen's own caller, so a chain of screens
            // can close one after another.
            setResult(
                RESULT_OK,
                Intent().putExtra(
                    "ac_st_name",
                    "ac_close"
                )
            )
            finish()
        }
    }

    /* -------------------- Clickable Links -------------------- */

    private fun setTermConditionTextClick() {
        val text = getString(R.string.message_i_agree_to_lorsatra_term_and_cond)
        val clickableText = getString(R.string.card_term_and_condition)
        val start = text.indexOf(clickableText)

        if (start < 0) {
            textViewAcceptTerms.text = text
            return
        }

        val spannable = SpannableString(text)
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Substitutes the base URL into the format placeholder of the
                    // terms_and_cond_link resource.
                    val link = String.format(
                        getString(R.string.terms_and_cond_link),
                        "https://static-content.example/PROD/"
                    )
                    loadTermsAndCond(link)
                }

                // Keeps the link underlined and sets a transparent background colour.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.bgColor = ContextCompat.getColor(
                        this@RegisterEmailActivity,
                        R.color.colorTransparent
                    )
                }
            },
            start,
            start + clickableText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textViewAcceptTerms.apply {
            this.text = spannable
            // LinkMovementMethod is what routes taps to ClickableSpan.onClick; without it the span
            // would be drawn but not clickable.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setAlreadyAccountTextClick() {
        val text = getString(R.string.already_have_an_account_log_in)
        val clickableText = getString(R.string.navbar_login)
        val start = text.indexOf(clickableText)

        if (start < 0) {
            tvAlreadyAccount.text = text
            return
        }

        val spannable = SpannableString(text)
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the login screen on top without finishing this one, so back returns
                    // here.
                    startActivity(
                        Intent(
                            this@RegisterEmailActivity,
                            LoginActivity::class.java
                        )
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Unlike the terms link, the login link is drawn without an underline.
                    ds.isUnderlineText = false
                    ds.bgColor = ContextCompat.getColor(
                        this@RegisterEmailActivity,
                        R.color.colorTransparent
                    )
                }
            },
            start,
            start + clickableText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tvAlreadyAccount.apply {
            this.text = spannable
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun loadTermsAndCond(url: String) {
        // A failure to start the browser screen is logged through Timber rather than crashing.
        try {
            startActivity(
                BrowserActivity.newIntent(
                    this,
                    url,
                    getString(R.string.navbar_terms_and_con)
                )
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /* -------------------- Misc -------------------- */

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Clears any loading indicator left from the request when the user returns, for example
        // from the OTP screen.
        hideLoading()
    }

    /**
     * On a press outside the focused text field, clears its focus and hides the keyboard. Clearing
     * focus also fires the focus listener and re-runs validation.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is TextInputEditText) {
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view under it.
        return super.dispatchTouchEvent(event)
    }
}
