/*
 * Closed set of SDK failure kinds, each carrying the Throwable that caused it, so callers can
 * match on the kind exhaustively.
 */
package com.ixrevan.fisherman

public sealed interface FishermanError {
    public data class FingerprintFailure(
        override val throwable: Throwable,
    ) : FishermanError

    public data class InitializationFailure(
        override val throwable: Throwable,
    ) : FishermanError

    public data class Closed(
        override val throwable: Throwable,
    ) : FishermanError

    public val throwable: Throwable
}
