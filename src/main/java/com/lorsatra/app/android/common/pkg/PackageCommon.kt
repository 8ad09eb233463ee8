/*
 * Builds intents, as Context extensions, that open URIs, Play Store listings and notification
 * settings. The URI and store builders ask PackageManager whether any activity resolves the intent
 * and return null if none does, so callers must null-check before starting it. The compat settings
 * builders always return an intent and pick extras by SDK level.
 */
package com.lorsatra.app.android.common.pkg

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

fun Context.createIntentWithScheme(scheme: Uri): Intent? {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = scheme
    }

    if (!hasIntentActivities(intent)) {
        return null
    }

    return intent
}

fun Context.createIntentWithSchemeForPackage(packageName: String, scheme: Uri): Intent? {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = scheme
        // Pinning packageName makes the resolution check fail unless that app handles the URI.
        `package` = packageName
    }

    if (!hasIntentActivities(intent)) {
        return null
    }

    return intent
}

fun Context.createPlayStoreIntentFor(packageName: String): Intent? {
    val uri = Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
    return createPlayStoreIntent(uri)
}

fun Context.createPlayStoreIntent(uri: Uri): Intent? {
    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
        `package` = "com.android.vending"
    }

    if (!hasIntentActivities(intent)) {
        return null
    }

    return intent
}

/**
 * An empty list from queryIntentActivities means nothing can handle the intent, so callers return
 * null.
 */
private fun Context.hasIntentActivities(intent: Intent): Boolean {
    val activities = packageManager.queryIntentActivities(intent, 0)
    return activities.isNotEmpty()
}

/**
 * Any Throwable from getPackageInfo, such as NameNotFoundException, counts as not installed.
 */
fun Context.isPackageInstalled(packageName: String): Boolean {
    return try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (t: Throwable) {
        false
    }
}

/**
 * If the package is installed, the URI pinned to it is tried first, then its launch intent, which
 * may also be null; otherwise the store listing is returned, which is null without the store app.
 */
fun Context.createSmartNasIntent(): Intent? {
    val uri = Uri.parse("smartnas://SmartVIP")
    return if (isPackageInstalled("net.omobio.smartsc")) {
        createIntentWithSchemeForPackage("net.omobio.smartsc", uri)
            ?: packageManager.getLaunchIntentForPackage("net.omobio.smartsc")
    } else {
        createPlayStoreIntentFor("net.omobio.smartsc")
    }
}

fun Context.createNotificationsSettingsIntent(): Intent {
    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    return intent
}

fun Context.createNotificationsSettingsIntentCompat(): Intent {
    val intent: Intent
    // From O on, the standard EXTRA_APP_PACKAGE is used; below O, package and uid go under plain
    // string keys.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        intent = createNotificationsSettingsIntent()
    } else {
        intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra("app_package", packageName)
        intent.putExtra("app_uid", applicationInfo.uid)
    }

    return intent
}

fun Context.createNotificationChannelSettingsIntent(channelId: String): Intent {
    val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
    return intent
}

fun Context.createNotificationSettingsIntentCompat(channelId: String): Intent {
    val intent: Intent
    // Channels only exist from O, so below that channelId is dropped and app-level settings open.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        intent = createNotificationChannelSettingsIntent(channelId)
    } else {
        intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra("app_package", packageName)
        intent.putExtra("app_uid", applicationInfo.uid)
    }

    return intent
}
