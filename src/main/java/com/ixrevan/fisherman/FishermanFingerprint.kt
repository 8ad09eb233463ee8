/*
 * Holds the visitor identifier that a successful capture returns.
 */
package com.ixrevan.fisherman

public data class FishermanFingerprint(
    public val visitorId: String,
)
