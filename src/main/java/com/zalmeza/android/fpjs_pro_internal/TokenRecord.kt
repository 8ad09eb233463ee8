/*
 * Holds mutable token and timing fields in a data class whose toString returns an empty string.
 * Every field is volatile, and every field is nullable except priority. The companion hands out a
 * cached random seed.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.Random

data class TokenRecord(
    @Volatile var tag: String? = null,
    @Volatile var token: String? = null,
    @Volatile var retries: Int? = null,
    @Volatile var priority: Int = 0,
    @Volatile var startTimeMs: Long? = null,
    @Volatile var endTimeMs: Long? = null,
    @Volatile var expiresAtMs: Long? = null,
    @Volatile var durationMs: Long? = null,
    @Volatile var lastAccessMs: Long? = null,
    @Volatile var sessionId: Long? = null,
) {
    override fun toString(): String = ""

    companion object {
        @JvmField
        var randomSeed: Int = 0

        @JvmField
        var nextSeedCounter: Int = 0

        private const val resetNumber = 8977803

        /**
         * Returns the cached seed, drawing a new one on the first call and then once every [resetNumber] calls.
         */
        @JvmStatic
        fun nextRandomSeed(): Int {
            // Example: calls 0, 8977803 and 17955606 draw a fresh value from 0 up to but not
            // including 1651540146, and all other calls return the stored value.
            val count = nextSeedCounter
            nextSeedCounter = count + 1
            when (count % resetNumber) {
                0 -> randomSeed = Random().nextInt(1651540146)
                else -> Unit
            }

            return randomSeed
        }

    }
}
