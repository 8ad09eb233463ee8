/*
 * Gathers the last eKYC fields, enables the primary button only when they are filled, and submits
 * them after a PIN step. onCreate reads the document type and registration mode from the intent
 * and shows the matching inputs. It then wires the listeners and asks the view model for
 * occupations, salary ranges, countries and, outside passports, provinces; their LiveData results
 * fill the spinners. Tapping the primary button opens PinInputActivity, and the two screens
 * exchange the PIN, titles and dismiss signals through LorsaTraPreferenceManager keys observed as
 * LiveData. Once a PIN is accepted, submitEkyc encrypts it off the main thread and passes the form
 * to EkycSubmitAction; onSubmitResponse stores the returned profile and routes to a success screen
 * or shows an error, with isSubmitting blocking a second submit throughout.
 */
package com.lorsatra.app.android.ui.activity.sumsub

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.division.AdministrativeDivision
import com.lorsatra.app.android.common.AccessTokenProvider
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.PGPUtils
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.databinding.ActivityAdditionalInfoBinding
import com.lorsatra.app.android.kyc.model.SalaryRange
import com.lorsatra.app.android.kyc.model.SubmitEkycResponseData
import com.lorsatra.app.android.kyc.model.request.AddressRequest
import com.lorsatra.app.android.ui.activity.BaseActivity
import com.lorsatra.app.android.ui.activity.account.RegisterSuccessActivity
import com.lorsatra.app.android.ui.activity.sumsub.helper.CountryPickerBottomSheet
import com.lorsatra.app.android.v3.module.ekyc.EkycAdditionalInfoViewModel
import com.lorsatra.app.android.v3.module.ekyc.model.Occupation
import com.lorsatra.app.android.v3.module.home.utility.SecurePref
import com.lorsatra.app.android.v3.module.pin.PinInputActivity
import com.lorsatra.app.android.v3.common.utility.LorsaTraPreferenceManager
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import evlabex.com.api.SimfoniePinlessActions

/**
 * Collects the remaining fields the eKYC submit needs:
 *
 * Fields:
 *  - Occupation
 *  - Salary Range
 *  - Place of Birth
 *  - Current Address
 *  - ID Card: Province + District + Commune
 *  - International passport (email registration): Country picker + contact number + city
 *  - Other passports: contact number
 *
 * PIN input:
 *  - After the primary button is tapped, PIN input is displayed via PinInputActivity.
 *  - API is called ONLY after PIN is entered (and confirmed for email registration).
 */
class AdditionalInfoActivity : BaseActivity() {

    /**
     * Holds the intent extra keys, the bottom sheet tag, the device-blocked error code and the
     * ordered list of date-of-birth patterns that formatDobSafely tries.
     */
    companion object {
        const val EXTRA_DOC_TYPE = "docType"
        const val EXTRA_IS_EMAIL_REG = "isEmailRegistration"

        private const val BOTTOM_SHEET_TAG = "CountryPicker"

        /**
         * Order matters. formatDobSafely stops at the first pattern that parses, so an ambiguous
         * date such as 03/04/1990 is read day-first by dd/MM/yyyy as 3 April and never reaches
         * MM/dd/yyyy.
         */
        private val DOB_INPUT_FORMATS = listOf(
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd",
            "dd/MM/yyyy",
            "MM/dd/yyyy"
        )

        /**
         * Builds the launch intent. setupUi reads both extras back; when they are absent, docType
         * is null and isEmailRegistration defaults to false.
         */
        fun newIntent(context: Context, docType: String, isEmailRegistration: Boolean): Intent {
            return Intent(context, AdditionalInfoActivity::class.java).apply {
                putExtra(EXTRA_DOC_TYPE, docType)
                putExtra(EXTRA_IS_EMAIL_REG, isEmailRegistration)
            }
        }

        /**
         * Compared case-insensitively with the errorCode key parsed from the error body in
         * handleErrorResponse.
         */
        private const val ERROR_CODE_DEVICE_BLOCKED = "device_blocked"
    }

    private lateinit var binding: ActivityAdditionalInfoBinding
    /**
     * Supplies the option lists and the submit result, which are observed in setupObservers. Its
     * country list is not observed; it is read directly when the picker opens.
     */
    internal val viewModel: EkycAdditionalInfoViewModel by viewModels()

    /**
     * Filled from the intent in setupUi. The strings ID_CARD and PASSPORT select the layout and
     * the validation rules; any other value, including null, gets the ID-card layout.
     */
    private var docType: String? = null
    private var isEmailRegistration: Boolean = false
    /**
     * Set at the start of submitEkyc and cleared on every failure path and on a successful
     * response. While it is true, the primary button does nothing and a dismissed PIN screen does
     * not reset the PIN state.
     */
    internal var isSubmitting: Boolean = false
    /**
     * Key-value channel to the PIN screen. It is created in onCreate before setupPinObserver,
     * which depends on it.
     */
    private lateinit var pref: LorsaTraPreferenceManager

