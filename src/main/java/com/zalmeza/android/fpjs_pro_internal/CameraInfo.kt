/*
 * Holds a camera's name, type and orientation strings and gives them value equality, a hash and a
 * text form. equals and hashCode work through cameraName, cameraType and cameraOrientation in that
 * order. Each getter puts the instance into a one-element array and passes it to dispatch.
 * dispatch computes a target from its integer arguments and calls one of three private readers.
 * Every member moves two companion counters that all instances share, and each step is reduced
 * modulo 128. Several readers throw NullPointerException depending on whether a counter step is
 * odd or even, so whether a call returns depends on the counter values earlier calls left behind.
 */
package com.zalmeza.android.fpjs_pro_internal

// Android camera info
class CameraInfo(private val cameraName: String, private val cameraType: String, private val cameraOrientation: String) {

    /**
     * Compares the three fields in order and returns false at the first one that differs. The
     * identity-hash arithmetic before the first check only decides which of two branches runs the
     * same-reference test.
     */
    override fun equals(other: Any?): Boolean {
        val identityHashCode = System.identityHashCode(this)
        val m1 = -1776062393 + ((0xdce711f7.toInt() xor identityHashCode) or (0xdce711f7.toInt() and identityHashCode)) * 140
        val m2 = identityHashCode.inv()
        val m3 = ((0xdce711f7.toInt() and m2) or (m2 xor 0xdce711f7.toInt())).inv()
        val m4 = -(-(((m3 and 0x22102408) or (0x22102408 xor m3)) * -280))
        val m5 = identityHashCode.inv()
        val m6 = ((m5 and 0xee742458.toInt()) or (m5 xor 0xee742458.toInt())).inv()
        val m7 = (m6 and 0x108311a7) or (0x108311a7 xor m6)
        val m8 = ((identityHashCode and 0xddefdbf7.toInt()) or (0xddefdbf7.toInt() xor identityHashCode)).inv()
        val identityHashCode1 = System.identityHashCode(this)
        val m9 = ((0xcfceffff.toInt() xor identityHashCode1) or (0xcfceffff.toInt() and identityHashCode1)).inv()
        val m10 = -(-(((m9 and 0x8a007281.toInt()) or (0x8a007281.toInt() xor m9)) * -476))
        val m11 = ((0x437a6aa1 or m10) shl 1) - (m10 xor 0x437a6aa1)
        val m12 = -(-(((0xcfceffff.toInt() and identityHashCode1) or (0xcfceffff.toInt() xor identityHashCode1)).inv() * 952))
        val m13 = (m11 and m12) + (m12 or m11)
        val m14 = identityHashCode1.inv() or 0x8a06f7dd.toInt()
        val m15 = -(-(((m14 and 0xcfc87aa3.toInt()) or (m14 xor 0xcfc87aa3.toInt())).inv() * 476))
        if (((m1 or m4) shl 1) - (m4 xor m1) + ((m8 and m7) or (m7 xor m8)) * 140 > ((m13 or m15) shl 1) - (m15 xor m13)) {
            val crash = 36 / 0
            if (this === other) {
                val next = secondaryCounter + 95
                primaryCounter = next % 128
                return true
            }
        } else if (this === other) {
            val next = secondaryCounter + 95
            primaryCounter = next % 128
            return true
        }
        // For an argument that is not a CameraInfo, the returned value follows the parity of
        // secondaryCounter + 121. With secondaryCounter at 0, next is 121, which is odd, so the
        // result is false.
        if (other !is CameraInfo) {
            val next = secondaryCounter + 121
            primaryCounter = next % 128
            return if (next % 2 != 0) false else true
        }
        // (counter and 0x31) + (counter or 0x31) equals counter + 49. So primaryCounter 1 makes
        // secondaryCounter 50, and primaryCounter then becomes (50 + 67) % 128 = 117.
        if (cameraName != other.cameraName) {
            val counter = primaryCounter
            val step = (counter and 0x31) + (counter or 0x31)
            val parity = step % 128
            secondaryCounter = parity
            val next = ((parity or 0x43) shl 1) - (parity xor 0x43)
            primaryCounter = next % 128
            return false
        }
        // Type is compared only after the names match. Here primaryCounter 1 makes
        // secondaryCounter 6, and primaryCounter then becomes (6 + 73) % 128 = 79.
        if (cameraType != other.cameraType) {
            val step = primaryCounter + 5
            val parity = step % 128
            secondaryCounter = parity
            val next = (parity and 0x49) + (parity or 0x49)
            primaryCounter = next % 128
            return false
        }
        if (cameraOrientation != other.cameraOrientation) {
            System.identityHashCode(this)
            IdentitySeed.value()
            return false
        }
        return true
    }

