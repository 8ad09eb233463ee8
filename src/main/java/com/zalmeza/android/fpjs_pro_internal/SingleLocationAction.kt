/*
 * Wraps one location lookup as a function that runs under a timeout context. It gets a location
 * source for the collector and reads its location, checks for interruption, and then turns that
 * location into an entry under a fixed key and the given mode.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

/**
 * Collects one location entry.
 */
internal class SingleLocationAction(
    private val collector: LocationCollector,
    private val mode: Int
) : (SafeWithTimeoutProContext) -> LocationEntry? {
    override fun invoke(context: SafeWithTimeoutProContext): LocationEntry? {
        return collect(context)
    }

    fun collect(context: SafeWithTimeoutProContext): LocationEntry? {
        val sourceSeed = SeedCounter.next()
        val sourceSeed1 = SeedCounter.next()
        val location = (LocationCollector.dispatch(
            sourceSeed,
            SeedCounter.next(),
            -511601479,
            SeedCounter.next(),
            511601479,
            sourceSeed1,
            arrayOf<Any?>(collector)
        ) as LocationSource).location()
        // This check comes after the lookup, so an interrupted run can stop before the entry is
        // built.
        context.checkInterruption()
        return LocationCollector.createEntry(
            collector,
            location,
            Strings.SingleLocationKey.value(),
            mode
        )
    }
}
