/*
 * Runs one identification attempt as a no-argument block. It obtains a requester from the client,
 * then requests an identification using the stored timeout, count, metadata and label. Each
 * outcome goes to onSuccess or onError, one callback per run.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Error
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse

class ResultDispatchBlock(
    private val client: IdentificationClient,
    private val timeout: Long?,
    private val count: Int?,
    private val metadata: Map<String, Any?>,
    private val label: String,
    private val onSuccess: (ZalmeZaProResponse) -> Unit,
    private val onError: (Error) -> Unit
) : () -> Unit {
    /**
     * Both steps return Result2, so failures arrive as values, and a failure at the first step
     * skips the request.
     */
    override fun invoke() {
        when (val identificationResult = client.obtainRequester()) {
            is Result2.Success -> {
                // Null timeout or count is passed through unchanged to the requester.
                when (val requestResult = (identificationResult.value).requestIdentification(
                    timeout,
                    count,
                    metadata,
                    label
                )) {
                    is Result2.Success -> onSuccess(requestResult.value)
                    is Result2.Failure -> onError(requestResult.error)
                }
            }
            // A failure to obtain the requester carries a Throwable that is mapped to an Error
            is Result2.Failure -> onError(ErrorMapper.fromThrowable(identificationResult.error))
        }
    }
}
