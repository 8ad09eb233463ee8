/*
 * Builds the request header map, with every key prefixed by SimfonieBase.libraryPrefix. A
 * timestamp in seconds is HMAC-signed, placed after the envelope signature when one exists, and
 * sent along with device, app, connection and lifecycle details. SimfonieBase must already hold
 * its context and library version before headers are generated. getLogFormattedHeaders turns such
 * a map into readable log text.
 */
package evlabex.com.simfonie.network.helpers

import android.os.Build

import java.util.concurrent.TimeUnit

import evlabex.com.simfonie.encryption.SimfonieEncryption
import evlabex.com.simfonie.encryption.enums.Environment
import evlabex.com.simfonie.network.SimfonieBase
import evlabex.com.simfonie.network.lifecycle.PinLifecycleObserver
import evlabex.com.simfonie.network.lifecycle.ProcessLifecycleObserver
import evlabex.com.simfonie.network.model.RequestBody

object HeadersHelper {

    /**
     * Takes the signature from the request envelope; if the envelope or the signature is missing,
     * only the timestamp is signed.
     */
    internal fun generateHeaders(requestBody: RequestBody): Map<String, String> {
        return generateHeaders(requestBody.envelope?.signature)
    }

    fun generateHeaders(signature: String?): Map<String, String> {
        // The value is in seconds, and the same value goes into both the TIMESTAMP header and the
        // signed data.
        val currentTimestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString()
        val hashKey = "${SimfonieBase.libraryPrefix}-HASH"
        // With signature abc and timestamp T, the signed data is abc, a newline, then T; a null or
        // empty signature signs just T.
        val hashValue = when {
            signature.isNullOrEmpty() -> currentTimestamp
            else -> "$signature\n$currentTimestamp"
        }
        val signedString = SimfonieEncryption.hMacEncode(
            data = hashValue,
            environment = Environment.convertSimfonieEnvironmentToEncryptionEnvironment(SimfonieBase.environment?.ordinal)
        )
        val carrierValue = NetworkHelper.getPhoneOperator()
        // A null HMAC or carrier becomes unknown, libraryVersion!! throws if it is unset, and a
        // null compatibility renders as vnull.
        return mapOf(
            "${SimfonieBase.libraryPrefix}-TIMESTAMP" to currentTimestamp,
            hashKey to "hmac ${signedString ?: "unknown"}",
            "${SimfonieBase.libraryPrefix}-CARRIER" to (carrierValue ?: "unknown"),
            "${SimfonieBase.libraryPrefix}-OS" to "ANDROID",
            "${SimfonieBase.libraryPrefix}-OS-VERSION" to Build.VERSION.SDK_INT.toString(),
            "${SimfonieBase.libraryPrefix}-DEVICE-MODEL" to Build.MODEL,
            "${SimfonieBase.libraryPrefix}-LIBRARY-VERSION" to SimfonieBase.libraryVersion!!,
            "${SimfonieBase.libraryPrefix}-CONNECTION" to NetworkHelper.getConnectionType(),
            "${SimfonieBase.libraryPrefix}-APP-ID" to PackageHelper.getPackage(SimfonieBase.applicationContext),
            "${SimfonieBase.libraryPrefix}-APP-VERSION" to PackageHelper.getAppVersion(SimfonieBase.applicationContext),
            "${SimfonieBase.libraryPrefix}-APP-LOCALE" to PackageHelper.getAppLocale(SimfonieBase.applicationContext).toString(),
            "${SimfonieBase.libraryPrefix}-APP-COMPATIBILITY" to "v${SimfonieBase.compatibility?.ordinal}",
            "${SimfonieBase.libraryPrefix}-APP-NAME" to PackageHelper.getAppName(SimfonieBase.applicationContext),
            "${SimfonieBase.libraryPrefix}-SPS-IS-ACTIVE" to PinLifecycleObserver.isRequestInProgress.toString(),
            "${SimfonieBase.libraryPrefix}-APP-IN-FOCUS" to ProcessLifecycleObserver.isProcessForeground.toString()
        )
    }

    /**
     * Returns null for null headers; otherwise it writes a line with the environment name, or null
     * if that is unset, followed by one key : value line for each entry in map order.
     */
    fun getLogFormattedHeaders(headers: Map<String, String>?): String? {
        return headers?.let {
            StringBuilder("GLOBAL-ENVIRONMENT : ").apply {
                append(SimfonieBase.environment?.name)
                headers.entries.forEach { (key, value) -> append("\n$key : $value") }
            }.toString()
        }
    }
}
