package com.lorsatra.app.android.common

import com.google.gson.Gson

/**
 * A single Gson instance is reused everywhere. Gson is thread-safe, so it can be shared across
 * threads.
 */
object GsonProvider {
    @JvmStatic fun getShared(): Gson = shared

    @JvmStatic
    @get:JvmName("shared") val shared: Gson = Gson()
}
