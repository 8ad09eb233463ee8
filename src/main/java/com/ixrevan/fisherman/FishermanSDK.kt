/*
 * Public SDK contract: capture a fingerprint for a linked id, preheat, and close.
 */
package com.ixrevan.fisherman

public interface FishermanSDK {
    public suspend fun capture(linkedId: String): FishermanResult<FishermanFingerprint>

    public suspend fun preheat(): FishermanResult<Unit>

    public fun close()

    public companion object
}
