/*
 * Launches the SNS mobile SDK's verification flow for an activity with a given access token, a
 * fixed theme and the English locale, and reports one outcome through a callback. launchKyc stores
 * the callback and clears a reported flag. The SDK's completion handler and any exception while
 * building or launching all pass through reportResult, which delivers only the first result and
 * then drops the callback. A blank token fails at once, without touching the stored state. Expired
 * tokens are not renewed.
 */
package com.lorsatra.app.android.kyc

import android.app.Activity
import android.graphics.Color
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.core.theme.SNSTheme
import com.ixrevan.sns.core.theme.SNSThemeColor
import com.ixrevan.sns.core.theme.colors
import com.ixrevan.sns.core.theme.metrics
import java.util.Locale
import timber.log.Timber

class SumsubManager(private val activity: Activity) {

    private object SumsubConfig {
        /**
         * Every session uses this language, whatever the device locale is.
         */
        const val DEFAULT_LOCALE = "en"
    }

    /**
     * The last two messages are prefixes, and the cause's message is appended to them.
     */
    private object ErrorMessages {
        const val MISSING_ACCESS_TOKEN = "Access token is required"
        const val ABNORMAL_TERMINATION = "Abnormal SDK termination: "
        const val VERIFICATION_START_FAILED = "Failed to start verification: "
    }

    private object StateMessages {
        const val APPROVED = "Approved"
        const val DECLINED = "Declined"
        const val UNAUTHORIZED = "Unauthorized"
        const val MISCONFIGURED = "Misconfigured"
    }

    /**
     * Holds the current launch's onResult until a result is delivered. hasReportedResult ensures
     * one result per launch.
     */
    private var resultCallback: ((Boolean, String) -> Unit)? = null
    private var hasReportedResult = false

    /**
     * Token expiration handler that provides no refreshed access token.
     */
    private val tokenExpirationHandler = object : TokenExpirationHandler {
        override fun onTokenExpired(): String? = null
    }

    /**
     * Six-digit hex strings parse to fully opaque ARGB ints, computed once when the object is
     * first used.
     */
    private object ColorPalette {
        // Background colors
        val WHITE = Color.parseColor("#FFFFFF")
        val NEUTRAL_BG = Color.parseColor("#F9FAFB")
        val SECONDARY_BG = Color.parseColor("#F3F4F6")

        // Primary accent color
        val PRIMARY = Color.parseColor("#ED288A")

        // Text colors
        val TEXT_STRONG = Color.parseColor("#20252C")
        val TEXT_NEUTRAL = Color.parseColor("#6B7280")
        val TEXT_WEAK = Color.parseColor("#9CA3AF")

        // Border color
        val BORDER = Color.parseColor("#E5E7EB")
    }

    /**
     * A zero border width draws buttons without a border, while fields get a border width of 1.
     */
    private object ThemeMetrics {
        const val FIELD_CORNER_RADIUS = 6f
        const val BUTTON_CORNER_RADIUS = 8f
        const val BUTTON_BORDER_WIDTH = 0f
        const val FIELD_BORDER_WIDTH = 1f
    }

