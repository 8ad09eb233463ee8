/*
 * Returns the first entry of Build.SUPPORTED_ABIS, which Android lists in order of preference.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Build

internal class SupportedAbiProvider : Function0<String> {
    override fun invoke(): String = Build.SUPPORTED_ABIS[0]
}
