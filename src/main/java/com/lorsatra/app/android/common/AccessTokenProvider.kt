package com.lorsatra.app.android.common

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.lorsatra.app.android.LorsaTraApplication

import kotlin.jvm.JvmStatic

/**
 * SharedPreferences accessor for the access token.
 *  - Tokens are sanitized before they are stored: leading and trailing
 *    whitespace is trimmed and "\n" characters are removed.
 */
object AccessTokenProvider {
    private const val KEY_VALUE = "value"

    /**
     * The application instance is read the first time this object is used, so LorsaTraApplication
     * must already be set up by then.
     */
    private val app: Application = LorsaTraApplication.getInstance()

    private val sharedPreferences: SharedPreferences = app.getSharedPreferences("pi_pay_access_token", Context.MODE_PRIVATE)

    @JvmStatic
    val isEmptyOrNull: Boolean
        get() = getOrNull().run { this == null || isEmpty() }

    @JvmStatic
    fun set(accessToken: String?) {
        val editor = sharedPreferences.edit()
        // A null or blank token is stored as null, which SharedPreferences treats as removing the
        // key.
        editor.putString(KEY_VALUE, sanitizeAccessToken(accessToken))
        // apply() updates the in-memory values at once, so the next getOrNull() already sees the
        // new token.
        editor.apply() // editor.commit() is synchronous and could block!!!!

        return
    }

    /**
     * Gets the access token as a string, or null if it is not a valid string.
     */
    @JvmStatic
    fun getOrNull(): String? {
        val token = sharedPreferences.getString(KEY_VALUE, null)
        if (token == null) {
            return null
        }
        if (token.isEmpty()) {
            return null
        }
        return token
    }

    @JvmStatic
    fun getOrThrow(): String {
        val token = getOrNull()
        // Throws IllegalArgumentException when no token is stored.
        requireNotNull(token) { "token == null" }

        return token
    }

    @JvmStatic
    fun clear() {
        val editor = sharedPreferences.edit()
        // Removes every key in the pi_pay_access_token preferences file, not only KEY_VALUE.
        editor.clear()
        editor.apply() // editor.commit() is synchronous and could block!!!!

        return
    }
} // object AccessTokenProvider

/**
 * Trims leading and trailing whitespace and removes "\n" characters from the
 * access token; returns null for a null or blank token.
 */
fun sanitizeAccessToken(token: String?): String? {
    if (token == null) {
        return null
    }

    // Trimming comes before the empty check, so a whitespace-only token yields null instead of "".
    val token = token.trim()
    if (token.isEmpty()) {
        return null
    }
    // For example, "  ab\ncd \n" trims to "ab\ncd" and then becomes "abcd".
    val sanitizedToken = token.replace("\n", "")

    return sanitizedToken
}
