/*
 * Maps a ConsentState to an integer code while moving two counters that are reduced modulo 128.
 * consentCode checks the parity of sequenceCounter + 27, and when that step is even it returns
 * what resolveConsentCode gives. Granted gives 0, and Denied gives 0 or 1 depending on counter
 * parity. Unknown gives 3 or 2 and Pending gives 4 or 2, each chosen by comparisons built from
 * PredicateSeed.value().
 */
package com.zalmeza.android.fpjs_pro_internal

object ConsentMapper {
    private var parityCounter = 0
    private var sequenceCounter = 1

    @JvmStatic
    fun consentCode(state: ConsentState): Int {
        val sequence = sequenceCounter
        // ((a or b) shl 1) - (a xor b) is a + b, so a sequenceCounter of 1 gives a step of 28.
        // That is even, so the code is resolved once and returned.
        val step = ((sequence or 0x1b) shl 1) - (sequence xor 0x1b)
        parityCounter = step % 128
        if (step % 2 != 0) {
            resolveConsentCode(state)
            throw NullPointerException()
        }
        return resolveConsentCode(state)
    }

    private fun resolveConsentCode(state: ConsentState): Int {
        val sequence = sequenceCounter
        val step = ((sequence or 0x41) shl 1) - (sequence xor 0x41)
        parityCounter = step % 128
        if (state == ConsentState.Granted) {
            // Granted sets sequenceCounter from parityCounter + 39. With sequenceCounter 1,
            // parityCounter is 66, so sequenceCounter becomes 105.
            val parity = parityCounter
            val next = (parity xor 0x27) + ((parity and 0x27) shl 1)
            sequenceCounter = next % 128
            return 0
        }
        if (state == ConsentState.Denied) {
            // With sequenceCounter 1, next is 74, which is even, so the code is 1, parityCounter
            // is 74 and sequenceCounter becomes (74 + 75) % 128 = 21.
            val current = sequenceCounter
            val next = ((current or 0x49) shl 1) - (current xor 0x49)
            var parity = next % 128
            parityCounter = parity
            // The result follows the parity of the counter step
            val code = if (next % 2 != 0) 0 else 1
            parity += 75
            sequenceCounter = parity % 128
            return code
        }
        // A state other than the four handled here throws NoWhenBranchMatchedException, and
        // Pending falls through to the block after this one.
        if (state != ConsentState.Pending) {
            if (state != ConsentState.Unknown) {
                throw NoWhenBranchMatchedException()
            }
            // Unknown returns 3 or 2 from comparing wrapping Int expressions built from two
            // PredicateSeed.value() reads.
            val m1 = PredicateSeed.value()
            val m2 = ((0x831fa607.toInt() and m1) or (0x831fa607.toInt() xor m1)).inv()
            val m3 = 1127373648 - (-(-(((m2 and 0x70200048) or (0x70200048 xor m2)) * 1504))).inv()
            val m4 = -(-(((m1 and 0xf33fa64f.toInt()) or (0xf33fa64f.toInt() xor m1)).inv() * -1504))
            val m5 = (m3 and m4) + (m4 or m3)
            val m6 = PredicateSeed.value()
            val m7 = (0xa5a162f4.toInt() or m6.inv()).inv()
            val m8 = (m7 and 0x18100d09) or (m7 xor 0x18100d09)
            val m9 = (0xfffffdff.toInt() or m6).inv()
            val m10 = -(-(((m8 and m9) or (m8 xor m9)) * -713))
            val m11 = m6.inv()
            return if (((m5 or 0x6fd577f0) shl 1) - (0x6fd577f0 xor m5) > ((0xa15beb1e.toInt() or m10) shl 1) - (m10 xor 0xa15beb1e.toInt()) -
                (((0xfffffdff.toInt() xor m6) or (0x200.inv() and m6)).inv() * 1426).inv() - 1 +
                ((m11 and 0xbdb16dfd.toInt()) or (0xbdb16dfd.toInt() xor m11)).inv() * 713) 3 else 2
        }
        // Pending returns 4 when the left expression is larger, otherwise 2.
        val m1 = PredicateSeed.value()
        val m2 = m1.inv() or 0xe8fff1fe.toInt()
        val m3 = ((m2 and 0x9cc3c9c5.toInt()) or (m2 xor 0x9cc3c9c5.toInt())).inv()
        val m4 = 718734967 + ((m3 and 0x88c3c1c4.toInt()) or (0x88c3c1c4.toInt() xor m3)) * -828
        val m5 = (m1.inv() or 0xfcfff9ff.toInt()) * -828
        val m6 = (m4 and m5) + (m5 or m4)
        val m7 = PredicateSeed.value()
        val m8 = (m7.inv() or 0xed0ac2a8.toInt()).inv()
        val m9 = ((m8 and 0x10710c15) or (m8 xor 0x10710c15)) * 529
        val m10 = (0x4c1a49d6 xor m9) + ((m9 and 0x4c1a49d6) shl 1)
        val m11 = ((m7 and 0xed0ac2a8.toInt()) or (0xed0ac2a8.toInt() xor m7)).inv()
        val m12 = ((m11 and 0x5c79ce1d) or (0x5c79ce1d xor m11)) * 529
        if ((m6 and 0xb4136800.toInt()) + (0xb4136800.toInt() or m6) > (m10 and m12) + (m12 or m10)) {
            return 4
        }
        return 2
    }
}
