/*
 * Holds a context snapshot and routes its entries getters, equality and string form through one
 * companion dispatcher. Each call passes fixed constants, clock ticks from currentTimeTick and its
 * arguments to dispatch. Dispatch computes a selector with wrapping Int arithmetic and chooses a
 * handler. hashCode is the only member computed directly. The call counter and cached tick are
 * static state shared by all instances.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import android.os.SystemClock

class ContextSnapshot(
    val location: Location?,
    val enabled: Boolean,
    entries: List<ContextEntry>,
    val timestamp: Long,
    val metadata: ContextMetadata
) {
    /**
     * The private field shadows the constructor parameter, and the companion handlers read it
     * directly.
     */
    private val entries: List<ContextEntry> = entries

    val currentEntries: List<ContextEntry>
        get() {
            // Arguments are evaluated left to right, and each currentTimeTick call advances the
            // shared counter. The tick values are all equal unless a cached-time refresh falls
            // between the calls.
            val tick = currentTimeTick()
            return dispatch(1553949276, currentTimeTick(), tick, -1553949274, currentTimeTick(), currentTimeTick(), arrayOf(this)) as List<ContextEntry>
        }

    val entriesSnapshot: List<ContextEntry>
        get() {
            val tick = currentTimeTick()
            return dispatch(-1732212312, currentTimeTick(), tick, 1732212315, currentTimeTick(), currentTimeTick(), arrayOf(this)) as List<ContextEntry>
        }

    override fun equals(other: Any?): Boolean {
        val tick = currentTimeTick()
        return dispatch(-1522723654, currentTimeTick(), tick, 1522723654, currentTimeTick(), currentTimeTick(), arrayOf(this, other)) as Boolean
    }

    override fun hashCode(): Int {
        val location = this.location
        // A null location contributes 0, so a snapshot without a location starts its hash from 0.
        val locationHash = if (location == null) 0 else location.hashCode()

        var result = locationHash
        // Mixes the same five fields that compareSnapshots compares, so equal snapshots hash
        // equally. Each step multiplies by 31 and wraps on Int overflow.
        result = result * 31 + this.enabled.hashCode()
        result = result * 31 + this.entries.hashCode()
        result = result * 31 + this.timestamp.hashCode()
        result = result * 31 + this.metadata.hashCode()
        return result
    }

    override fun toString(): String {
        val tick = currentTimeTick()
        return dispatch(-1120885009, currentTimeTick(), tick, 1120885010, currentTimeTick(), currentTimeTick(), arrayOf(this)) as String
    }

    companion object {
        @JvmField
        var dispatchCounter: Int = 0

        @JvmField
        var elapsedTicks: Int = 0

        // Picks the operation from an arithmetic selector over the arguments:
        // 1 gives the string form, 2 and 3 the entries, anything else the equality check.
        @JvmStatic
        fun dispatch(dispatchId: Int, c0: Int, c1: Int, notDispatchId: Int, c3: Int, c4: Int, args: Array<out Any?>): Any {
            // Every product and sum below wraps on overflow, so the discriminator depends on all
            // the arguments, including the tick values.
            val notDispatchIdNot = notDispatchId.inv()
            val dispatchIdNot = dispatchId.inv()
            val c1Not = c1.inv()

            val combo = (notDispatchIdNot or dispatchIdNot or c1).inv() or
                    (notDispatchIdNot or c1Not or dispatchId).inv()

            val branch = (c1 or dispatchIdNot).inv() or
                    notDispatchIdNot or
                    (c1Not or dispatchId).inv()

            val sum = notDispatchId + dispatchId + c0 + 1112421973 * c3 + -1897213938 * c4
            val split = sum * sum

            val partial = notDispatchId * 2010092721 + 1217064380 + dispatchId * 2010090761 +
                    combo * -980 + dispatchIdNot * -980 + branch * 980 + c0 * 2010091741 +
                    c3 * -1378896031 + c4 * 856652822 + split * 563281920

            val discriminator = 1216318437 * notDispatchId - 781189120 +
                    -1395624931 * dispatchId + combo * -1305971684 +
                    -1305971684 * dispatchIdNot + 1305971684 * branch +
                    -89653248 * c0 + -1446510592 * c3 + 892338176 * c4 +
                    -1657864192 * split + partial * partial * -1077346304

            // Only 1, 2 and 3 select named handlers. Any other value falls through to
            // compareSnapshots, which reads args[1].
            return when (discriminator) {
                1 -> {
                    // The cast throws ClassCastException when args[0] is not a ContextSnapshot.
                    args[0] as ContextSnapshot
                    ""
                }
                2 -> extractEntriesFallback(args)
                3 -> entriesOf(args)
                else -> compareSnapshots(args)
            }
        }

        @JvmStatic
        fun currentTimeTick(): Int {
            val current = dispatchCounter
            dispatchCounter = current + 1
            // Refreshes on the first call, when the counter is 0, and then once every 8499434
            // calls. Between refreshes the cached value is returned, truncated to the low 32 bits
            // of elapsedRealtime.
            if (current % 8499434 == 0) {
                elapsedTicks = SystemClock.elapsedRealtime().toInt()
            }
            return elapsedTicks
        }

        private fun entriesOf(args: Array<out Any?>): Any {
            val self = args[0] as ContextSnapshot
            // Returns the stored list itself, not a copy.
            return self.entries
        }

        private fun extractEntriesFallback(args: Array<out Any?>): Any {
            val self = args[0] as ContextSnapshot
            return self.entries
        }

        private fun compareSnapshots(args: Array<out Any?>): Any {
            val self = args[0] as ContextSnapshot
            val other = args[1]
            // Checks identity first, then type, then each field in declaration order, stopping at
            // the first difference.
            if (self === other) return true
            if (other !is ContextSnapshot) return false
            if (self.location != other.location) return false
            if (self.enabled != other.enabled) return false
            if (self.entries != other.entries) return false
            if (self.timestamp != other.timestamp) return false
            return self.metadata == other.metadata
        }
    }
}
