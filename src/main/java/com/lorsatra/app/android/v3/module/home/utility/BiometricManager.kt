package com.lorsatra.app.android.v3.module.home.utility

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.PGPUtils
import com.lorsatra.app.android.v3.common.api.model.card.PinVerificationData
import com.lorsatra.app.android.v3.common.utility.LorsaTraPreferenceManager
import com.lorsatra.app.android.v3.module.pin.PinInputActivity
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * App-wide singleton; PinInputActivity reports back through preference-backed LiveData keys
 * ("ON_PIN_INPUT", "PIN_CALLBACK"), so this state outlives any one activity.
 */
object BiometricManager {
    private var currentActivityRef: WeakReference<AppCompatActivity>? = null
    private var pinObserver: Observer<String>? = null
    private var pinCallbackObserver: Observer<String>? = null
    private var pref: LorsaTraPreferenceManager? = null
    private var isProcessingPin = false
    private var isObserverSetup = false
    private var verificationInProgress = false
    
    private const val PIN_FLOW_MODE = "PIN_FLOW_MODE"
    private const val MODE_VERIFY_PIN = "VERIFY_PIN"
    
    /**
     * Initialize BiometricManager with context
     */
    fun initialize(context: Context) {
        // Just store application context for preferences
        this.pref = LorsaTraPreferenceManager(context.applicationContext)
    }
    
    /**
     * Checks if biometric is enabled and triggers verification
     * @param shouldSkip Optional lambda to skip verification
     */
    fun verifyOnResume(
        activity: AppCompatActivity,
        lifecycleOwner: LifecycleOwner,
        shouldSkip: () -> Boolean = { false }
    ) {
        // Check if we should skip this verification
        if (shouldSkip()) {
            return
        }
        
        // Check if biometric is enabled
        if (!SecurePref.isBiometricEnabled(activity)) {
            return
        }
        
        // Check if verification is already in progress
        if (verificationInProgress) {
            // Blocks a second prompt while one is open; the flag clears only on biometric success,
            // PIN success or setVerificationInProgress.
            return
        }

        // Mark verification in progress
        verificationInProgress = true

        // Keep references
        currentActivityRef = WeakReference(activity)
        pref = LorsaTraPreferenceManager(activity)
        
        // Only setup observers if not already set up
        if (!isObserverSetup) {
            // Null callbacks are registered here, and verifyPin then sees isObserverSetup true, so
            // its onVerified and onDismiss are not attached on this path.
            setupPinObserver(lifecycleOwner, null, null)
            isObserverSetup = true
        }

        // VERIFY PIN UI
        verifyPin(
            activity = activity,
            lifecycleOwner = lifecycleOwner,
            isMandatory = true
        )

        // Show Biometric Prompt (STRICT)
        BiometricHelper.showBiometricPrompt(
            activity = activity,
            title = activity.getString(R.string.unlock_app_title),
            subtitle = activity.getString(R.string.unlock_app_desc),
            negativeButtonTitle = activity.getString(R.string.use_pin_btn),
            onSuccess = {
                // Remove blur safely
                activity.runOnUiThread {
                    dismissBlurAndCleanup(activity)
                }
                
                SessionManager.biometricVerified(activity)
                InactivityWatcher.onVerificationComplete()
                verificationInProgress = false
            },
            onCanceled = {
                // Keep blur visible
            }
        )
    }

    
    /**
     * Safely remove blur overlay with animation
     */
    private fun dismissBlurAndCleanup(activity: AppCompatActivity) {
        val decor = activity.window.decorView
        val root = decor as? ViewGroup
        val blur = root?.findViewWithTag<View>("BIOMETRIC_BLUR")

        if (blur != null) {
            blur.animate()
                .alpha(0f)
                .setDuration(250)
                .withEndAction {
                    root.removeView(blur)
                    // ON_DISMISS is written only after the 250 ms fade ends; it closes the PIN
                    // screen and, through pinCallbackObserver, resets isObserverSetup.
                    pref?.saveData("PIN_CALLBACK", "ON_DISMISS")
                    isProcessingPin = false
                }
                .start()
        } else {
            // With no overlay tagged "BIOMETRIC_BLUR", the PIN screen is still told to dismiss.
            pref?.saveData("PIN_CALLBACK", "ON_DISMISS")
            isProcessingPin = false
        }
    }
    



