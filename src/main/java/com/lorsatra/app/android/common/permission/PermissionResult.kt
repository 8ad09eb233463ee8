/*
 * Outcomes a permission check hands to its caller. Only Rationale carries the paused request's
 * token.
 */
package com.lorsatra.app.android.common.permission

import com.karumi.dexter.PermissionToken

sealed class PermissionResult {
    object Granted : PermissionResult()
    object Denied : PermissionResult()
    object Disabled : PermissionResult()
    /**
     * The caller must call request() or cancel() so the paused request either goes on or ends.
     */
    class Rationale(private val token: PermissionToken) : PermissionResult() {
        fun request() = token.continuePermissionRequest()
        fun cancel() = token.cancelPermissionRequest()
    }
}
