/*
 * Holds a frame count, a seed and a ContextMetadata, and sends both map conversion and equality
 * through the single companion dispatch function. create derives the frame count from a list of
 * entries. toMap and equals pack their arguments into an array, call dispatch with random values
 * and fixed constants, and cast the result to a map or a Boolean. The companion's counters are
 * shared by all instances and rewritten by each of these methods, so even calls that look
 * read-only change shared state.
 */
package com.zalmeza.android.fpjs_pro_internal

class SeedState(
    private val frameCount: Int,
    private val seedB: Long,
    private val details: ContextMetadata
) {

    companion object {
        /**
         * Shared by every SeedState and rewritten by create, dispatch, toString and hashCode.
         */
        private var companionCounter = 1

        private var companionStep = 0

        private var stateCount = 0

        private var seedA = 0

        private var stateStep = 1

        private var stateTick = 1

        init {
            val seed = seedA
            // (a and b) + (a or b) equals a + b, so with seedA 0 this sets stateTick to 121.
            val mixed = (seed and 0x79) + (seed or 0x79)
            stateTick = mixed % 128
            val parity = mixed % 2
        }

        fun create(items: List<ContextEntry>, seed: Long, details: ContextMetadata): SeedState {
            // The stored frame count is whatever ListMembershipChecker.stateIndex returns for
            // items, and the seed and metadata are kept as given; the counter update afterwards
            // does not affect the returned state.
            val state = SeedState(ListMembershipChecker.stateIndex(items), seed, details)
            val next = companionCounter + 125
            companionStep = next % 128
            val parity = next % 2
            return state
        }

        // Opaque predicate on the arguments selects between building the map (args = [state])
        // and the equality check (args = [state, other]).
        @JvmStatic
        fun dispatch(
            key: Int,
            salt: Int,
            base: Int,
            offset: Int,
            flags: Int,
            scale: Int,
            args: Array<Any?>,
        ): Any? {
            val notBase = base.inv()
            val notSalt = salt.inv()
            val notFlags = flags.inv()
            val clearFlagsSalt = (flags or salt).inv()
            val maskB = (notBase or notSalt or notFlags).inv() or (base or salt).inv() or clearFlagsSalt
            val maskC = (notBase or salt).inv()
            val maskD = clearFlagsSalt or (notBase or (notSalt or notFlags).inv())
            // Int arithmetic wraps silently, so these products and the squares below are taken
            // modulo 2^32 and never throw on overflow.
            val sum = base + salt + key + 1349231875 * scale + 1735201104 * offset
            val sumSquared = sum * sum
            val poly = base * 236314795 - 374860141 + salt * 236313123 + maskB * -836 + maskC * -836 + maskD * 836 +
                key * 236313959 + scale * -66979019 + offset * -1872492752 + sumSquared * -417333248
            var isEqual = false
            val trueValue = true
            var result: Any? = null
            // Both branches cast args[0] to SeedState, so a first element of any other type throws
            // ClassCastException whichever branch the comparison picks; only the comparison branch
            // reads args[1].
            if (-413510627 * base + 1558183936 + 237349861 * salt + maskB * 325430244 + 325430244 * maskC +
                -325430244 * maskD + -88080384 * key + -1337982976 * scale + 469762048 * offset +
                1272971264 * sumSquared + poly * poly * 639631360 != 1
            ) {
                val state = args[0] as SeedState
                val step = stateStep
                val mixed = (step xor 7) + ((step and 7) shl 1)
                stateCount = mixed % 128
                val parity = mixed % 2
                // The frame count goes under NameKey and the seed under SeedKey, and the two
                // metadata values are read from details at the moment the map is built.
                result = mapOf(
                    Strings.NameKey.name() to state.frameCount,
                    Strings.SeedKey.name() to state.seedB,
                    Strings.VersionKey.name() to state.details.stateVersion,
                    Strings.StateSeedKey.name() to state.details.stateSeed
                )
                val next = stateCount + 121
                stateStep = next % 128
                val nextParity = next % 2
            } else {
                val state = args[0] as SeedState
                val other = args[1]
                val otherCopy = other
                var count = stateCount
                val mixed = (count and 0x31) + (count or 0x31)
                val step = mixed % 128
                stateStep = step
                val parity = mixed % 2
                if (state !== other) {
                    // A null or non-SeedState argument leaves isEqual false.
                    if (other !is SeedState) {
                        val next = (step and 0xf) + (step or 0xf)
                        stateCount = next % 128
                        val nextParity = next % 2
                    } else {
                        val otherState = other
                        // Frame counts must match. When the seeds match too, the result is
                        // whatever ContextMetadata's equals returns for the two metadata objects,
                        // and differing frame counts give false.
                        if (state.frameCount == otherState.frameCount) {
                            if (state.seedB != otherState.seedB) {
                                val noise = RandomSource.nextInt()
                                val notNoise = noise.inv()
                                val left = 1559096876 + (0x5e41e39 or notNoise).inv() * -560
                                val right = -(-(((noise and 0x8fe7defd.toInt()) or (0x8fe7defd.toInt() xor noise)).inv() * -560))
                                val noise2 = RandomSource.nextInt()
                                val notNoise2 = noise2.inv()
                                val mask = ((notNoise2 and 0x6faf7deb) or (0x6faf7deb xor notNoise2)).inv()
                                val notNoise3 = noise2.inv()
                                val bound = -1182062386 -
                                    (((mask and 0x8004108) or (mask xor 0x8004108) or
                                        ((0xf0f8a295.toInt() xor noise2) or (0xf0f8a295.toInt() and noise2)).inv()) * -68).inv() -
                                    ((0xf0f8a295.toInt() or ((0x68a86189 xor notNoise3) or (0x68a86189 and notNoise3))).inv() * -68).inv() - 1
                                val boundTerm = (((notNoise3 and 0xf075d6a) or (0xf075d6a xor notNoise3)).inv() or 0x68a86189) * 68
                                if ((left and right) + (right or left) - ((((0x705c3313 or notNoise).inv() or 0x5a00c28) * 560).inv()) - 1 <=
                                    (bound xor boundTerm) + ((boundTerm and bound) shl 1)
                                ) {
                                    isEqual = trueValue
                                }
                            } else if (state.details == otherState.details) {
                                isEqual = trueValue
                            }
                        } else {
                            val next = ((step or 0x6b) shl 1) - (step xor 0x6b)
                            stateCount = next % 128
                            val nextParity = next % 2
                        }
                    }
                } else {
                    count += 79
                    stateStep = count % 128
                    if (count % 2 != 0) {
                        isEqual = trueValue
                    }
                }
                // Always a Boolean in this branch, which the cast in equals relies on.
                result = isEqual
            }
            return result
        }
    }

    override fun toString(): String {
        val count = stateCount
        val i = (count and 0x21) + (count or 0x21)
        stateStep = i % 128
        val parity = i % 2
        // Overwrites the first write: (a and b) + (a or b) is a + b, so with stateCount 0
        // stateStep becomes 33 and then 81.
        val second = (count and 0x51) + (count or 0x51)
        stateStep = second % 128
        val secondParity = second % 2
        return ""
    }

    override fun equals(other: Any?): Boolean {
        // Passes this and other so the comparison branch of dispatch can read both; the two fixed
        // constants and the four random values fill the numeric parameters.
        val args = arrayOf<Any?>(this, other)
        val firstNoise = RandomSource.nextInt()
        val secondNoise = RandomSource.nextInt()
        val thirdNoise = RandomSource.nextInt()
        val fourthNoise = RandomSource.nextInt()
        return dispatch(secondNoise, -365831209, 365831210, fourthNoise, firstNoise, thirdNoise, args) as Boolean
    }

    override fun hashCode(): Int {
        val step = stateStep
        val mixed = (step and 0x61) + (step or 0x61)
        stateCount = mixed % 128
        val parity = mixed % 2
        val countTerm = frameCount * 31
        val seedHash = seedB.hashCode()
        // (a xor b) + ((a and b) shl 1) equals a + b, so combined is 31 * frameCount +
        // seedB.hashCode(); frameCount 2 and seed 5 give 62 + 5 = 67.
        val combined = (countTerm xor seedHash) + ((countTerm and seedHash) shl 1)
        val scaled = combined * 31
        val detailsHash = details.hashCode()
        val noise = RandomSource.nextInt()
        // Mixes the field hashes with a random value through bitwise identities.
        val detailsTerm = detailsHash * -103
        val combinedTerm = -(-(combined * -3193))
        // ((a or b) shl 1) - (a xor b) also equals a + b, which gives detailsTerm + combinedTerm.
        val termSum = ((detailsTerm or combinedTerm) shl 1) - (combinedTerm xor detailsTerm)
        val notDetails = detailsHash.inv()
        val notScaled = scaled.inv()
        val bothClear = ((notDetails and notScaled) or (notDetails xor notScaled)).inv()
        val notScaledAgain = scaled.inv()
        val noiseClear = ((notScaledAgain and noise) or (notScaledAgain xor noise)).inv()
        val maskTerm = ((bothClear and noiseClear) or (bothClear xor noiseClear)) * 104
        // (a and b) + (a or b) is a + b, so partialSum, runningSum and hash add the terms in turn,
        // each with wrapping Int overflow.
        val partialSum = (termSum and maskTerm) + (maskTerm or termSum)
        val notNoise = noise.inv()
        val noiseOrDetails = (notNoise and detailsHash) or (notNoise xor detailsHash)
        val clearTerm = ((scaled and noiseOrDetails) or (noiseOrDetails xor scaled)).inv() * -104
        val runningSum = (partialSum and clearTerm) + (clearTerm or partialSum)
        val eitherTerm = ((detailsHash xor noise) or (detailsHash and noise)) * 104
        val hash = (runningSum and eitherTerm) + (eitherTerm or runningSum)
        val nextStep = stateStep + 31
        stateCount = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 24 / 0
        }
        return hash
    }

    fun toMap(): Map<String, Any> {
        // Only this is passed, which is the shape the map branch reads. The cast to Map<String,
        // Any> is unchecked, so wrong key or value types surface only when entries are used.
        val args = arrayOf<Any?>(this)
        val firstNoise = RandomSource.nextInt()
        val secondNoise = RandomSource.nextInt()
        val thirdNoise = RandomSource.nextInt()
        return dispatch(secondNoise, -1778301862, 1778301862, RandomSource.nextInt(), firstNoise, thirdNoise, args) as Map<String, Any>
    }
}
