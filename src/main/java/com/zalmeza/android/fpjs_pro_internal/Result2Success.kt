/*
 * A successful signal result with SignalStatus.Ok that keeps its own name and value for equality,
 * hashing and text. equals and toString pack this (and other) into an array and call the companion
 * dispatch with fixed keys and OpaqueTable.Row numbers, casting the result to Boolean or String.
 * hashCode and getName compute their results directly. The shared stepCount and turnCount are each
 * set from the other plus an odd number, so from 0 and 1 they stay even and odd.
 */
package com.zalmeza.android.fpjs_pro_internal

class Result2Success<T>(
    private val name: String,
    private val value: T
) : Result2<T>(name, value, SignalStatus.Ok) {

    override fun getName(): String {
        val start = turnCount
        // ((a or b) shl 1) - (a xor b) equals a + b. Only the counters change; the name is
        // returned as stored.
        val first = ((start or 59) shl 1) - (start xor 59)
        val reduced = first % 128
        stepCount = reduced
        val second = (reduced and 29) + (reduced or 29)
        turnCount = second % 128
        return name
    }

    companion object {
        private var stepCount = 0
        private var turnCount = 1

        // Selects the text form of args[0] or its comparison with args[1] from the key arguments.
        @JvmStatic
        fun dispatch(k1: Int, args: Array<Any?>, k2: Int, k3: Int, k4: Int, k5: Int, k6: Int): Any {
            val n6 = k6.inv()
            val m7 = (k4 or n6).inv()
            val m8 = (k2.inv() or n6).inv() or m7
            val m9 = m7 or k2
            val m10 = (n6 or k2).inv()
            val m11 = k6 + k2 + k5 + 1577873432 * k1 + 977123338 * k3
            val m12 = m11 * m11
            val m13 = k6 * -1177406726 + 1326046462 + k2 * -1177405720 + m8 * 503 + m9 * -503 + m10 * 503 +
                k5 * -1177406223 + k1 * 1546282648 + k3 * -1884272278 + m12 * 70909952
            val selector = -1026819430 * k6 - 865599488 + -647756440 * k2 + m8 * 189531495 + -189531495 * m9 +
                189531495 * m10 + -837287936 * k5 + -767557632 * k1 + 1290797056 * k3 + -539361280 * m12 +
                m13 * m13 * 451280896
            val result: Any
            // Selector 1 compares through compareArgs, and any other value builds the text. The
            // Boolean cast in equals therefore needs keys that give 1, and the String cast in
            // toString needs any other value.
            if (selector != 1) {
                val success = args[0] as Result2Success<*>
                val start = turnCount
                val first = (start and 9) + (start or 9)
                stepCount = first % 128
                result = "SignalSuccess(name=" + success.name + ", value=" + success.value + ")"
                val second = stepCount + 111
                turnCount = second % 128
            } else {
                result = compareArgs(args)
            }
            return result
        }

        /**
         * Expects args[0] to be a Result2Success and args[1] to be the object compared with it.
         * They are equal when they are the same reference, or when both are Result2Success with
         * equal names and values; == treats two null values as equal.
         */
        private fun compareArgs(args: Array<Any?>): Any {
            val success = args[0] as Result2Success<*>
            val other = args[1]
            val start = turnCount
            val first = ((start or 111) shl 1) - (start xor 111)
            var reduced = first % 128
            stepCount = reduced
            // first = turnCount + 111 is even because turnCount stays odd, so the comparison goes
            // ahead.
            if (first % 2 != 0) {
                throw NullPointerException()
            }
            if (success === other) {
                reduced += 85
                turnCount = reduced % 128
                return true
            }
            if (other !is Result2Success<*>) {
                val step = (start xor 107) + ((start and 107) shl 1)
                stepCount = step % 128
                return false
            }
            if (success.name != other.name) {
                val current = turnCount
                val step = (current and 15) + (current or 15)
                stepCount = step % 128
                return false
            }
            if (success.value == other.value) {
                return true
            }
            val last = stepCount
            val second = ((last or 9) shl 1) - (last xor 9)
            turnCount = second % 128
            val third = ((last or 23) shl 1) - (last xor 23)
            turnCount = third % 128
            return false
        }
    }

    override fun equals(other: Any?): Boolean {
        val args = arrayOf<Any?>(this, other)
        val first = OpaqueTable.Row.next()
        val second = OpaqueTable.Row.next()
        return dispatch(OpaqueTable.Row.next(), args, -1643864655, OpaqueTable.Row.next(), first, second, 1643864656) as Boolean
    }

    /**
     * Computes name.hashCode() * 31 + (value?.hashCode() ?: 0), so objects equal under compareArgs
     * hash alike. first = stepCount + 13 is odd, so parity 1 picks the * 31 branch. For a null
     * value, step = turnCount + 107 is even, which gives 0.
     */
    override fun hashCode(): Int {
        val start = stepCount
        val first = ((start or 13) shl 1) - (start xor 13)
        turnCount = first % 128
        val parity = first % 2
        val nameHash = name.hashCode()
        val shifted = if (parity == 0) nameHash shl 12 else nameHash * 31
        val valueHash: Int
        if (value != null) {
            valueHash = value.hashCode()
            val current = stepCount
            val step = (current and 69) + (current or 69)
            turnCount = step % 128
        } else {
            val current = turnCount
            val step = (current and 107) + (current or 107)
            stepCount = step % 128
            valueHash = if (step % 2 != 0) 1 else 0
        }
        val term = -(-valueHash)
        // (a xor b) + ((a and b) shl 1) equals a + b.
        val hash = (shifted xor term) + ((shifted and term) shl 1)
        val tail = turnCount + 77
        stepCount = tail % 128
        return hash
    }

    override fun toString(): String {
        val args = arrayOf<Any?>(this)
        val first = OpaqueTable.Row.next()
        val second = OpaqueTable.Row.next()
        return dispatch(OpaqueTable.Row.next(), args, -790822268, OpaqueTable.Row.next(), first, second, 790822268) as String
    }
}
