/*
 * Holds one process-wide map from strings to Long values; ConcurrentHashMap rejects null keys and
 * null values.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.ConcurrentHashMap

object TimingCache {
    val cache: MutableMap<String, Long> = ConcurrentHashMap()
}
