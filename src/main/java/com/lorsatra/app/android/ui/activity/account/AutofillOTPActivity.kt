/*
 * Base activity that reads a one-time code from an incoming SMS and gives it to subclasses through
 * onReceivedOTPHint. onCreate starts the SMS User Consent request, falling back to the SMS
 * Retriever if that fails, and then registers a receiver for SMS_RETRIEVED_ACTION that onDestroy
 * removes. On success the receiver either launches the consent screen, whose result comes back
 * through consentActivityResult, or reads the message at once for the fallback broadcast. Both
 * paths end in handleOTPMessage, which picks the code out of the text.
 */
package com.lorsatra.app.android.ui.activity.account

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.lorsatra.app.android.ui.activity.BaseActivity
import timber.log.Timber

abstract class AutofillOTPActivity : BaseActivity() {
    /**
     * Tracks whether the receiver is live, so repeated register calls are skipped and unregister
     * is only tried after a successful registration.
     */
    private var isReceiverRegistered = false
    /**
     * Created as a field initializer so the launcher is registered before the activity starts, as
     * registerForActivityResult requires; a cancelled consent or missing data yields no code.
     */
    private val consentActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { activityResult ->
            val data = activityResult.data
            if (activityResult.resultCode == Activity.RESULT_OK && data != null) {
                handleOTPMessage(data)
            }
        }
    private val smsVerificationReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context?,
                intent: Intent?,
            ) {
                if (context == null) return
                if (intent == null) return

                if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) {
                    // Not the request that we are waiting for so ignoring it.
                    return
                }

                val extras = intent.extras
                val smsRetrieverResult = extras?.get(SmsRetriever.EXTRA_STATUS)

                val smsRetrieverStatus = (smsRetrieverResult as? Status)?.statusCode
                // Only SUCCESS and TIMEOUT are acted on; a missing status or any other code is
                // ignored.
                when (smsRetrieverStatus) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get consent intent; the fallback retriever's broadcast has none but
                        // carries the message itself.
                        val consentIntent =
                            extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                                ?: return handleOTPMessage(intent)
                        try {
                            // The consent screen shows the message to the user, and the result
                            // carries the SMS text only if they allow it.
                            consentActivityResult.launch(consentIntent)
                        } catch (e: ActivityNotFoundException) {
                            Timber.e(e)
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        // Waiting for SMS timed out
                        Timber.w("Timeout")
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startListeningForIncomingSMS()
        registerSMSReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterSMSReceiver()
    }

    private fun startListeningForIncomingSMS() {
        val client = SmsRetriever.getClient(this)

        // Listens for a message from the fixed sender name; if consent fails to start, the code
        // switches to the retriever API, whose broadcasts the receiver also handles.
        client
            .startSmsUserConsent(SENDER_NAME)
            .addOnSuccessListener {
                Timber.i("Started listening for incoming SMS")
            }.addOnFailureListener {
                Timber.e(it)
                // fallback
                client.startSmsRetriever()
            }
    }

    private fun registerSMSReceiver() {
        if (isReceiverRegistered) {
            return
        }
        try {
            val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            // The broadcast comes from Google Play services, so the receiver is exported but
            // limited to senders that hold SmsRetriever.SEND_PERMISSION.
            ContextCompat.registerReceiver(
                this,
                smsVerificationReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED,
            )
            isReceiverRegistered = true
        } catch (e: Exception) {
            Timber.e(e, "Failed to register SMS receiver")
        }
    }

    private fun unregisterSMSReceiver() {
        if (!isReceiverRegistered) {
            return
        }
        try {
            unregisterReceiver(smsVerificationReceiver)
            isReceiverRegistered = false
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Receiver was not registered")
        }
    }

    private fun handleOTPMessage(data: Intent) {
        val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return

        // Extract OTP from the message
        // Assuming OTP is a 4-digit number
        val otpPattern = "\\b(\\d{4})\\b".toRegex()
        val otpMatches = otpPattern.findAll(message)
        // The last four-digit run bounded by word edges wins: for "Code 1234, ref 5678" the hint
        // is 5678, while "12345" gives no match and no callback.
        val matchResult = otpMatches.lastOrNull()
        matchResult?.value?.let(::onReceivedOTPHint)
    }

    abstract fun onReceivedOTPHint(otp: String)

    companion object {
        private const val SENDER_NAME = "Pi Pay"
    }
}
