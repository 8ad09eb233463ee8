// Stand-in for the public API of the KYC (identity verification) SDK that kyc/SumsubManager calls; the SDK and the
// verification service behind it are not here.
package com.ixrevan.sns.core.data.listener

/** Asked for a fresh access token when the one given has expired; null ends the session. */
interface TokenExpirationHandler {
    fun onTokenExpired(): String?
}
