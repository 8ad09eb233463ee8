/*
 * Marks the given AtomicBoolean as set whenever a Throwable is reported.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.atomic.AtomicBoolean

internal class ThrowableFlagHandler(
    private val flag: AtomicBoolean
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // The Throwable itself is ignored; only the flag changes.
        flag.set(true)
    }
}
