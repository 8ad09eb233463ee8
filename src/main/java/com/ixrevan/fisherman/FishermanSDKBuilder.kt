/*
 * Adds a factory on FishermanSDK's companion that builds client details from the application
 * context and passes them, with the configuration and token expiration handler, to the
 * implementation that returns the SDK.
 */
@file:JvmName("FishermanSDKBuilder")

package com.ixrevan.fisherman

import android.content.Context
import com.ixrevan.fisherman.impl.utils.b
import com.ixrevan.fisherman.impl.utils.e

public fun FishermanSDK.Companion.create(
    applicationContext: Context,
    configuration: FishermanConfiguration,
    tokenExpirationHandler: FishermanTokenExpirationHandler,
): FishermanSDK {
    val versionInfo = b.a(applicationContext)
    // If versionInfo is null, its two values are passed as null instead of stopping creation.
    val clientInfo = e(
        "1.3.0",
        "1.3.0",
        applicationContext.packageName,
        versionInfo?.b(),
        versionInfo?.a(),
    )
    return com.ixrevan.fisherman.impl.b.a(
        clientInfo,
        applicationContext,
        configuration,
        tokenExpirationHandler,
    )
}
