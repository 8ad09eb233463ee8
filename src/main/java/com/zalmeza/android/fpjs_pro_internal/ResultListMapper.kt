/*
 * Converts a Result of snapshot entries into a tagged Signal, each entry becoming a map of its key
 * and enabled flag.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object ResultListMapper {
    private val resultTag = Strings.EntryListResultTag.name

    /**
     * Any Err becomes a generic Failure and its error value is dropped.
     */
    fun toMapList(result: Result<List<Snapshot.Entry>, Throwable>) = when (result) {
        is Ok -> Signal.Success(
            resultTag,
            result.value.map { entry ->
                mapOf(
                    Strings.EntryKey.name to entry.key,
                    Strings.EntryEnabled.name to entry.enabled,
                )
            },
        )

        is Err -> Signal.Failure(resultTag, null, SignalError.Reason.Generic)
    }
}
