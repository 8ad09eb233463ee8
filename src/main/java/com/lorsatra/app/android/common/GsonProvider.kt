package com.lorsatra.app.android.common

import com.google.gson.Gson

/**
 * A single Gson instance is reused everywhere. Gson is thread-safe, so it can be shared across
 * threads.
 */
object GsonProvider {
    @get:JvmName("sharedGson")
    val shared: Gson = Gson()

    /** The same instance, for callers that ask for it as GsonProvider.getShared(). */
    @JvmStatic
    fun getShared(): Gson = shared
}
