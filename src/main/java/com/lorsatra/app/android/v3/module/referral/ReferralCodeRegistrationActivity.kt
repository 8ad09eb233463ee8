/*
 * Lets the user enter a referral code in one of two modes, chosen by whether a serialized Customer
 * arrives in the launching intent. Without a customer, the code is saved for the signed-in
 * customer and the screen returns RESULT_OK. With a customer, the form is pre-filled and the flow
 * continues to the personal-info confirmation screen. setupUi must run before setupListeners,
 * because both branch on registerCustomer. The view model's checkResultApiData drives the loading
 * state, error dialogs and the next step after each updateReferralCode call.
 */
package com.lorsatra.app.android.v3.module.referral

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.account.Customer
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.databinding.ActivityReferralCodeRegistrationBinding
import com.lorsatra.app.android.ui.activity.account.RegisterConfirmPersonalInfoActivity
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity

class ReferralCodeRegistrationActivity :
    LorsaTraV3Activity<ActivityReferralCodeRegistrationBinding>(ActivityReferralCodeRegistrationBinding::inflate) {

    private val viewModel by viewModels<ReferralCodeRegistrationViewModel>()

    private var locale: String? = null
    /**
     * Read from the intent extras in setupUi. A null value selects the standalone mode for the
     * rest of the screen's life.
     */
    private var registerCustomer: Customer? = null

    // Companion object to create new intents for the Activity
    companion object {
        // Constants for extras keys
        private const val EXTRA_REGISTER_CUSTOMER: String = "customer"
        private const val EXTRA_LOCALE: String = "locale"

        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, registerCustomer: Customer? = null, locale: String? = null): Intent {
            val intent = Intent(context, ReferralCodeRegistrationActivity::class.java)
            if (registerCustomer != null){
                intent.putExtra(EXTRA_REGISTER_CUSTOMER, GsonProvider.getShared().toJson(registerCustomer))
            }
            intent.putExtra(EXTRA_LOCALE, locale)
            return intent
        }
    }

    /**
     * Passes the confirmation screen's close request on to this screen's caller. A non-OK result,
     * missing data or an unknown action leaves this screen open.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        // Only handle successful results that carry data
        if (result.resultCode == RESULT_OK && result.data != null) {
            val stAction = result.data?.getStringExtra("ac_st_name")

            // pass the requested action back to the caller and close this screen
            when (stAction) {
                "ac_close" -> {
                    val intent = Intent()
                    intent.putExtra("ac_st_name", "ac_close")
                    setResult(RESULT_OK, intent)
                    finish()
                }

                "ac_close_this" -> {
                    // Asks the caller to load the registration screen and hands back the customer
                    // JSON, which may now hold an updated referral code.
                    val intent = Intent()
                    intent.putExtra("ac_st_name", "ac_close_this")
                    intent.putExtra(
                        "ac_load_activity",
                        "ac_reg_name"
                    )
                    intent.putExtra("int_customer_obj", GsonProvider.getShared().toJson(registerCustomer))
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun setupUi() {
        enableTouchToDismissKeyboard()
        // get required Data from Intent
        registerCustomer = intent.getStringExtra(EXTRA_REGISTER_CUSTOMER)?.let {
            GsonProvider.getShared().fromJson(it, Customer::class.java)
        }
        locale = intent.getStringExtra(EXTRA_LOCALE)
        // In standalone mode the button stays disabled until the watcher added in setupListeners
        // sees at least one character.
        if(registerCustomer == null){
            binding.layMainNav.tvNavHeader1.setText(R.string.referral_code)
            binding.textDesc.setText(R.string.referral_code_description2)
            binding.btnPrimary.setText(R.string.done)
            binding.btnPrimary.isEnabled = false
        }else{
            binding.layMainNav.tvNavHeader1.setText(R.string.navbar_register)
            binding.textDesc.setText(R.string.referral_code_description)
            registerCustomer!!.referralCode?.let {
                binding.edt3Code.setText(it)
            }
        }
    }

    override fun setupListeners() {
        // setup field validation
        binding.layMainNav.imgBtnNavMenu.setOnClickListener { finish() }
        // The watcher is added only in standalone mode, so in registration mode the button stays
        // enabled and an empty code can be submitted to skip this step.
        if(registerCustomer == null){
            binding.edt3Code.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    syncPrimaryButtonState()
                }
            })
        }
        binding.btnPrimary.setOnClickListener {
            val refCode: String = binding.edt3Code.text
            if(registerCustomer == null){
                val customerId = TokenUtils.getCustomerId()
                // This path depends on the launching intent carrying a non-null locale extra.
                viewModel.updateReferralCode(customerId, refCode, locale!!)
            }else{
                var referral = registerCustomer!!.referralCode
                // Worked cases with a stored code of "ABC": typing "XYZ" or clearing the field
                // calls the update, while leaving "ABC" skips it. With no stored code, an empty
                // field skips ahead and "XYZ" calls the update.
                if (!TextUtils.isEmpty(referral) && referral != refCode) {
                    var customerId = registerCustomer!!.customerId
                    var locale = registerCustomer!!.language.code
                    viewModel.updateReferralCode(customerId, refCode, locale)
                } else {
                    if (!TextUtils.isEmpty(referral) || TextUtils.isEmpty(refCode)) {
                        moveToNextScreen()
                    } else {
                        var customerId = registerCustomer!!.customerId
                        var locale = registerCustomer!!.language.code
                        viewModel.updateReferralCode(customerId, refCode, locale)
                    }
                }
            }


        }
    }

    override fun setupObservers() {
        // Each status change from updateReferralCode lands here. PROCESSING shows the spinner, and
        // every other status hides it.
        viewModel.checkResultApiData.observe(this){
            when(it.status){
                ApiData.Status.PROCESSING -> {
                    showLoading()
                }
                ApiData.Status.ERROR -> {
                    hideLoading()
                    showErrorDialog(null, it.message)
                }
                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    if (registerCustomer == null) {
                        returnResult()
                    } else {
                        // Saves the accepted code into the customer so the serialized copy sent to
                        // the next screen, and any copy relayed back through activityLauncher,
                        // carries it.
                        registerCustomer!!.setReferralCode(binding.edt3Code.text)
                        moveToNextScreen()
                    }
                }
                else -> {
                    hideLoading()
                }
            }
        }
    }


    override fun initiateActions() {

    }

    /** return result to Launcher */
    private fun returnResult() {
        // No result data is attached, so the caller learns only that the update succeeded.
        setResult(RESULT_OK)
        finish()
    }

    private fun moveToNextScreen() {
        val intent = Intent(this, RegisterConfirmPersonalInfoActivity::class.java)
        intent.putExtra(
            "int_customer_obj",
            GsonProvider.getShared().toJson(registerCustomer)
        )
        // Launched through activityLauncher so the confirmation screen's close actions can be
        // relayed back to the caller.
        activityLauncher.launch(intent)
    }

    // other fun related to UI
    private fun syncPrimaryButtonState() {
        // The button is enabled exactly when the field holds at least one character.
        binding.btnPrimary.isEnabled = binding.edt3Code.text!!.length > 0
    }
}