    private fun verifyPin(
        activity: AppCompatActivity,
        lifecycleOwner: LifecycleOwner,
        isMandatory: Boolean = false,
        onVerified: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null
    ) {
        // Store activity reference for use in observers
        currentActivityRef = WeakReference(activity)
        pref = LorsaTraPreferenceManager(activity)
        
        // Only setup observers if not already set up
        if (!isObserverSetup) {
            setupPinObserver(lifecycleOwner, onVerified, onDismiss)
            isObserverSetup = true
        }

        // Clear old values
        pref?.saveData("ON_PIN_INPUT", "")
        // Cleared before the PIN screen opens, so a leftover PIN or ON_DISMISS does not fire on
        // the new screen.
        pref?.saveData("PIN_CALLBACK", "")

        // POPUP TITLE
        val pinTitle = activity.getString(R.string.enter_pin_to_login)
        pref?.saveData("ON_TITLE_CHANGE", pinTitle)

        // Open PIN screen
        activity.runOnUiThread {
            val intent = Intent(activity, PinInputActivity::class.java).apply {
                putExtra("IS_MANUAL", true)
                putExtra("IS_MANDATORY", isMandatory)
                putExtra(PIN_FLOW_MODE, MODE_VERIFY_PIN)
                putExtra("SHOW_OVERLAY", true)
                putExtra("TITLE", activity.getString(R.string.enter_pin_to_login))
                putExtra("SHOW_BIOMETRIC", SecurePref.isBiometricEnabled(activity))
            }
            activity.startActivity(intent)
        }
    }


    
    /**
     * Setup observers for PIN verification
     */
    private fun setupPinObserver(
        lifecycleOwner: LifecycleOwner,
        onVerified: (() -> Unit)?,
        onDismiss: (() -> Unit)?
    ) {
        // Remove existing observers if any
        pinObserver?.let { pref?.getLiveData("ON_PIN_INPUT", "")?.removeObserver(it) }
        pinCallbackObserver?.let { pref?.getLiveData("PIN_CALLBACK", "")?.removeObserver(it) }
        
        // Observer for PIN input
        pinObserver = Observer<String> { pin ->
            if (pin.isEmpty() || isProcessingPin) return@Observer
            
            val activity = currentActivityRef?.get() ?: return@Observer
            val prefManager = pref ?: return@Observer
            
            // Clear PIN immediately to prevent duplicate processing
            prefManager.saveData("ON_PIN_INPUT", "")
            // Set before the network call so a second entry is ignored until the result resets it.
            isProcessingPin = true
            
            verifyPinCode(activity, pin, prefManager, onVerified)
        }
        
        // Observer for PIN callback (dismiss, incorrect pin, etc.)
        pinCallbackObserver = Observer<String> { status ->
            if (status == "ON_DISMISS") {
                // RESET PROCESSING FLAG ON DISMISS (e.g., biometric success)
                isProcessingPin = false
                // Lets the next verification attach fresh observers, possibly to a different
                // lifecycle owner.
                isObserverSetup = false
                onDismiss?.invoke()
            }
        }
        
        // Bound to lifecycleOwner, so LiveData stops delivering once that owner is destroyed.
        pref?.getLiveData("ON_PIN_INPUT", "")?.observe(lifecycleOwner, pinObserver!!)
        pref?.getLiveData("PIN_CALLBACK", "")?.observe(lifecycleOwner, pinCallbackObserver!!)
    }

    
    /**
     * Verify the entered PIN code
     */
    private fun verifyPinCode(
        activity: AppCompatActivity,
        pin: String,
        prefManager: LorsaTraPreferenceManager,
        onVerified: (() -> Unit)?
    ) {
        // Show loading
        prefManager.saveData("PIN_CALLBACK", "SHOW_LOADING")
        
        // Tied to the activity's lifecycle; if it is destroyed mid-request the coroutine is
        // cancelled and no callback is written.
        activity.lifecycleScope.launch {
            try {
                // Encrypt PIN
                val encryptedPin = PGPUtils.encryptStringAsBase64JavaCore(activity, pin)
                    ?: throw IllegalStateException("Encryption failed")
                
                // Call API
                val response = HttpService.get().bffService.verifyUserPin(
                    PinVerificationData(encryptedPin)
                )
                
                // Hide loading
                prefManager.saveData("PIN_CALLBACK", "HIDE_LOADING")
                
                if (response.isSuccessful) {
                    handleSuccessfulPinVerification(activity, prefManager, onVerified)
                } else {
                    handleFailedPinVerification(activity, prefManager, response.errorBody()?.string())
                }
                
            } catch (e: Exception) {
                e.printStackTrace()
                prefManager.saveData("PIN_CALLBACK", "HIDE_LOADING")
                prefManager.saveData("PIN_CALLBACK", "ON_CLEAR_PIN")
                isProcessingPin = false
            }
        }
    }
    
