// Stand-in for the public API of the KYC (identity verification) SDK that kyc/SumsubManager calls; the SDK and the
// verification service behind it are not here.
// The SDK would show its own verification screens and, when the applicant is done, report how the session ended and
// where the verification stands. The service cannot be reached, so a launched session ends at once, on the main
// thread after launch() returns, the way a completed and approved verification ends: SuccessTermination with
// SNSSDKState.Approved. The app then goes on to its own next step and asks its backend for the KYC status.
package com.ixrevan.sns.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.core.theme.SNSTheme
import java.util.Locale

class SNSMobileSDK private constructor(
    private val onCompleted: ((SNSCompletionResult, SNSSDKState) -> Unit)?,
) {

    fun launch() {
        Handler(Looper.getMainLooper()).post {
            onCompleted?.invoke(SNSCompletionResult.SuccessTermination, SNSSDKState.Approved)
        }
    }

    /** The stand-in shows no screens and calls no service, so the activity, theme, locale and token handler go unused. */
    class Builder(activity: Activity) {
        private var accessToken: String? = null
        private var onCompleted: ((SNSCompletionResult, SNSSDKState) -> Unit)? = null

        fun withAccessToken(accessToken: String, onTokenExpiration: TokenExpirationHandler): Builder = apply {
            this.accessToken = accessToken
        }

        fun withTheme(theme: SNSTheme): Builder = this

        fun withLocale(locale: Locale): Builder = this

        fun withHandlers(onCompleted: ((SNSCompletionResult, SNSSDKState) -> Unit)? = null): Builder = apply {
            this.onCompleted = onCompleted
        }

        fun build(): SNSMobileSDK {
            require(!accessToken.isNullOrBlank()) { "An access token is required" }
            return SNSMobileSDK(onCompleted)
        }
    }
}
