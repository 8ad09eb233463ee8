/*
 * Collects a location for every named source of a collector and appends the resulting entries to a
 * mutable list that the caller supplies. For each name it fetches the source anew and asks it for
 * that name's location inside runCatching. It then wraps the result as an outcome, converts it
 * through a reflectively found method, and hands the converted value to the collector's entry
 * factory. Interruption is checked before and after each source, and a null entry is skipped. The
 * companion keeps a seed that is refreshed from the thread id.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import android.os.Process
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

import java.lang.reflect.Method

internal class SourceLocationsAction(
    private val collector: LocationCollector,
    private val mode: Int,
    private val entries: MutableList<LocationEntry>
) : (SafeWithTimeoutProContext) -> Unit {

    override fun invoke(context: SafeWithTimeoutProContext) {
        collect(context)
    }

    fun collect(context: SafeWithTimeoutProContext) {
        val sourceSeed = SeedCounter.next()
        val sourceSeed1 = SeedCounter.next()
        @Suppress("UNCHECKED_CAST")
        val names = (LocationCollector.dispatch(
            sourceSeed,
            SeedCounter.next(),
            -511601479,
            SeedCounter.next(),
            511601479,
            sourceSeed1,
            arrayOf<Any?>(collector)
        ) as LocationSource).sourceNames() as Iterable<String>
        names.forEach { name ->
            context.checkInterruption()
            // An error from fetching the source or its location is caught here and carried as a
            // failed outcome, so it does not stop the loop.
            val result = runCatching {
                val lookupSeed = SeedCounter.next()
                val lookupSeed1 = SeedCounter.next()
                val args = arrayOf<Any?>(
                    LocationCollector.dispatch(
                        lookupSeed,
                        SeedCounter.next(),
                        -511601479,
                        SeedCounter.next(),
                        511601479,
                        lookupSeed1,
                        arrayOf<Any?>(collector)
                    ) as LocationSource,
                    name
                )
                val locationSeed = SeedGenerator.next()
                val locationSeed1 = SeedGenerator.next()
                LocationSource.dispatch(
                    SeedGenerator.next(),
                    1815590174,
                    locationSeed1,
                    args,
                    -1815590172,
                    locationSeed,
                    SeedGenerator.next()
                ) as Location?
            }
            val outcome = Outcomes.fromResult(result)
            val converted = try {
                // When the cache holds nothing under this key, the method is looked up again; the
                // cast fails if neither path yields a Method.
                var method: Any? = MethodCache.get(-74278770)
                if (method == null) {
                    method = MethodCache.find(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        KeyEvent.keyCodeFromString("") + 52,
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 584,
                        -228503256,
                        false,
                        "setPivotYN16904",
                        arrayOf<Class<*>>(Outcome::class.java)
                    )
                }
                (method as Method).invoke(null, outcome) as Outcome<*, *>
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception, so its cause is rethrown when present.
                // Unlike errors caught by runCatching, this ends the whole loop.
                throw e.cause ?: e
            }
            val entry = LocationCollector.createEntry(
                collector,
                ContextMetadata.getOrDefault(converted, null),
                name,
                mode
            )
            context.checkInterruption()
            // A null entry adds nothing, so the list can grow by fewer items than there are names.
            entry?.let {
                entries.add(it)
            }
        }
    }

    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var cachedSeed: Int = 0

        /**
         * Returns the cached seed, refreshing it from the thread id on the first call and then once every 9178658 calls.
         */
        @JvmStatic
        fun nextSeed(): Int {
            // Example: call 0 and call 9178658 store the calling thread's id, and the calls
            // between them return the stored value.
            val count = callCount
            callCount = count + 1
            if (count % 9178658 != 0) {
                return cachedSeed
            }
            cachedSeed = Process.myTid()
            return cachedSeed
        }
    }
}
