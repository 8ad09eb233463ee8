// Stand-in for the public API of the KYC (identity verification) SDK that kyc/SumsubManager calls; the SDK and the
// verification service behind it are not here.
package com.ixrevan.sns.core.data.model

/** Where the applicant's verification stands when the session ends. */
sealed class SNSSDKState {
    /** The verification passed. */
    object Approved : SNSSDKState() {
        override fun toString() = "Approved"
    }
}
