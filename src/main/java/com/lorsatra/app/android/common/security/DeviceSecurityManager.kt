/*
 * Flags a device as suspicious when RootBeer reports root or the OTA certificate file is missing,
 * and logs a Timber warning in either case.
 */
package com.lorsatra.app.android.common.security

import android.content.Context
import com.scottyab.rootbeer.RootBeer
import java.io.File
import timber.log.Timber

private const val OTA_CERTIFICATES_PATH = "/etc/security/otacerts.zip"

fun platformHasOverTheAirCertificates(): Boolean {
    val exists = File(OTA_CERTIFICATES_PATH).exists()
    if (exists) return true
    Timber.w("the device doesn't seem to have OTA certificate!")
    return exists
}

fun Context.isDeviceRooted(): Boolean {

    // default false --> if something failed, just assume the device isn't rooted
    val isRooted = runCatching {
        RootBeer(this).isRooted
    }.getOrNull() ?: false

    if (isRooted) {
        Timber.w("the device seems to be rooted.")
    }

    return isRooted
}

/**
 * The or short-circuits, so the certificate check runs only when no root is found.
 */
fun Context.isDeviceSuspicious(): Boolean = isDeviceRooted() || !platformHasOverTheAirCertificates()