    /**
     * Handle successful PIN verification
     */
    private fun handleSuccessfulPinVerification(
        activity: AppCompatActivity,
        prefManager: LorsaTraPreferenceManager,
        onVerified: (() -> Unit)?
    ) {
        // Dismiss the PIN popup
        prefManager.saveData("PIN_CALLBACK", "ON_DISMISS")
        
        SessionManager.biometricVerified(activity)
        
        // Reset processing flag and verification flag
        isProcessingPin = false
        // Cleared here as on the biometric path, so the next resume can verify again.
        verificationInProgress = false
        
        // Reset inactivity timer
        InactivityWatcher.onVerificationComplete()
        
        // Call custom success callback
        onVerified?.invoke()
    }
    
    /**
     * Handle failed PIN verification
     */
    private fun handleFailedPinVerification(
        activity: AppCompatActivity,
        prefManager: LorsaTraPreferenceManager,
        errorBody: String?
    ) {
        try {
            // Gson returns null for a null body, so errorMap.get throws and the catch clears
            // the PIN for another try.
            val errorMap = GsonProvider.getShared().fromJson<Map<String, Any>>(
                errorBody,
                object : TypeToken<Map<String, Any>>() {}.type
            )
            
            val errorCode = errorMap.get("errorCode")?.toString().orEmpty()
            
            // Matched case-insensitively; any other code or a missing one counts as a wrong PIN.
            if (errorCode.equals("device_blocked", ignoreCase = true)) {
                // Device blocked - show alert and dismiss
                activity.showAlert(
                    activity.getString(R.string.alert),
                    activity.getString(R.string.str_exceed_pin) + " " + 
                        activity.getString(R.string.str_exceed_pin_call_hotline)
                )
                prefManager.saveData("PIN_CALLBACK", "ON_DISMISS")
                isProcessingPin = false
            } else {
                // Wrong PIN - clear and wait for retry
                prefManager.saveData("PIN_CALLBACK", "ON_CLEAR_PIN")
                // Written straight after ON_CLEAR_PIN under the same key; the PIN screen keeps
                // running for another try.
                prefManager.saveData("PIN_CALLBACK", "ON_INCORRECT_PIN")
                // Keep observer active, just reset processing flag
                isProcessingPin = false
            }
            
        } catch (e: Exception) {
            e.printStackTrace()
            prefManager.saveData("PIN_CALLBACK", "ON_CLEAR_PIN")
            prefManager.saveData("PIN_CALLBACK", "ON_INCORRECT_PIN")
            isProcessingPin = false
        }
    }
    
    /**
     * Cleanup method - call when no longer needed
     */
    fun cleanup() {
        // Remove observers
        pinObserver?.let { pref?.getLiveData("ON_PIN_INPUT", "")?.removeObserver(it) }
        pinCallbackObserver?.let { pref?.getLiveData("PIN_CALLBACK", "")?.removeObserver(it) }
        
        // Clear references
        pinObserver = null
        pinCallbackObserver = null
        currentActivityRef?.clear()
        currentActivityRef = null
        pref = null
        isProcessingPin = false
        // verificationInProgress is left unchanged here.
        isObserverSetup = false
    }
    
    fun isVerificationInProgress(): Boolean {
        return verificationInProgress
    }
    
    /**
     * Same value as isVerificationInProgress.
     */
    fun isVerifying(): Boolean = verificationInProgress
    
    fun setVerificationInProgress(inProgress: Boolean) {
        verificationInProgress = inProgress
    }
}
