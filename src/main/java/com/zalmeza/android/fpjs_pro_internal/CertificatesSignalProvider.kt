/*
 * Turns a certificate source into a single Base64 string signal when logging is enabled in the
 * config. Each certificate's encoded bytes are written after a 4-byte length prefix. Any failure
 * while encoding produces a Failed signal.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.util.Base64
import java.nio.ByteBuffer
import java.nio.ByteOrder

object CertificatesSignalProvider {
    private val signalName: String = ConfigStrings.CertificatesSignalName.value()

    @JvmStatic
    fun encodeCertificates(certSource: CertificateSource, config: SignalConfig): Signal<String> {
        // Returns early, so the certificate source is never read when the flag is off.
        if (!config.sendLogs) {
            return Signal.Failure(signalName, null, SignalError.Unavailable.Disabled)
        }
        // A null list or null element makes !! throw, and runCatching turns that into a Failed
        // signal.
        val result = runCatching {
            val certificates = certSource.certificates!!
            val encoded = certificates.map { certificate -> certificate!!.encoded }
            // Each certificate is preceded by its length as a little-endian 32-bit integer
            val chunks = encoded.map { bytes ->
                listOf(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(bytes.size).array(), bytes)
            }.flatten()
            var totalSize = 0
            for (chunk in chunks) {
                totalSize += chunk.size
            }
            // The buffer is sized exactly. For certificates of 300 and 500 bytes it holds
            // 4+300+4+500 = 808 bytes, so every put fits.
            val buffer = ByteBuffer.allocate(totalSize)
            for (chunk in chunks) {
                buffer.put(chunk)
            }
            Base64.encodeToString(buffer.array(), Base64.NO_WRAP)
        }
        return when (val outcome = ResultConversion.toOutcome(result)) {
            is OutcomeSuccess -> Signal.Success(signalName, outcome.value as String)
            is OutcomeFailure -> Signal.Failure(signalName, null, SignalError.Unavailable.Failed)
        }
    }
}
