/*
 * Builds credential strings for the gateway. Two JSON payloads are assembled by string
 * concatenation and encrypted to Base64 through PGPUtils. A third value is a Basic token, the
 * Base64 of "phone:password". requireNotNull turns a null result into an IllegalArgumentException.
 */
package com.lorsatra.app.android.common

import android.util.Base64

import com.lorsatra.app.android.LorsaTraApplication

object BakongCredentials {
    /**
     * The phone number serves both as the username and as the prefix of the password.
     */
    fun generateCredentialKey(phone: String): String {
        val stringData = "{" +
                "\"username\": \"" + phone + "\"," +
                "\"password\": \"" + phone + ":DEFAULT_PASSWORD_PLACEHOLDER\"," +
                "\"platformName\": \"LORSATRA_ANDROID\"" +
                "}"
        return requireNotNull(PGPUtils.encryptStringAsBase64BakongPG(LorsaTraApplication.getInstance()!!, stringData))
    }

    /**
     * All four values are written as JSON strings, so an amount of 10.50 goes out as "amount":
     * "10.50".
     */
    fun generatePinHashEncrypted(phone: String, pin: String, amount: String, currency: String): String {
        val stringData = "{" +
                "\"msisdn\": \"" + phone + "\"," +
                "\"pin\": \"" + pin + "\"," +
                "\"amount\": \"" + amount + "\"," +
                "\"currency\": \"" + currency + "\"" +
                "}"
        return requireNotNull(PGPUtils.encryptStringAsBase64BakongPG(LorsaTraApplication.getInstance()!!, stringData))
    }

    fun generateBasicToken(phone: String): String {
        val stringData = "$phone:BASIC_PASSWORD_PLACEHOLDER"
        // NO_WRAP keeps the output on one line, so it can be sent as a single header value.
        return requireNotNull(Base64.encodeToString(stringData.toByteArray(), Base64.NO_WRAP))
    }
}
