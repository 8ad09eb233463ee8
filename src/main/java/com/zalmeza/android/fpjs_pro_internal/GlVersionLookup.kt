/*
 * Supplies the device's OpenGL ES version string as a zero-argument function bound to a
 * GlInfoProvider, and keeps a process-wide cached thread id. invoke calls glEsVersion, which reads
 * glEsVersion from the owner's ActivityManager device configuration and moves two counters modulo
 * 128 around the lookup.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Process
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class GlVersionLookup(private val owner: GlInfoProvider) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        val counter = lookupCounter
        val step = (counter xor 0x69) + ((counter and 0x69) shl 1)
        lookupParity = step % 128
        val version = glEsVersion()
        val next = lookupCounter + 85
        lookupParity = next % 128
        return version
    }

    fun glEsVersion(): String {
        val parity = lookupParity
        val step = (parity and 0x49) + (parity or 0x49)
        lookupCounter = step % 128
        // Each !! throws NullPointerException when the manager, the configuration or the version
        // is null, so a missing value shows up as an exception and never as an empty string.
        val manager = GlInfoProvider.activityManagerOf(owner)!!
        val configurationInfo = manager.deviceConfigurationInfo!!
        val version = configurationInfo.glEsVersion!!
        val counter = lookupCounter
        val next = ((counter or 0x59) shl 1) - (counter xor 0x59)
        lookupParity = next % 128
        return version
    }

    companion object {
        private var lookupParity = 0
        private var lookupCounter = 1

        @JvmField
        var cachedTid: Int = 0

        @JvmField
        var tidCallCount: Int = 0

        // Refreshes the cached thread id once every 6546874 calls
        @JvmStatic
        fun cachedThreadId(): Int {
            // The count is read before it is incremented, so the call with count 0 and every call
            // 6546874 later refresh from Process.myTid(). The Int count wraps once it passes
            // Int.MAX_VALUE.
            val count = tidCallCount
            val remainder = count % 6546874
            tidCallCount = count + 1
            if (remainder != 0) {
                return cachedTid
            }
            cachedTid = Process.myTid()
            return cachedTid
        }
    }
}
