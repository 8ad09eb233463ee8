/*
 * Builds a fixed JSON credential payload and encrypts it to Base64 through PGPUtils with the
 * application instance. If encryption yields null, requireNotNull throws IllegalArgumentException.
 */
package com.lorsatra.app.android.common

import com.lorsatra.app.android.LorsaTraApplication

object Credentials {
    fun generateCredentialKey(): String {
        val payload =
            "{\"username\": \"user@mail.example\",\"password\": \"<PASSWORD>\",\"phone\": \"85500000000\"}"

        val cipherPayload =
            PGPUtils.encryptStringAsBase64(LorsaTraApplication.getInstance(), payload)

        return requireNotNull(cipherPayload)
    }
}