    // ── Live selection fields (populated when user picks from the bottom sheet) ──
    private var selectedCountryIso: String = ""
    private var selectedCountryName: String = ""
    /**
     * Prefixed to the trimmed phone text at submit. For example, dial code +44 and typed
     * 7700900123 give +447700900123.
     */
    private var selectedDialCode: String = ""
    /**
     * Stays 0 until a country is picked, and is sent as countryId only for international
     * passports.
     */
    private var selectedCountryId: Int = 0

    // ── PIN flow state ──
    /** Holds the first PIN entry for email-registration confirm step. Empty = not yet entered. */
    private var firstPin: String = ""

    /** 1 = first/verify entry,  2 = confirmation entry (email-reg flow only). */
    private var pinStep: Int = 1

    /**
     * Layout id reported to BaseActivity. onCreate still inflates the view binding and sets its
     * root as the content view.
     */
    override fun getLayoutResourceId(): Int = R.layout.activity_additional_info

    // ─────────────────────────────────────────────────────────────────────────
    // Lifecycle
    // ─────────────────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdditionalInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pan mode shifts the window instead of resizing it when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        pref = LorsaTraPreferenceManager(this)
        // The order below matters. setupUi must fill docType and isEmailRegistration before the
        // listeners, observers and initiateActions read them, and the observers are registered
        // before any load is requested.
        applySystemInsets()
        setupUi()
        setupListeners()
        setupObservers()
        setupPinObserver()
        initiateActions()
    }

    override fun onResume() {
        super.onResume()
        // Clear any stuck focus when returning from PinInputActivity
        clearAllFocus()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // onDestroy — clear all pref keys so no stale state bleeds into the next screen.
    // ─────────────────────────────────────────────────────────────────────────
    override fun onDestroy() {
        super.onDestroy()
        pref.removeAll()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Edge-to-edge insets
    // ─────────────────────────────────────────────────────────────────────────
    private fun applySystemInsets() {
        // Pads the top container by the status bar height. The insets are returned unconsumed, so
        // other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.topContainer)) { v, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = bars.top)
            windowInsets
        }

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.bottomContainer)) { v, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Worked example: a 16 px standard space with a 48 px navigation bar gives 16 px of
            // padding on the left, top and right and 64 px at the bottom.
            val spacing = resources.getDimensionPixelSize(R.dimen.v3_standard_space)
            v.updatePadding(
                left = spacing,
                top = spacing,
                right = spacing,
                bottom = bars.bottom + spacing
            )
            windowInsets
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // UI setup
    // ─────────────────────────────────────────────────────────────────────────
    private fun setupUi() {
        docType = intent.getStringExtra(EXTRA_DOC_TYPE)
        isEmailRegistration = intent.getBooleanExtra(EXTRA_IS_EMAIL_REG, false)

        Timber.d("docType=$docType  isEmailReg=$isEmailRegistration")

        // Recalculate CTA when the salary range selection changes.
        binding.spn3SalaryRange.setListener { syncPrimaryButtonState() }

        // Must run after the two fields above are set, because isIntlPassport reads the docType
        // field rather than this parameter.
        configureUiForDocType(docType)

        // Root container must be focusable to trigger focus clear
        binding.root.isFocusable = true
        binding.root.isFocusableInTouchMode = true
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Listeners
    // ─────────────────────────────────────────────────────────────────────────
    private fun setupListeners() {
        binding.btnNavBack.setOnClickListener { finish() }
        // An occupation change only re-checks the button; unlike province and district, it loads
        // nothing.
        binding.spn3Occupation.setListener { syncPrimaryButtonState() }

        // Text fields re-evaluate the CTA state on every change.
        binding.edt3PlaceOfBirth.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = syncPrimaryButtonState()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.edt3CurrentAddress.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = syncPrimaryButtonState()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.edt3ContactNumber.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = syncPrimaryButtonState()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.edtPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = syncPrimaryButtonState()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.edt3City.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = syncPrimaryButtonState()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Scroll the city field into view once it gains focus
        binding.edt3City.editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // The scroll is posted 300 ms after the field gains focus and targets the city
                // field's top offset inside the scroll view.
                v.postDelayed({ binding.scrollView.smoothScrollTo(0, binding.edt3City.top) }, 300)
            }
        }

        // Country picker (opens bottom sheet)
        binding.spn3Country.setOnClickOverride {
            // Does nothing until the country list has loaded; see openCountryPicker.
            openCountryPicker()
        }

        // Parent changes should reset dependent child options and reload the relevant API list.
        binding.spn3Province.setListener { selectedItem ->
            binding.spn3District.clearItems()
            binding.spn3Commune.clearItems()
            syncPrimaryButtonState()
            // The cast assumes the province spinner holds only AdministrativeDivision items, which
            // is what onProvincesResponse supplies.
            viewModel.loadDistricts((selectedItem as AdministrativeDivision).id)
        }

        binding.spn3District.setListener { selectedItem ->
            binding.spn3Commune.clearItems()
            syncPrimaryButtonState()
            // Same pattern one level down: the commune list is cleared, then reloaded for the
            // chosen district id.
            viewModel.loadCommunes((selectedItem as AdministrativeDivision).id)
        }

        binding.spn3Commune.setListener { syncPrimaryButtonState() }

        // Primary button → show PIN input before calling eKYC API
        binding.btnPrimary.setOnClickListener {
            // Ignored while a submit is in flight, so a second tap cannot open another PIN screen.
            if (isSubmitting) return@setOnClickListener
            if (isEmailRegistration) {
                startCreatePinFlow()
            } else {
                startVerifyPinFlow()
            }
        }

        // Tapping empty space drops focus from every field and hides the keyboard. This works
        // because setupUi made the root focusable.
        binding.root.setOnClickListener {
            clearAllFocus()
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Observers
    // ─────────────────────────────────────────────────────────────────────────
    private fun setupObservers() {
        viewModel.occupationApiData.observe(this) { onOccupationsResponse(it) }
        viewModel.salaryApiData.observe(this) { onSalaryRangeResponse(it) }
        viewModel.provincesApiData.observe(this) { onProvincesResponse(it) }
        viewModel.districtsApiData.observe(this) { onDistrictsResponse(it) }
        viewModel.communesApiData.observe(this) { onCommunesResponse(it) }
        // Results of the eKYC submit are routed to onSubmitResponse.
        viewModel.ekycSubmitApiData.observe(this) { onSubmitResponse(it) }
    }

    private fun initiateActions() {
        // Occupations, salary ranges and countries load for every document type; the observers
        // registered just before fill the spinners with them.
        viewModel.loadOccupations()
        viewModel.loadSalaryRange()
        viewModel.getCountries()

        // For ID Card and the default layout: preload dependent address lists after init.
        // Passports do not need province API preload.
        if (docType != "PASSPORT") {
            viewModel.loadProvinces()
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Country picker — opens CountryPickerBottomSheet with the loaded countries
    // ─────────────────────────────────────────────────────────────────────────
    private fun openCountryPicker() {
        // Returns silently if the countries are not loaded yet or the load produced no data, so a
        // tap before then opens nothing.
        val countries = viewModel.countryListApiData.value?.data ?: return

        val sheet = CountryPickerBottomSheet.newInstance(countries)
        sheet.setOnCountrySelected { countryName, dialCode, flag, countryIso, countryId ->
            selectedCountryName = countryName
            selectedDialCode = dialCode
            selectedCountryIso = countryIso
            selectedCountryId = countryId
            binding.spn3Country.setSelectedCountry(countryName)
            binding.tvDialCode.text = dialCode
            binding.imgDialFlag.text = flag
            // The phone field stays disabled, as clearContactNumberFields left it, until a country
            // has been picked.
            binding.edtPhoneNumber.isEnabled = true
            binding.lineContactNumber.visibility = View.VISIBLE
            syncPrimaryButtonState()
        }
        sheet.show(supportFragmentManager, BOTTOM_SHEET_TAG)
    }

    // ─────────────────────────────────────────────────────────────────────────
    // PIN flow:
    //
    //  · CREATE flow  → email registration: two-stage PIN (enter → confirm)
    //  · VERIFY flow  → otherwise: one-stage PIN confirm
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Email-registration flow: user is new → enter PIN twice to confirm.
     */
    private fun startCreatePinFlow() {
        // Focus is cleared and the background blurred before the PIN screen opens. The PIN
        // observers remove the blur when a PIN is accepted or the screen is dismissed.
        clearAllFocus()
        displayBlur(true)
        // A new create flow always restarts at the first entry and discards any half-finished
        // attempt.
        firstPin = ""
        pinStep = 1
        // The shared keys are emptied before launch so that values left from an earlier run do not
        // fire the observers. Those observers ignore empty PIN input and act on PIN_CALLBACK only
        // when it reads ON_DISMISS.
        pref.saveData("ON_PIN_INPUT", "")
        pref.saveData("PIN_CALLBACK", "")
        pref.saveData("ON_TITLE_CHANGE", getString(R.string.create_your_new_pin))
        startActivity(
            PinInputActivity.newInstance(this).apply {
                putExtra("IS_MANUAL", true)
                putExtra("IS_MANDATORY", false)
                putExtra(
                    "TITLE",
                    getString(R.string.create_your_new_pin)
                )
            }
        )
    }

    /**
     * Standard-upgrade flow: existing user → enter PIN once to verify.
     */
    private fun startVerifyPinFlow() {
        clearAllFocus()
        displayBlur(true)
        // Same reset as in the create flow, but pinStep and firstPin are left alone because this
        // flow uses a single entry.
        pref.saveData("ON_PIN_INPUT", "")
        pref.saveData("PIN_CALLBACK", "")
        pref.saveData(
            "ON_TITLE_CHANGE",
            getString(R.string.enter_pin_to_confirm) + "\n" +
                    getString(R.string.upgrade_from_lite_to_standard)
        )
        startActivity(
            PinInputActivity.newInstance(this).apply {
                putExtra("IS_MANUAL", true)
                putExtra(
                    "TITLE",
                    getString(R.string.enter_pin_to_confirm) + "\n" +
                            getString(R.string.upgrade_from_lite_to_standard)
                )
            }
        )
    }

    /**
     * Registers pref observers for PIN entry:
     *
     *   ON_PIN_INPUT  → PIN value entered in PinInputActivity
     *   PIN_CALLBACK  → "ON_DISMISS" closes the PIN screen; reset local state unless submitting
     */
    private fun setupPinObserver() {
        // ON_PIN_INPUT fires when PinInputActivity saves the entered PIN value
        pref.getLiveData("ON_PIN_INPUT", "").observe(this) { pinValue ->
            if (pinValue.isEmpty()) return@observe

            // Registration mode decides the flow. A new user sets and then confirms a PIN; an
            // existing user enters one PIN that goes straight to submit.
            if (isEmailRegistration) {
                // ── Email-registration: two-stage (enter → confirm) ──
                when (pinStep) {
                    // First entry: the PIN is kept, the step moves to 2, the PIN screen is
                    // retitled and asked to clear its digits, and ON_PIN_INPUT is emptied so the
                    // same value is not taken as the confirmation.
                    1 -> {
                        firstPin = pinValue
                        pinStep = 2
                        pref.saveData(
                            "ON_TITLE_CHANGE",
                            getString(R.string.confirm_your_pin)
                        )
                        pref.saveData("PIN_CALLBACK", "ON_CLEAR_PIN")
                        pref.saveData("ON_PIN_INPUT", "")
                    }
                    2 -> {
                        // A mismatch keeps pinStep at 2 and firstPin unchanged, so the user
                        // retries only the confirmation. For example, 1234 followed by 4321 raises
                        // the alert and waits for another entry.
                        if (pinValue != firstPin) {
                            pref.saveData(
                                "ON_MESSAGE_ALERT",
                                getString(R.string.your_pin_does_not_match)
                            )
                            pref.saveData("ON_PIN_INPUT", "")
                        } else {
                            displayBlur(false)
                            // A match tells the PIN screen to close, empties the input key and
                            // submits the confirmed PIN.
                            pref.saveData("PIN_CALLBACK", "ON_DISMISS")
                            pref.saveData("ON_PIN_INPUT", "")
                            submitEkyc(pinValue)
                        }
                    }
                }
            } else {
                // ── Standard-upgrade: single-stage verify ──
                displayBlur(false)
                // The single entry is submitted without a local check. The PIN screen is first
                // told to close and the input key is emptied.
                pref.saveData("PIN_CALLBACK", "ON_DISMISS")
                pref.saveData("ON_PIN_INPUT", "")
                submitEkyc(pinValue)
            }
        }

        // PIN_CALLBACK = "ON_DISMISS" when the PIN screen is closed
        pref.getLiveData("PIN_CALLBACK", "").observe(this) { callback ->
            if (callback == "ON_DISMISS") {
                displayBlur(false)
                clearAllFocus()
                // A dismiss during a running submit must not reset the PIN state or hide the
                // spinner that submitEkyc showed. Otherwise the next attempt restarts at the first
                // entry.
                if (!isSubmitting) {
                    firstPin = ""
                    pinStep = 1
                    hideLoading()
                }
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Final submit
    // ─────────────────────────────────────────────────────────────────────────
    /**
     * Called after the PIN is entered via PinInputActivity.
     * Reads the selected occupation, salary, address and contact values and submits
     * them together with the encrypted PIN in the eKYC request.
     */
    private fun submitEkyc(pin: String) {
        // Second guard against double submission, for example when a PIN is accepted twice before
        // the first request finishes.
        if (isSubmitting) return
        isSubmitting = true
        showLoading()

        // A missing or differently typed selection becomes null and leads to the generic alert
        // below.
        val salaryRange = binding.spn3SalaryRange.selectedItem as? SalaryRange
        val occupation = binding.spn3Occupation.selectedItem as? Occupation

        // Occupation and salary are required for every document type. On failure the flag is reset
        // so the user can try again.
        if (salaryRange == null || occupation == null) {
            hideLoading()
            isSubmitting = false
            showAlert(
                getString(R.string.alert),
                getString(R.string.alert_error_un_known)
            )
            return
        }

        // Address divisions are optional here because the passport layouts hide these spinners.
        val province = binding.spn3Province.selectedItem as? AdministrativeDivision
        val district = binding.spn3District.selectedItem as? AdministrativeDivision
        val commune = binding.spn3Commune.selectedItem as? AdministrativeDivision

        // International passports send the dial code plus the trimmed local number; every other
        // case sends the plain contact field.
        val contactNumber = when {
            isIntlPassport() -> selectedDialCode + binding.edtPhoneNumber.text?.trim()
            else -> binding.edt3ContactNumber.text
        }
        // City and countryId are null except for international passports.
        val cityValue = if (isIntlPassport()) binding.edt3City.text else null
        val placeOfBirth = binding.edt3PlaceOfBirth.text
        val currentAddress = binding.edt3CurrentAddress.text
        val countryId = if (isIntlPassport()) selectedCountryId else null

        // The address object is sent only when province, district and commune are all selected;
        // any missing level sends null.
        val addressReq = if (province != null && district != null && commune != null) {
            AddressRequest(commune.id, district.id, province.id)
        } else null

        // Encrypt the PIN on the IO dispatcher before including it in the eKYC payload.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Encryption runs on the IO dispatcher. The request is then built and invoked back
                // on the main thread, since it receives this activity.
                val encryptedPin = PGPUtils.encryptStringAsBase64JavaCore(this@AdditionalInfoActivity, pin.trim())
                withContext(Dispatchers.Main) {
                    EkycSubmitAction(
                        salary = salaryRange,
                        occupation = occupation,
                        encryptedPin = encryptedPin,
                        contactNumber = contactNumber,
                        city = cityValue,
                        address = addressReq,
                        placeOfBirth = placeOfBirth,
                        currentAddress = currentAddress,
                        countryId = countryId,
                        activity = this@AdditionalInfoActivity,
                    ).invoke()
                }
            } catch (e: Exception) {
                // Any encryption failure resets the submit flag and the spinner on the main
                // thread, so the form can be submitted again.
                Timber.e(e, "Error encrypting PIN")
                withContext(Dispatchers.Main) {
                    isSubmitting = false
                    hideLoading()
                    showAlert(
                        getString(R.string.alert),
                        getString(R.string.alert_error_un_known)
                    )
                }
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Response handlers
    // ─────────────────────────────────────────────────────────────────────────
    private fun onOccupationsResponse(apiData: ApiData<List<Occupation>>) {
        when (apiData.status) {
            // The data is asserted non-null on success; loading and any other status are ignored.
            ApiData.Status.SUCCESS -> binding.spn3Occupation.setItems(apiData.data!!)
            ApiData.Status.ERROR -> showAlert(
                getString(R.string.alert),
                apiData.message ?: getString(R.string.alert_error_un_known)
            )

            else -> {}
        }
    }

    private fun onSalaryRangeResponse(apiData: ApiData<List<SalaryRange>>) {
        when (apiData.status) {
            ApiData.Status.SUCCESS -> binding.spn3SalaryRange.setItems(apiData.data!!)
            ApiData.Status.ERROR -> showAlert(
                getString(R.string.alert),
                apiData.message ?: getString(R.string.alert_error_un_known)
            )

            else -> {}
        }
    }

    private fun onProvincesResponse(apiData: ApiData<List<AdministrativeDivision>>) {
        // Errors for provinces, districts and communes are ignored; only a success replaces the
        // list.
        if (apiData.status == ApiData.Status.SUCCESS) {
            binding.spn3Province.setItems(apiData.data!!)
        }
    }

    private fun onDistrictsResponse(apiData: ApiData<List<AdministrativeDivision>>) {
        if (apiData.status == ApiData.Status.SUCCESS) {
            binding.spn3District.setItems(apiData.data!!)
        }
    }

    private fun onCommunesResponse(apiData: ApiData<List<AdministrativeDivision>>) {
        if (apiData.status == ApiData.Status.SUCCESS) {
            binding.spn3Commune.setItems(apiData.data!!)
        }
    }

    private fun onSubmitResponse(apiData: ApiData<SubmitEkycResponseData>) {
        when (apiData.status) {
            ApiData.Status.SUCCESS -> {
                // The flag and the spinner are cleared before the response is stored and the
                // screen is left.
                isSubmitting = false
                hideLoading()

                // Update user info from API response
                updateUserInfoFromResponse(apiData.data)

                // Registration mode picks the destination: email registration lands on
                // RegisterSuccessActivity, and every other case goes to the standard success
                // screen.
                if (isEmailRegistration) {
                    // Email-registration flow → final landing
                    loadLanding()
                } else {
                    // Otherwise → navigate to Pi Pay Standard success
                    navigateToLorsaTraStandardSuccess()
                }
            }

            // Nothing changes here: the spinner from submitEkyc stays visible and isSubmitting
            // stays true.
            ApiData.Status.PROCESSING -> { /* keep loading */
            }

            else -> {
                isSubmitting = false
                hideLoading()
                displayBlur(false)
                // The errorCode field of ApiData is passed in as the error body, and
                // handleErrorResponse parses it as JSON.
                handleErrorResponse(apiData.message, apiData.errorCode)
            }
        }
    }

    /**
     * Parses the error response JSON and displays an appropriate alert.
     * Handles specific error codes like device_blocked.
     * Never shows raw JSON to the user.
     */
    private fun handleErrorResponse(message: String?, errorBody: String?) {
        try {
            // A null or blank body skips parsing and shows the ApiData message or the generic
            // text.
            if (!errorBody.isNullOrBlank()) {
                val type = object : TypeToken<Map<String, Any>>() {}.type
                val errorMap = GsonProvider.shared.fromJson<Map<String, Any>>(errorBody, type)

                // Missing keys become empty strings. A body whose errorCode is DEVICE_BLOCKED
                // takes the device-blocked branch; a body with another code and an empty message
                // falls back to the message argument.
                val errorCode = errorMap["errorCode"]?.toString() ?: ""
                val errorMessage = errorMap["message"]?.toString() ?: ""

                Timber.e("eKYC Error - Code: $errorCode, Message: $errorMessage")

                when {
                    errorCode.equals(ERROR_CODE_DEVICE_BLOCKED, ignoreCase = true) -> {
                        handleDeviceBlocked()
                    }

                    else -> {
                        showAlert(
                            getString(R.string.alert),
                            errorMessage.ifEmpty { message ?: getString(R.string.alert_error_un_known) }
                        )
                    }
                }
            } else {
                showAlert(
                    getString(R.string.alert),
                    message ?: getString(R.string.alert_error_un_known)
                )
            }
        } catch (e: Exception) {
            // A body that is not a JSON object, or any other parse failure, ends here with the
            // plain message.
            Timber.e(e, "Error parsing error response")
            showAlert(
                getString(R.string.alert),
                message ?: getString(R.string.alert_error_un_known)
            )
        }
    }

    /**
     * Handles device blocked error - shows hotline message.
     */
    private fun handleDeviceBlocked() {
        // Unlike other errors, this alert ignores the server message and joins two local strings.
        showAlert(
            getString(R.string.alert),
            getString(R.string.str_exceed_pin) + " " + getString(R.string.str_exceed_pin_call_hotline)
        )
        displayBlur(false)
        Timber.w("Device blocked")
    }

    /**
     * Stores the user info returned by the eKYC response.
     */
    private fun updateUserInfoFromResponse(userData: SubmitEkycResponseData?) {
        if (userData == null) return

        try {
            userData.token?.let { token ->
                AccessTokenProvider.set(token)
                // The token is stored twice: raw in AccessTokenProvider, and with the Bearer
                // prefix through Utils.
                Utils.saveToken("Bearer $token", LorsaTraApplication.getInstance())
            }
            userData.customerId?.let { Utils.setCusId(this, it.toString()) }
            userData.firstName?.let { Utils.setCusFirstName(this, it) }
            userData.lastName?.let { Utils.setCusLastName(this, it) }
            userData.phone1?.let { Utils.setMobileNo(this, it) }
            // The date of birth is normalised to yyyy-MM-dd before it is saved.
            userData.dateOfBirth?.let { dob -> Utils.setDob(this, formatDobSafely(dob)) }
            userData.gender?.let { Utils.setGender(this, it) }
            // Unlike the other fields, the profile picture is always written, as an empty string
            // when it is absent.
            Utils.setUserImgUrl(
                this,
                userData.profilePicture ?: ""
            )
            userData.phone2?.let { Utils.setContactNumber(this, it) }
            // Only the LITE account type updates the wallet group; any other type leaves the
            // stored value unchanged.
            userData.customerAccountType?.let {
                if (it.name.equals("LITE", ignoreCase = true)) {
                    Utils.setWalletGroupType(this, "Pi Pay Lite")
                }
            }

            // Disable pinless QR in the Simfonie SDK for this mobile number
            userData.phone1?.let { phone ->
                val mobileNo = Utils.getMobileNumberForSdk(phone)
                SimfoniePinlessActions.with(this).pinlessQRDisable(mobileNo)
            }

            // Store currency from API response, defaulting to KHR
            userData.currency?.let { currencyConfig ->
                Utils.setCurrency(this, currencyConfig.isoCurrencyCode)
            } ?: Utils.setCurrency(this, "KHR")

            // Refresh FCM token
            Utils.getFcmToken(this)

        } catch (e: Exception) {
            // An exception stops the remaining writes while fields stored before it stay stored,
            // so the order matters when adding new ones.
            Timber.e(e, "Error updating user info")
        }
    }

    /**
     * Normalises the date of birth to yyyy-MM-dd, accepting several input formats.
     */
    private fun formatDobSafely(dateOfBirth: String): String {
        // Blank input and unparsable input both fall back to 2000-01-01.
        if (dateOfBirth.isBlank()) return "2000-01-01"

        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        // Patterns are tried in DOB_INPUT_FORMATS order with strict parsing. For example,
        // 05/17/1990 fails dd/MM/yyyy because month 17 is invalid, then parses as MM/dd/yyyy and
        // gives 1990-05-17.
        for (inputPattern in DOB_INPUT_FORMATS) {
            try {
                val inputFormat = SimpleDateFormat(inputPattern, Locale.ENGLISH)
                inputFormat.isLenient = false
                // parse(String) needs only a leading match and ignores trailing text, so
                // 1990-05-17T08:30:00.123 already parses with the first pattern.
                val date = inputFormat.parse(dateOfBirth)
                if (date != null) {
                    Timber.d("Parsed DOB '$dateOfBirth' with format '$inputPattern'")
                    return outputFormat.format(date)
                }
            } catch (_: Exception) {
                // Try next format
            }
        }

        // If it's already in yyyy-MM-dd format, return as is
        if (dateOfBirth.matches(Regex("\\d{4}-\\d{2}-\\d{2}"))) {
            // Reached only after every pattern, including strict yyyy-MM-dd, has rejected the
            // text.
            Timber.w("DOB '$dateOfBirth' already in output format, using as-is")
            return dateOfBirth
        }

        Timber.e("Could not parse DOB: '$dateOfBirth', using fallback")
        return "2000-01-01"
    }

    private fun loadLanding() {
        // Set the first-login and joyride flags before landing
        SecurePref.setFirstLogin(this, true)
        Utils.setIsJoyRideNotShowed(this, true)

        hideLoading()

        // finish removes this screen, so Back does not return to the form.
        val intent = RegisterSuccessActivity.newIntent(this)
        startActivity(intent)
        finish()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Validation — button enabled only when required fields have values
    // ─────────────────────────────────────────────────────────────────────────

    private fun isIntlPassport(): Boolean = docType == "PASSPORT" && isEmailRegistration

    /**
     * Called from every field listener and from the country callback, so the button always follows
     * getPrimaryButtonState.
     */
    private fun syncPrimaryButtonState() {
        binding.btnPrimary.isEnabled = getPrimaryButtonState()
    }

    /**
     * Mirrors configureUiForDocType: only the fields visible for the current document type are
     * checked.
     */
    private fun getPrimaryButtonState(): Boolean {
        // Occupation and salary range are required for every document type.
        if (binding.spn3Occupation.selectedItem == null) return false
        if (binding.spn3SalaryRange.selectedItem == null) return false

        // isIntlPassport is true only for PASSPORT combined with email registration.
        if (isIntlPassport()) {
            // International passport also needs country, phone number and city.
            if (selectedCountryIso.isBlank()) return false
            val localNumber = binding.edtPhoneNumber.text?.trim()?.toString().orEmpty()
            // The local number must have at least 6 characters after trimming: 12345 keeps the
            // button disabled, while 123456 allows it.
            if (localNumber.length < 6) return false
            if (binding.edt3City.text.isBlank()) return false
            if (binding.edt3PlaceOfBirth.text.isBlank()) return false
            if (binding.edt3CurrentAddress.text.isBlank()) return false
            return true
        }

        // An ID card needs all three divisions picked, in addition to place of birth and current
        // address.
        if (docType == "ID_CARD") {
            // ID card needs the full province / district / commune selection.
            if (binding.edt3PlaceOfBirth.text.isBlank()) return false
            if (binding.edt3CurrentAddress.text.isBlank()) return false
            if (binding.spn3Province.selectedItem == null) return false
            if (binding.spn3District.selectedItem == null) return false
            if (binding.spn3Commune.selectedItem == null) return false
            return true
        }

        // A passport without email registration needs place of birth, current address and the
        // plain contact number.
        if (docType == "PASSPORT") {
            if (binding.edt3PlaceOfBirth.text.isBlank()) return false
            if (binding.edt3CurrentAddress.text.isBlank()) return false
            if (!isEmailRegistration) {
                // Contact number is required outside email registration.
                if (binding.edt3ContactNumber.text.isBlank()) return false
            }
        }

        // Any other docType, including null, needs only occupation and salary, even though it is
        // shown the ID-card layout.
        return true
    }

    /**
     * Shows or hides each input group. The visible set must stay in line with
     * getPrimaryButtonState and submitEkyc.
     */
    private fun configureUiForDocType(docType: String?) {
        // Show only the inputs that apply to the document type.
        val isIntlPassport = isIntlPassport()
        when {
            docType == "ID_CARD" -> {
                // ID card: address hierarchy, no contact number
                binding.edt3PlaceOfBirth.visibility = View.VISIBLE
                binding.spn3Province.visibility = View.VISIBLE
                binding.spn3District.visibility = View.VISIBLE
                binding.spn3Commune.visibility = View.VISIBLE
                binding.edt3CurrentAddress.visibility = View.VISIBLE
                binding.edt3ContactNumber.visibility = View.GONE
                binding.cardContactNumber.visibility = View.GONE
                binding.spn3Country.visibility = View.GONE
                binding.edt3City.visibility = View.GONE
            }

            docType == "PASSPORT" -> {
                // Passport: no address hierarchy. International passport gets the country / phone / city block.
                binding.edt3PlaceOfBirth.visibility = View.VISIBLE
                binding.spn3Province.visibility = View.GONE
                binding.spn3District.visibility = View.GONE
                binding.spn3Commune.visibility = View.GONE
                binding.edt3CurrentAddress.visibility = View.VISIBLE
                // An international passport replaces the plain contact field with the country,
                // dial code and phone card, and adds the city field.
                if (isIntlPassport) {
                    binding.edt3ContactNumber.visibility = View.GONE
                    binding.cardContactNumber.visibility = View.VISIBLE
                    binding.spn3Country.visibility = View.VISIBLE
                    binding.edt3City.visibility = View.VISIBLE
                    // Starts with no country chosen and the phone field disabled until
                    // openCountryPicker fills them.
                    clearContactNumberFields()
                } else {
                    binding.edt3ContactNumber.visibility = View.VISIBLE
                    binding.cardContactNumber.visibility = View.GONE
                    binding.spn3Country.visibility = View.GONE
                    binding.edt3City.visibility = View.GONE
                }
            }

            else -> {
                // Default: same layout as ID card
                binding.edt3PlaceOfBirth.visibility = View.VISIBLE
                binding.spn3Province.visibility = View.VISIBLE
                binding.spn3District.visibility = View.VISIBLE
                binding.spn3Commune.visibility = View.VISIBLE
                binding.edt3CurrentAddress.visibility = View.VISIBLE
                binding.edt3ContactNumber.visibility = View.GONE
                binding.cardContactNumber.visibility = View.GONE
                binding.spn3Country.visibility = View.GONE
                binding.edt3City.visibility = View.GONE
            }
        }
    }

    private fun clearContactNumberFields() {
        selectedCountryIso = ""
        selectedCountryName = ""
        selectedDialCode = ""
        selectedCountryId = 0
        binding.spn3Country.setSelectedCountry("")
        binding.tvDialCode.text = ""
        binding.imgDialFlag.text = ""
        binding.edtPhoneNumber.setText("")
        binding.edtPhoneNumber.isEnabled = false
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Keyboard & focus management
    // ─────────────────────────────────────────────────────────────────────────

    private fun hideKeyboard() {
        // Hides the keyboard for the focused view, then again with the root's window token, so it
        // is also hidden when no view holds focus.
        try {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            val view = currentFocus
            if (view != null && imm != null) imm.hideSoftInputFromWindow(view.windowToken, 0)
            // Ensure it's definitely hidden
            imm?.hideSoftInputFromWindow(binding.root.windowToken, 0)
        } catch (e: Exception) {
            Timber.e(e, "Error hiding keyboard")
        }
    }

    /**
     * Clear all text field focus to prevent stuck focus states.
     */
    private fun clearAllFocus() {
        try {
            binding.edt3PlaceOfBirth.editText.clearFocus()
            binding.edt3ContactNumber.editText.clearFocus()
            binding.edt3CurrentAddress.editText.clearFocus()
            binding.edtPhoneNumber.clearFocus()
            binding.edt3City.editText.clearFocus()
            // Focus moves to the root, which setupUi made focusable, so no text field keeps it.
            binding.root.requestFocus()
            hideKeyboard()
        } catch (e: Exception) {
            Timber.e(e, "Error clearing focus")
        }
    }

    /**
     * Navigate to Pi Pay Standard success screen.
     */
    private fun navigateToLorsaTraStandardSuccess() {
        // The success screen starts with NEW_TASK and CLEAR_TOP, and finish then removes this
        // form.
        val intent = Intent(this, LorsaTraStandardSuccessActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
        finish()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Blur background
    // ─────────────────────────────────────────────────────────────────────────
    private fun displayBlur(status: Boolean) {
        // Overlay shown while the PIN screen is up. It is hidden when a PIN is accepted, on
        // dismiss, on a submit error and in the device-blocked case.
        binding.blurBg.visibility = if (status) View.VISIBLE else View.GONE
    }
}
