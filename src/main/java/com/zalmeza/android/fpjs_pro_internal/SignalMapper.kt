/*
 * Turns the outcome of a location collection into a tagged result that holds either a parameter
 * map or a failure reason. A successful outcome is split into the permission flag, the location,
 * an entry list, a timestamp and details. Nested checks on permission, on whether any sources were
 * found, and on whether a location exists then pick one of five results. Each map is built through
 * the dispatch entry point of its parameter type, which is fed fresh values from that type's own
 * seed source.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object SignalMapper {

    private val tag = Strings.SignalMapperTag.value()

    /**
     * Maps signals collector result into http params result.
     */
    @JvmStatic
    fun map(
        result: Outcome<LocationInfo, Throwable>,
    ): Result2<Map<String, Any>> {
        return when (result) {
            is OutcomeSuccess -> {
                val info = result.value
                val location = info.location
                val isGranted = info.isGranted
                val entriesSeed = LocationInfo.nextSeed()
                val entries = LocationInfo.dispatch(
                    1553949276,
                    LocationInfo.nextSeed(),
                    entriesSeed,
                    -1553949274,
                    LocationInfo.nextSeed(),
                    LocationInfo.nextSeed(),
                    arrayOf<Any?>(info)
                ) as List<*>
                val timestamp = info.timestamp
                val details = info.details
                val sourcesSeed = LocationInfo.nextSeed()
                // Only whether this second list taken from info is non-empty is kept; its contents
                // are discarded.
                val hasSources = (LocationInfo.dispatch(
                    -1732212312,
                    LocationInfo.nextSeed(),
                    sourcesSeed,
                    1732212315,
                    LocationInfo.nextSeed(),
                    LocationInfo.nextSeed(),
                    arrayOf<Any?>(info)
                ) as List<*>).isNotEmpty()
                // Case table: granted with sources and a location gives Success with the full map;
                // granted with sources but no location gives NoLocation with a partial map;
                // granted without sources gives NoSources; not granted but with sources gives
                // NotGranted; not granted and without sources gives Failed.
                if (isGranted) {
                    if (hasSources) {
                        if (location != null) {
                            val params = arrayOf<Any?>(
                                LocationParams.create(
                                    location,
                                    entries,
                                    timestamp,
                                    details
                                )
                            )
                            val seed = SeedSource.next()
                            val seed1 = SeedSource.next()
                            val seed2 = SeedSource.next()
                            // Only the generic types go unchecked: a dispatch result that is not a
                            // Map throws here, while wrong key or value types surface only when
                            // the map is used.
                            @Suppress("UNCHECKED_CAST")
                            val map = LocationParams.dispatch(
                                SeedSource.next(),
                                params,
                                -136420442,
                                seed2,
                                seed,
                                seed1,
                                136420442
                            ) as Map<String, Any>

                            Result2.Success(tag, map)
                        } else {
                            // Without a location, the partial params still carry the entries,
                            // timestamp and details, so this error result holds a map while every
                            // other error result holds null.
                            val params = arrayOf<Any?>(
                                PartialLocationParams.create(
                                    entries,
                                    timestamp,
                                    details
                                )
                            )
                            val seed = SeedSupplier.next()
                            val seed1 = SeedSupplier.next()
                            val seed2 = SeedSupplier.next()
                            @Suppress("UNCHECKED_CAST")
                            val map = PartialLocationParams.dispatch(
                                seed1,
                                -1778301862,
                                1778301862,
                                SeedSupplier.next(),
                                seed,
                                seed2,
                                params
                            ) as Map<String, Any>
                            Result2.Error(tag, map, SignalError.Reason.NoLocation)
                        }
                    } else {
                        Result2.Error(tag, null, SignalError.Reason.NoSources)
                    }
                } else if (hasSources) {
                    Result2.Error(tag, null, SignalError.Reason.NotGranted)
                } else {
                    Result2.Error(tag, null, SignalError.Reason.Failed)
                }
            }

            is OutcomeFailure -> {
                val error = result.error
                Result2.Error(tag, null, SignalError.Reason.Failed)
            }
        }
    }
}
