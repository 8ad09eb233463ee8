/*
 * Completes a suspended coroutine with a successful response, but only when this call is the first
 * to set the given AtomicBoolean.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

class ResponseResumeHandler(
    private val flag: AtomicBoolean,
    private val continuation: CancellableContinuation<ZalmeZaProResponse>
) : (ZalmeZaProResponse) -> Unit {
    override fun invoke(response: ZalmeZaProResponse) {
        // The continuation is resumed at most once
        if (flag.compareAndSet(false, true)) {
            // If another holder of the same flag set it first, the response is dropped.
            continuation.resume(response)
        }
    }
}
