/*
 * Runs runtime permission checks through Dexter from a fragment or an activity, and reports each
 * outcome to the offer lambda as a PermissionResult. Both paths unwrap the typed names to strings,
 * ask Dexter, and map its report: all granted gives Granted, any permanently denied gives
 * Disabled, otherwise Denied. When Dexter asks for a rationale, the caller gets a Rationale
 * holding the token and must resume or cancel the request. The checkOn extensions only swap the
 * receiver, so a permission array can start the check.
 */
@file:JvmMultifileClass
@file:JvmName("RuntimePermissionKt")

package com.lorsatra.app.android.common.permission

import android.app.Activity
import androidx.fragment.app.Fragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Resolves the activity with requireActivity, which throws if the fragment is not attached, then
 * delegates.
 */
fun Fragment.checkPermissions(
    permissions: Array<RuntimePermission>,
    offer: (result: PermissionResult) -> Unit,
) {
    checkPermissions(
        permissions,
        requireActivity(),
        offer,
    )
}

private fun Fragment.checkPermissions(
    permissions: Array<RuntimePermission>,
    activity: Activity,
    offer: (result: PermissionResult) -> Unit,
) {
    Dexter
        .withContext(activity.applicationContext)
        .withPermissions(permissions.map { it.value })
        .withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                // A null report is dropped, so offer is not called for it.
                report?.let {
                    offer(
                        if (it.areAllPermissionsGranted()) {
                            PermissionResult.Granted
                        } else {
                            // Among failures, permanent denial wins: one permission denied and
                            // another permanently denied gives Disabled, not Denied.
                            if (it.isAnyPermissionPermanentlyDenied) {
                                PermissionResult.Disabled
                            } else {
                                PermissionResult.Denied
                            }
                        }
                    )
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                requests: List<PermissionRequest>,
                token: PermissionToken,
            ) {
                // offer can run more than once for one check: first with Rationale, then with the
                // checked report once the token resumes the request.
                offer(PermissionResult.Rationale(token))
            }
        })
        .onSameThread()
        .withErrorListener {
            // Any Dexter error arrives as Denied, so callers cannot tell an error apart from a
            // refusal.
            offer(PermissionResult.Denied)
        }
        .check()
}

fun Array<RuntimePermission>.checkOn(
    fragment: Fragment,
    offer: (result: PermissionResult) -> Unit,
) {
    // Lets a call read as permissions.checkOn(fragment) { result -> ... }.
    fragment.checkPermissions(
        this,
        offer,
    )
}

/**
 * Same flow as the fragment version, except that the activity itself supplies the application
 * context.
 */
fun Activity.checkPermissions(
    permissions: Array<RuntimePermission>,
    offer: (result: PermissionResult) -> Unit,
) {
    Dexter
        .withContext(applicationContext)
        .withPermissions(permissions.map { it.value })
        .withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                report?.let {
                    offer(
                        if (it.areAllPermissionsGranted()) {
                            PermissionResult.Granted
                        } else {
                            if (it.isAnyPermissionPermanentlyDenied) {
                                PermissionResult.Disabled
                            } else {
                                PermissionResult.Denied
                            }
                        }
                    )
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                requests: List<PermissionRequest>,
                token: PermissionToken,
            ) {
                offer(PermissionResult.Rationale(token))
            }
        })
        .onSameThread()
        .withErrorListener {
            offer(PermissionResult.Denied)
        }
        .check()
}

/**
 * Lets a call read as permissions.checkOn(activity) { result -> ... }.
 */
fun Array<RuntimePermission>.checkOn(
    activity: Activity,
    offer: (result: PermissionResult) -> Unit,
) {
    activity.checkPermissions(
        this,
        offer,
    )
}
