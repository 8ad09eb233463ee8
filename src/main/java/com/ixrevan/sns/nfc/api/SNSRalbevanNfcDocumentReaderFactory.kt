/*
 * Chooses the NFC document reader that callers get. On API 24 and above it builds a
 * RalbevanNfcReader from the connection settings. Below that it logs once and returns an inline
 * reader whose start only reports an error.
 */
package com.ixrevan.sns.nfc.api

import android.nfc.tech.IsoDep
import android.os.Build
import com.ixrevan.sns.nfc.RalbevanNfcReader

object SNSRalbevanNfcDocumentReaderFactory {
    fun create(
        webSocketUrl: String,
        clientId: String,
        accessToken: String? = null,
        logger: (String, Throwable?) -> Unit = { msg, th -> }
    ) : SNSRalbevanNfcDocumentReader {
        // SDK_INT is read on each create call, and Build.VERSION_CODES.N is API 24.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            RalbevanNfcReader(
                webSocketUrl = webSocketUrl,
                clientId = clientId,
                accessToken = accessToken,
                logger = logger
            )
        } else {
            logger.invoke("Ralbevan is not supported on SDK < 24", IllegalStateException())

            // Fallback reader that reports the unsupported SDK as an error
            object : SNSRalbevanNfcDocumentReader {
                override fun start(
                    isoDep: IsoDep,
                    documentNumber: String,
                    dateOfBirth: String,
                    dateOfExpiry: String,
                    sessionId: String,
                    inputFormat: String,
                    listener: (SNSRalbevanNfcDocumentReader.State) -> Unit
                ) {
                    // No IsoDep traffic happens here. The listener gets one ResultErrorException
                    // state synchronously, on the caller's thread.
                    listener.invoke(SNSRalbevanNfcDocumentReader.ResultErrorException(IllegalStateException("Ralbevan is not supported on SDK < 24")))
                }

                override fun stop() {
                }
            }
        }
    }
}
