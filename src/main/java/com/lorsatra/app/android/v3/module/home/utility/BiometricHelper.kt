package com.lorsatra.app.android.v3.module.home.utility

import android.content.Context
import android.content.pm.PackageManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.biometric.BiometricManager as AndroidBiometricManager

/**
 * The device's biometric sign-in, through androidx.biometric: whether it can be used, which kind
 * the device has, and the prompt that asks for it.
 */
object BiometricHelper {

    /** Kind of biometric the device offers, for the texts and icons that describe it. */
    enum class BiometricType {
        FINGERPRINT,
        FACE,
        /** Usable, but of a kind the device does not tell (for example iris, or several). */
        UNKNOWN,
        NONE
    }

    private const val AUTHENTICATORS = AndroidBiometricManager.Authenticators.BIOMETRIC_WEAK

    /**
     * True when the device has biometric hardware and the user has enrolled at least one
     * biometric.
     */
    fun isBiometricAvailable(context: Context): Boolean {
        return AndroidBiometricManager.from(context)
            .canAuthenticate(AUTHENTICATORS) == AndroidBiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * NONE when biometrics can't be used; otherwise the kind the device has, UNKNOWN when it has
     * several kinds or one this app does not name.
     */
    fun getRequiredBiometric(context: Context): BiometricType {
        if (!isBiometricAvailable(context)) return BiometricType.NONE
        val pm = context.packageManager
        val hasFingerprint = pm.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
        val hasFace = pm.hasSystemFeature(PackageManager.FEATURE_FACE)
        return when {
            hasFingerprint && !hasFace -> BiometricType.FINGERPRINT
            hasFace && !hasFingerprint -> BiometricType.FACE
            else -> BiometricType.UNKNOWN
        }
    }

    /**
     * Shows the system biometric prompt. The callbacks run on the main thread:
     * - onSuccess once the biometric is recognised;
     * - onWrongInput for each biometric that is not recognised, while the prompt stays open;
     * - onCanceled when the user closes the prompt or presses the negative button;
     * - onError for any other reason the prompt closes (too many attempts, no hardware, ...),
     *   with the system's message; by default this is treated like a cancel.
     */
    fun showBiometricPrompt(
        activity: FragmentActivity,
        title: String,
        subtitle: String,
        negativeButtonTitle: String,
        onSuccess: () -> Unit,
        onCanceled: () -> Unit = {},
        onError: (CharSequence) -> Unit = { onCanceled() },
        onWrongInput: () -> Unit = {}
    ) {
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                onSuccess()
            }

            override fun onAuthenticationFailed() {
                onWrongInput()
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                when (errorCode) {
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON,
                    BiometricPrompt.ERROR_USER_CANCELED,
                    BiometricPrompt.ERROR_CANCELED -> onCanceled()
                    else -> onError(errString)
                }
            }
        }

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setNegativeButtonText(negativeButtonTitle)
            .setAllowedAuthenticators(AUTHENTICATORS)
            .build()

        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback)
            .authenticate(promptInfo)
    }
}