    /**
     * The theme is built once per manager and reused on every launch. PRIMARY colours links,
     * primary buttons and the field tint. WHITE is used for the common background, primary button
     * text and field backgrounds.
     */
    private val customTheme =
        SNSTheme {
            // Custom colors
            colors {
                // Background colors
                backgroundCommon = SNSThemeColor(ColorPalette.WHITE)
                backgroundNeutral = SNSThemeColor(ColorPalette.NEUTRAL_BG)

                // Content/text colors
                contentStrong = SNSThemeColor(ColorPalette.TEXT_STRONG)
                contentNeutral = SNSThemeColor(ColorPalette.TEXT_NEUTRAL)
                contentWeak = SNSThemeColor(ColorPalette.TEXT_WEAK)
                contentLink = SNSThemeColor(ColorPalette.PRIMARY)

                // Button colors
                primaryButtonBackground = SNSThemeColor(ColorPalette.PRIMARY)
                primaryButtonContent = SNSThemeColor(ColorPalette.WHITE)
                secondaryButtonBackground = SNSThemeColor(ColorPalette.SECONDARY_BG)
                secondaryButtonContent = SNSThemeColor(ColorPalette.TEXT_STRONG)

                // Field colors
                fieldBackground = SNSThemeColor(ColorPalette.WHITE)
                fieldBorder = SNSThemeColor(ColorPalette.BORDER)
                fieldPlaceholder = SNSThemeColor(ColorPalette.TEXT_WEAK)
                fieldContent = SNSThemeColor(ColorPalette.TEXT_STRONG)
                fieldTint = SNSThemeColor(ColorPalette.PRIMARY)
            }

            // Custom metrics
            metrics {
                buttonCornerRadius = ThemeMetrics.BUTTON_CORNER_RADIUS
                buttonBorderWidth = ThemeMetrics.BUTTON_BORDER_WIDTH
                fieldCornerRadius = ThemeMetrics.FIELD_CORNER_RADIUS
                fieldBorderWidth = ThemeMetrics.FIELD_BORDER_WIDTH
            }
        }

    /**
     * Initialize Sumsub SDK with access token
     * @param accessToken The token from your backend that allows SDK to initialize
     * @param onResult Callback for result (success: Boolean, message: String)
     */
    fun launchKyc(
        accessToken: String?,
        onResult: (Boolean, String) -> Unit
    ) {
        // A null, empty or whitespace-only token answers the caller directly and does not go
        // through reportResult, so any callback stored by an earlier launch is kept.
        if (accessToken.isNullOrBlank()) {
            onResult(false, ErrorMessages.MISSING_ACCESS_TOKEN)
            return
        }

        // The callback is stored before the SDK is built, so a failure in build or launch also
        // reaches it. A second launch before the first one reports replaces the earlier callback,
        // and that earlier caller is never notified.
        resultCallback = onResult
        hasReportedResult = false

        try {
            SNSMobileSDK.Builder(activity)
                .withAccessToken(accessToken, tokenExpirationHandler)
                .withTheme(customTheme)
                .withLocale(Locale(SumsubConfig.DEFAULT_LOCALE))
                .withHandlers(
                    onCompleted = { result, sdkState ->
                        Timber.d("\uD83D\uDCDE Sumsub COMPLETED - result: $result, state: $sdkState")
                        when (result) {
                            is SNSCompletionResult.SuccessTermination -> {
                                // A successful termination counts as success only in the Approved
                                // state. Any other state reports false with a fixed message.
                                when (sdkState) {
                                    is SNSSDKState.Approved ->
                                        reportResult(true, StateMessages.APPROVED)

                                    else ->
                                        reportResult(false, "SDK closed without approval")
                                }
                            }

                            is SNSCompletionResult.AbnormalTermination -> {
                                // When the exception or its message is null, orEmpty leaves only
                                // the prefix, "Abnormal SDK termination: ".
                                reportResult(
                                    false,
                                    "${ErrorMessages.ABNORMAL_TERMINATION}${result.exception?.message.orEmpty()}"
                                )
                            }
                        }
                    }
                )
                .build()
                .launch()
        } catch (e: Exception) {
            // A null exception message is interpolated as the text "null" after the prefix.
            reportResult(false, "${ErrorMessages.VERIFICATION_START_FAILED}${e.message}")
        }
    }

    /**
     * The first call per launch wins, and later calls are ignored until launchKyc clears the flag
     * again. Clearing the callback afterwards releases the caller's lambda.
     */
    private fun reportResult(success: Boolean, message: String) {
        if (hasReportedResult) return
        hasReportedResult = true
        resultCallback?.invoke(success, message)
        resultCallback = null
    }
}
