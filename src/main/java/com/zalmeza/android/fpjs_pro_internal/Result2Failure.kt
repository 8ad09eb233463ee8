/*
 * A failed signal result whose status is a SignalStatus.Error. It overrides the name and status
 * getters and supplies value equality, a hash and a text form. getType, hashCode and toString each
 * wrap this in an array and call the companion dispatch with fixed keys plus OpaqueValue numbers.
 * They cast the result to SignalStatus, Int or String, and dispatch picks its branch from a
 * selector it computes from those keys.
 */
package com.zalmeza.android.fpjs_pro_internal

class Result2Failure<T>(
    private val name: String,
    private val value: T,
    private val status: SignalStatus.Error
) : Result2<T>(name, value, status) {

    override fun getName(): String {
        val start = turnCount
        val first = start + 33
        stepCount = first % 128
        // With turnCount odd, second = turnCount + 61 is even, for example 1 + 61 = 62, so the
        // name is returned.
        val second = (start xor 61) + ((start and 61) shl 1)
        stepCount = second % 128
        if (second % 2 != 0) {
            75 / 0
        }
        return name
    }

    /**
     * Reached only through the selector-1 branch of dispatch. With stepCount even, first is odd (0
     * + 43 = 43), so status is returned.
     */
    private fun readStatus(): SignalStatus.Error {
        val first = stepCount + 43
        val reduced = first % 128
        turnCount = reduced
        if (first % 2 == 0) {
            51 / 0
        }
        val second = ((reduced or 25) shl 1) - (reduced xor 25)
        stepCount = second % 128
        return status
    }

    override fun getType(): SignalStatus {
        val args = arrayOf<Any?>(this)
        val first = OpaqueValue.next()
        val second = OpaqueValue.next()
        return dispatch(first, OpaqueValue.next(), -1419173069, second, 1419173070, OpaqueValue.next(), args) as SignalStatus
    }

    /**
     * Compares name, then value, then status, and returns false at the first difference. Under the
     * counter parities, the value branch gives an even step (odd turnCount + 83) and so returns
     * false. The status branch gives an odd step and also returns false. Full agreement reaches
     * the final return true.
     */
    override fun equals(other: Any?): Boolean {
        val start = stepCount
        val first = (start xor 101) + ((start and 101) shl 1)
        turnCount = first % 128
        if (this === other) {
            return true
        }
        // other is smart-cast after this check, so other.name and other.value read the private
        // fields of the other instance.
        if (other !is Result2Failure<*>) {
            val second = ((start or 101) shl 1) - (start xor 101)
            val reduced = second % 128
            turnCount = reduced
            val third = ((reduced or 73) shl 1) - (reduced xor 73)
            stepCount = third % 128
            if (third % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (name != other.name) {
            val step = stepCount + 117
            turnCount = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (value != other.value) {
            val step = turnCount + 83
            stepCount = step % 128
            return step % 2 != 0
        }
        if (status != other.status) {
            val last = stepCount
            val step = (last xor 85) + ((last and 85) shl 1)
            turnCount = step % 128
            return step % 2 == 0
        }
        val step = turnCount + 121
        stepCount = step % 128
        if (step % 2 != 0) {
            18 / 0
        }
        return true
    }

    override fun hashCode(): Int {
        val args = arrayOf<Any?>(this)
        val first = OpaqueValue.next()
        val second = OpaqueValue.next()
        return dispatch(first, OpaqueValue.next(), 756233077, second, -756233077, OpaqueValue.next(), args) as Int
    }

    override fun toString(): String {
        val args = arrayOf<Any?>(this)
        val first = OpaqueValue.next()
        val second = OpaqueValue.next()
        return dispatch(first, OpaqueValue.next(), 420464181, second, -420464179, OpaqueValue.next(), args) as String
    }

    companion object {
        /**
         * Every write sets one of these two counters from the other plus an odd number, such as
         * 43, 101, 117, 119 or 123. Starting from 0 and 1, stepCount therefore stays even and
         * turnCount odd, and every parity test in this class depends on that.
         */
        private var stepCount = 0
        private var turnCount = 1

        // Selects the status, the text form or the hash of args[0] from the key arguments.
        @JvmStatic
        fun dispatch(k1: Int, k2: Int, k3: Int, k4: Int, k5: Int, k6: Int, args: Array<Any?>): Any {
            val m6 = k3 or k5
            val m7 = k1.inv()
            val m8 = m6 or m7
            val m9 = (m7 or k3).inv()
            val m10 = m6.inv() or m9
            val m11 = m9 or (k3.inv() or k5.inv()).inv()
            val m12 = k3 + k5 + k4 + 1699743442 * k2 + 2071835342 * k6
            val m13 = m12 * m12
            val m14 = k3 * -355764420 - 259725689 + k5 * -355764420 + m8 * 521 + m10 * -521 + m11 * 521 +
                k4 * -355763899 + k2 * 2119243930 + k6 * -943812730 + m13 * -597164032
            val selector = k3 * -557635572 - 1375207424 + -557635572 * k5 + m8 * -2106796043 + 2106796043 * m10 +
                -2106796043 * m11 + 1630535680 * k4 + -648019968 * k2 + -1801453568 * k6 + 1296564224 * m13 +
                m14 * m14 * 58195968
            val result: Any
            // Selector 1 reads the status through readStatus, selector 2 builds the text in
            // describe, and any other value computes the hash. The cast at the call site needs the
            // matching branch; otherwise it throws ClassCastException.
            if (selector != 1) {
                if (selector != 2) {
                    val failure = args[0] as Result2Failure<*>
                    val first = stepCount + 119
                    turnCount = first % 128
                    // first = stepCount + 119 is odd, so nameHash is name.hashCode() * 31.
                    val nameHash = if (first % 2 == 0) {
                        failure.name.hashCode() + 82
                    } else {
                        failure.name.hashCode() * 31
                    }
                    var valueHash = 0
                    // For a null value, step = stepCount + 111 is odd, so valueHash stays 0.
                    if (failure.value != null) {
                        valueHash = failure.value.hashCode()
                        val step = stepCount + 123
                        turnCount = step % 128
                    } else {
                        val step = stepCount + 111
                        turnCount = step % 128
                        if (step % 2 == 0) {
                            valueHash = 1
                        }
                    }
                    val identity = System.identityHashCode(failure)
                    val notValue = valueHash.inv()
                    val mixed = (nameHash xor identity) or (nameHash and identity)
                    val notMixed = mixed.inv()
                    val part1 = valueHash * -464 + nameHash * -929 + ((notValue and notMixed) or (notValue xor notMixed)) * -465
                    val notValue2 = valueHash.inv()
                    val part2 = ((identity and notValue2) or (notValue2 xor identity)).inv()
                    val part3 = -(-(((nameHash and part2) or (nameHash xor part2)) * 930))
                    val part4 = (part1 and part3) + (part3 or part1)
                    val part5 = -(-(((notValue2 and mixed) or (mixed xor notValue2)) * 465))
                    val combined = ((part4 and part5) + (part5 or part4)) * 31
                    val statusHash = -(-failure.status.hashCode())
                    val last = stepCount
                    val tail = (last xor 43) + ((last and 43) shl 1)
                    turnCount = tail % 128
                    // ((a or b) shl 1) - (a xor b) equals a + b, so the result is combined +
                    // statusHash.
                    result = ((combined or statusHash) shl 1) - (statusHash xor combined)
                } else {
                    result = describe(args)
                }
            } else {
                val failure = args[0] as Result2Failure<*>
                val first = turnCount + 51
                stepCount = first % 128
                result = failure.readStatus()
                val second = turnCount + 55
                stepCount = second % 128
            }
            return result
        }

        private fun describe(args: Array<Any?>): Any {
            val failure = args[0] as Result2Failure<*>
            val first = turnCount + 89
            stepCount = first % 128
            // String concatenation prints a null value as "null", and the status appears through
            // its own toString.
            val text = "SignalFailure(name=" + failure.name + ", value=" + failure.value + ", s=" + failure.status + ")"
            val second = turnCount + 71
            stepCount = second % 128
            // With turnCount odd, second = turnCount + 71 is even, so the text is returned.
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }
    }
}
