/*
 * Runs a two-step PIN change: one fragment collects the current PIN, a second collects the new
 * one, and both arrive through a local broadcast with a "pin-code" extra. handleEnteredPinCode
 * stores them in oldPin and newPin, and once both are set, executeRequest encrypts them and hands
 * a ChangePinCodeRequest to ChangePinViewModel. That view model's result LiveData then drives the
 * loading indicator, the successful finish or the reset on error. The receiver is registered only
 * between onResume and onPause, so PINs broadcast while the screen is paused are not handled.
 */
package com.lorsatra.app.android.v3.module.setting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.request.ChangePinCodeRequest
import com.lorsatra.app.android.common.PGPUtils
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.databinding.ActivityChangePinBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.module.setting.viewmodel.ChangePinViewModel
import evlabex.com.context.fragments.pin.CreateNewPinCodeFragment
import evlabex.com.context.fragments.pin.GetPinCodeFragment

class ChangePinActivity :
    LorsaTraV3Activity<ActivityChangePinBinding>(ActivityChangePinBinding::inflate) {

    private var mSubsMsisdn: String? = null
    private var mTitle: TextView? = null
    private var mToolbar: Toolbar? = null
    val SUBSCRIBER_MSISDN = "subs_msisdn"
    private val FRAGMENT_GET_PIN_CODE = "fragment-paymentInstrumentToWalletEnquiry-pin"
    private val FRAGMENT_GET_NEW_PIN_CODE = "fragment-paymentInstrumentToWalletEnquiry-new-pin"
    private val INVALID_PIN = "ErrorCode.USER_SECURITY_CODE_INVALID"
    private var oldPin = ""
    private var newPin = ""
    private val viewModel: ChangePinViewModel by viewModels()

    override fun initiateActions() {
    }

    override fun setupListeners() {
    }

    override fun setupUi() {
        // The first step is not added to the back stack, so pressing back here leaves the screen
        // instead of popping a fragment.
        changeFragment(FRAGMENT_GET_PIN_CODE)
    }

    override fun setupObservers() {
        // SUCCESS closes the screen with RESULT_OK. ERROR keeps it open, clears both PINs and
        // returns to the first step, so the current PIN is entered again.
        viewModel.changePinResultApiData.observe(this) {
            when (it.status) {
                ApiData.Status.PROCESSING -> {
                    showLoading()
                }

                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                    finish()
                }

                ApiData.Status.ERROR -> {
                    hideLoading()
                    oldPin = ""
                    newPin = ""
                    // This pops the new-PIN step back to the first one, and since oldPin was
                    // cleared above, the next PIN entered is again taken as the current PIN.
                    supportFragmentManager.popBackStack()
                    showErrorDialog(null, it.message)
                }

                else -> {
                    hideLoading()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun changeFragment(fragmentId: String) {
        val transition = supportFragmentManager.beginTransaction()
        val fragment: Fragment = when (fragmentId) {
            FRAGMENT_GET_PIN_CODE -> GetPinCodeFragment()
            FRAGMENT_GET_NEW_PIN_CODE -> CreateNewPinCodeFragment()
            else -> {
                // An unknown id falls back to an empty Fragment with no PIN input.
                Fragment()
            }
        }
        // Only the new-PIN step is pushed onto the back stack, so backStackEntryCount is above
        // zero exactly while that step is shown, which onBackPressed relies on.
        if (fragmentId == FRAGMENT_GET_NEW_PIN_CODE) {
            transition.setCustomAnimations(
                android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out
            )
            transition.addToBackStack(null)
        }
        transition.replace(R.id.placeHolder, fragment).commit()
    }

    // The first entered PIN is the current one, the second is the new one.
    private fun handleEnteredPinCode(enteredPinCode: String) {
        // An empty oldPin means the first step is still open; for example, a first broadcast of
        // "1234" is stored as oldPin and moves to the new-PIN step, and a second broadcast of
        // "5678" sets newPin and sends the request.
        if (oldPin.isEmpty()) {
            oldPin = enteredPinCode
            changeFragment(FRAGMENT_GET_NEW_PIN_CODE)
        } else {
            newPin = enteredPinCode
            executeRequest()
        }
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents without the extra are ignored, so the step does not change.
            val enteredPinCode = intent.getStringExtra("pin-code")
            enteredPinCode?.let {
                handleEnteredPinCode(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This pairs with the unregister in onPause, which keeps the receiver from being
        // registered twice across resume cycles.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver,
            IntentFilter("pin-code-broadcast")
        )
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    /**
     * On the new-PIN step this returns to the first step. Otherwise the caller gets
     * RESULT_CANCELED with "back-pressed" set to true. The toolbar home button also ends up here.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            // Clearing oldPin here means the PIN entered after going back is treated as the
            // current PIN again.
            oldPin = ""
            super.onBackPressed()
            return
        }
        val intent = Intent()
        intent.putExtra("back-pressed", true)
        setResult(RESULT_CANCELED, intent)
        super.onBackPressed()
        finish()
    }

    private fun executeRequest() {
        val msisdn = Utils.getPhoneNumberWithoutPlus()
        val encPin =
            PGPUtils.encryptStringAsBase64JavaCore(this, oldPin.replace("\n", ""))
        val newEncPin =
            PGPUtils.encryptStringAsBase64JavaCore(this, newPin.replace("\n", ""))
        val customerId = TokenUtils.getCustomerId()
        val request =
            ChangePinCodeRequest(encPin, msisdn, customerId, newEncPin)
        // The outcome comes back through changePinResultApiData, which is observed in
        // setupObservers.
        viewModel.changePinCode(request)
    }
}
