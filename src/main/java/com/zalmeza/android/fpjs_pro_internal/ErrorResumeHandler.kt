/*
 * Turns a reported Error into a FingerprintException that fails a suspended coroutine, and uses an
 * AtomicBoolean to decide whether this call may complete it.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Error
import com.zalmeza.android.fpjs_pro.FingerprintException
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resumeWithException

internal class ErrorResumeHandler(
    private val flag: AtomicBoolean,
    private val continuation: CancellableContinuation<ZalmeZaProResponse>
) : (Error) -> Unit {
    override fun invoke(error: Error) {
        // The continuation is resumed at most once
        if (flag.compareAndSet(false, true)) {
            // Only the caller that first switches the flag resumes; a later error, or any other
            // holder of the same flag, finds it already set.
            continuation.resumeWithException(FingerprintException(error))
        }
    }
}
