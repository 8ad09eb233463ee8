/*
 * Shows the root warning dialog and runs done once when it closes, whether by the button, back or
 * an outside touch. Returns false, with a warning, if building or showing the dialog throws.
 */
package com.lorsatra.app.android.common.security

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorsatra.app.android.R
import timber.log.Timber

fun Context.showSecurityAlertDialog(done: Runnable): Boolean =
    runCatching {
        var doneRan = false
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.security_alert)
            .setMessage(R.string.message_security_alert_root)
            .setPositiveButton(R.string.okay) { di, _ ->
                di.dismiss()
            }
            .setOnCancelListener {
                // doneRan is needed because a cancel also dismisses the dialog, which fires both
                // listeners.
                if (!doneRan) { doneRan = true; done.run() }
            }
            .setOnDismissListener {
                if (!doneRan) { doneRan = true; done.run() }
            }
            .create()
            .show()
    }.onFailure {
        Timber.w("unable to show alert dialog when rooted device detected")
    }.isSuccess
