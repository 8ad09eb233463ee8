/*
 * Success-or-failure wrapper: Ok carries a value, and Err carries a FishermanError and fits any T.
 */
package com.ixrevan.fisherman

public sealed interface FishermanResult<out T> {
    public data class Ok<T>(
        val value: T,
    ) : FishermanResult<T>

    public data class Err(
        val error: FishermanError,
    ) : FishermanResult<Nothing>

    public companion object
}
