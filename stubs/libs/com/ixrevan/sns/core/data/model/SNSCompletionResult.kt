// Stand-in for the public API of the KYC (identity verification) SDK that kyc/SumsubManager calls; the SDK and the
// verification service behind it are not here.
package com.ixrevan.sns.core.data.model

/** How a verification session ended. */
sealed class SNSCompletionResult {
    /** The session closed normally. */
    object SuccessTermination : SNSCompletionResult() {
        override fun toString() = "SuccessTermination"
    }

    /** The session broke off, with the error when there was one. */
    class AbnormalTermination(val exception: Throwable? = null) : SNSCompletionResult() {
        override fun toString() = "AbnormalTermination(exception=$exception)"
    }
}