    /**
     * Mixes the hashes of cameraName and cameraType with IdentitySeed.value() through bitwise and
     * multiply steps. It then multiplies that value by 31 and adds cameraOrientation's hash, and
     * all the Int arithmetic wraps on overflow instead of failing.
     */
    override fun hashCode(): Int {
        val step = primaryCounter + 1
        secondaryCounter = step % 128
        val hashCode = cameraName.hashCode()
        val scaledName = hashCode * 31
        val hashCode1 = cameraType.hashCode()
        val seed = IdentitySeed.value()
        val m1 = hashCode1 * 673
        val m2 = hashCode * -41633
        val m3 = (hashCode1 or seed).inv()
        val m4 = (m1 and m2) + (m2 or m1) - (-(-(((m3 and scaledName) or (scaledName xor m3)) * 672))).inv() - 1
        val m5 = hashCode1.inv()
        val m6 = seed.inv()
        val m7 = (((m5 and m6) or (m5 xor m6)).inv() or (seed or scaledName).inv()) * -672
        val m8 = (m4 xor m7) + ((m7 and m4) shl 1)
        val m9 = (scaledName.inv() or m6).inv()
        val m10 = (scaledName.inv() or hashCode1).inv()
        val m11 = ((m9 and m10) or (m9 xor m10)) * 672
        val result = (((m8 or m11) shl 1) - (m11 xor m8)) * 31 + cameraOrientation.hashCode()
        val counter = secondaryCounter
        // (counter and 0x4d) + (counter or 0x4d) is counter + 77, so a secondaryCounter of 2
        // leaves primaryCounter at 79.
        val next = (counter and 0x4d) + (counter or 0x4d)
        primaryCounter = next % 128
        return result
    }

    /**
     * The text lists all three fields, and the counter updates around it never change the string.
     */
    override fun toString(): String {
        val step = secondaryCounter + 105
        primaryCounter = step % 128
        val s = "CameraInfo(cameraName=$cameraName, cameraType=$cameraType, cameraOrientation=$cameraOrientation)"
        val counter = primaryCounter
        val next = (counter and 0x29) + (counter or 0x29)
        secondaryCounter = next % 128
        return s
    }

    /**
     * The returned string is whatever reader dispatch selects from these integer arguments,
     * several of which come from IdentitySeed.value().
     */
    fun getCameraOrientation(): String {
        val args = arrayOf<Any?>(this)
        val seed = IdentitySeed.value()
        return dispatch(-210241994, args, IdentitySeed.value(), seed, 210241995,
            IdentitySeed.value(), IdentitySeed.value()) as String
    }

    /**
     * Goes through dispatch like getCameraOrientation, with its own selector and offset constants.
     */
    fun getCameraType(): String {
        val args = arrayOf<Any?>(this)
        val seed = IdentitySeed.value()
        return dispatch(690216439, args, IdentitySeed.value(), seed, -690216439,
            IdentitySeed.value(), IdentitySeed.value()) as String
    }

    /**
     * Same path as the other getters, with the instance always placed in args[0] for the reader to
     * cast back.
     */
    fun getCameraName(): String {
        val args = arrayOf<Any?>(this)
        val seed = IdentitySeed.value()
        return dispatch(1766305295, args, IdentitySeed.value(), seed, -1766305293,
            IdentitySeed.value(), IdentitySeed.value()) as String
    }

