/*
 * Error callback that discards every error it receives.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Error

internal object ErrorIgnoringHandler : (Error) -> Unit {
    override fun invoke(error: Error) = Unit
}
