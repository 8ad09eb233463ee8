/*
 * Base activity that waits for an SMS carrying a one-time code and hands the code to the subclass.
 * On create, it starts the user-consent API for the sender in otpSender, falling back to the plain
 * retriever if that fails. It also registers a receiver for the retrieved-SMS broadcast. A consent
 * broadcast launches the system dialog, and its accepted result, like a plain retriever broadcast,
 * goes through handleSms. handleSms extracts the first run of otpLength digits and calls
 * onReceiveOtp.
 */
package com.lorsatra.app.android.v3.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import timber.log.Timber
import kotlin.text.Regex

abstract class LorsaTraV3OtpActivity<T : ViewBinding>(
    viewBindingFactory: (LayoutInflater) -> T,
    requireInternetConnection: Boolean = false
) : LorsaTraV3Activity<T>(viewBindingFactory, requireInternetConnection) {

    /**
     * Subclasses override these to match their sender and code length; otpLength is the digit
     * count the regex looks for.
     */
    open val otpSender: String = "Pi Pay"
    open val otpLength: Int = 4

    /**
     * Registered as a property initializer, because result launchers have to be registered before
     * the activity is started.
     */
    private val consentActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // handle 'Allow' or 'Deny' button responses
        if (it.resultCode == Activity.RESULT_OK && it.data != null) {
            handleSms(it.data!!)
        }
    }

    private val smsBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                // Statuses other than success and timeout are ignored.
                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get consent intent; the plain retriever's broadcast has none but carries
                        // the message itself.
                        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                            ?: return handleSms(intent)
                        try {
                            // Start activity to show consent dialog to user
                            consentActivityLauncher.launch(consentIntent)
                        } catch (e: ActivityNotFoundException) {
                            Timber.e(e)
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        // Time out occurred
                        Timber.w("Timeout")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listenForIncomingSms()
        registerSmsReceiver()
    }

    abstract fun onReceiveOtp(otp: String)

    private fun listenForIncomingSms() {
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsUserConsent(otpSender)

        // The retriever is started only once the consent task has failed.
        task.addOnCompleteListener {
            if (task.isSuccessful) {
                Timber.i("Started listening for incoming SMS")
                return@addOnCompleteListener
            }

            if (null != task.exception) {
                Timber.e(task.exception)
            }
            // The retriever's broadcast carries the message itself without a consent intent, and
            // the receiver passes it straight to handleSms.
            client.startSmsRetriever()
        }
    }

    private fun registerSmsReceiver() {
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Requiring the SmsRetriever send permission restricts which senders can deliver this
        // broadcast to the receiver.
        registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null
        )
    }

    private fun handleSms(intent: Intent) {
        // Get SMS message contents
        val message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        // A message with no matching digit run is dropped without calling onReceiveOtp.
        val otp = findOtp(message) ?: return
        onReceiveOtp(otp)
    }

    private fun findOtp(message: String): String? {
        // Returns the first run of otpLength digits. There are no word boundaries, so with a
        // length of 4, "Code 123456" yields "1234".
        return Regex("\\d{$otpLength}").find(message)?.value
    }
}