    companion object {
        /**
         * Counters shared by every instance and read and written by every member. Each update adds
         * a positive constant and takes the result modulo 128, so both stay in 0..127.
         */
        private var primaryCounter = 1
        private var secondaryCounter = 0

        // Routes to a field reader chosen by the selector and offset arguments
        @JvmStatic
        fun dispatch(selector: Int, args: Array<Any?>, salt: Int, mask: Int, offset: Int, saltHigh: Int, saltLow: Int): Any? {
            val notOffset = offset.inv()
            val andTerm = (mask.inv() or notOffset).inv()
            val orTerm = selector.inv() or (notOffset or mask).inv()
            val unionTerm = mask or selector or notOffset
            // Sums and products here use wrapping Int arithmetic, so sum, sumSquared and mixed can
            // overflow without raising an error.
            val sum = selector + offset + salt + 1635157569 * saltHigh + -1141649966 * saltLow
            val sumSquared = sum * sum
            val mixed = selector * 1521345644 + 2088555610 + offset * 1521346098 + andTerm * -227 + orTerm * -227 +
                unionTerm * 227 + salt * 1521345871 + saltHigh * -1382509809 + saltLow * 37969358 +
                sumSquared * -671350784
            val target = -1186836012 * selector - 711983104 + 488484398 * offset + andTerm * 1309823443 +
                1309823443 * orTerm + -1309823443 * unionTerm + 1798307840 * salt + 1462763520 * saltHigh +
                1566572544 * saltLow + 1631846400 * sumSquared + mixed * mixed * -1069809664
            // A target of 1 reads orientation, 2 reads name, and any other value reads type.
            return if (target != 1) (if (target != 2) readCameraType(args) else readCameraName(args)) else readCameraOrientation(args)
        }

        /**
         * Sets primaryCounter to (secondaryCounter + 71) % 128 and throws when the unreduced step
         * is even. With secondaryCounter 0 the step is 71, which is odd, so the name is read and
         * the identity-hash comparison below decides between returning it and throwing.
         */
        private fun readCameraName(args: Array<Any?>): Any? {
            val info = args[0] as CameraInfo
            val step = secondaryCounter + 71
            primaryCounter = step % 128
            if (step % 2 == 0) {
                val name = info.cameraName
                throw NullPointerException()
            }
            val name = info.cameraName
            val identityHashCode = System.identityHashCode(info)
            val m1 = ((0xf3854182.toInt() xor identityHashCode) or (0xf3854182.toInt() and identityHashCode)) * -859
            val m2 = (0xd1996e02.toInt() and m1) + (m1 or 0xd1996e02.toInt())
            val m3 = identityHashCode.inv()
            val m4 = ((0xf3854182.toInt() and m3) or (m3 xor 0xf3854182.toInt())).inv()
            val m5 = ((identityHashCode and 0xcf7abffd.toInt()) or (0xcf7abffd.toInt() xor identityHashCode)).inv()
            val m6 = -(-(((m5 and m4) or (m4 xor m5)) * 859))
            val m7 = ((0xc35aafd8.toInt() and m3) or (0xc35aafd8.toInt() xor m3)).inv()
            val seed = IdentitySeed.value()
            val m8 = seed.inv()
            val m9 = (0xe77bbebb.toInt() or m8).inv()
            val m10 = (0xde9fc9d7.toInt() or seed).inv()
            val m11 = ((m9 and m10) or (m9 xor m10)) * 988
            val m12 = (0xfc4fb560.toInt() and m11) + (m11 or 0xfc4fb560.toInt())
            val m13 = (m12 and 0x9e6be64c.toInt()) + (0x9e6be64c.toInt() or m12)
            val m14 = (seed or 0xe360363a.toInt()).inv()
            val m15 = (m14 and 0x41b8881) or (0x41b8881 xor m14)
            val m16 = (((m8 and 0xc61b8893.toInt()) or (m8 xor 0xc61b8893.toInt())) or 0x1c9fc9c5).inv()
            val m17 = ((m15 and m16) or (m15 xor m16)) * 988
            if (((m2 or m6) shl 1) - (m6 xor m2) + ((m7 and 0xc201025) or (m7 xor 0xc201025)) * 859 <= (m13 xor m17) + ((m17 and m13) shl 1)) {
                throw NullPointerException()
            }
            return name
        }

        /**
         * With primaryCounter 1 the step is 86, which is even, so secondaryCounter becomes 86 and
         * the type is returned. An odd step throws after the field has been read.
         */
        private fun readCameraType(args: Array<Any?>): Any? {
            val info = args[0] as CameraInfo
            val step = primaryCounter + 85
            secondaryCounter = step % 128
            val parity = step % 2
            val type = info.cameraType
            if (parity != 0) {
                throw NullPointerException()
            }
            return type
        }

        /**
         * Two parity gates must both pass: counter + 7 and counter + 21 must each be even. For
         * primaryCounter 1 these are 8 and 22, so the orientation is returned and secondaryCounter
         * ends at 22.
         */
        private fun readCameraOrientation(args: Array<Any?>): Any? {
            val info = args[0] as CameraInfo
            var counter = primaryCounter
            val step = counter + 7
            secondaryCounter = step % 128
            val parity = step % 2
            val orientation = info.cameraOrientation
            if (parity != 0) {
                throw NullPointerException()
            }
            counter += 21
            secondaryCounter = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return orientation
        }
    }
}
