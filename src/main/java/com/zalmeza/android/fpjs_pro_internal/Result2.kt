/*
 * Base for named signal results that hold a value and a SignalStatus and render both as a
 * JSONObject. toJson reads the status through the overridable getType, so subclasses decide how
 * the status is obtained. The name is served by getName but is not written into the JSON. The two
 * companion counters are shared by every instance and are stepped on each call.
 */
package com.zalmeza.android.fpjs_pro_internal

import org.json.JSONObject

sealed class Result2<T>(name: String, value: T, private val type: SignalStatus) {

    companion object {
        /**
         * typeCounter is set only to nameCounter plus an odd number, and nameCounter only to
         * typeCounter + 59. Starting from 0 and 1, typeCounter stays even and nameCounter odd, so
         * step here is odd (for example 0 + 59 = 59) and the step in toJson is even.
         */
        private var typeCounter = 0
        private var nameCounter = 1
    }

    private val name = name

    // Stored in a form JSONObject accepts; null becomes JSONObject.NULL.
    private val value: Any = JSONObject.wrap(value) ?: JSONObject.NULL

    open fun getName(): String {
        val step = typeCounter + 59
        nameCounter = step % 128
        if (step % 2 == 0) {
            84 / 0
        }
        return name
    }

    /**
     * Result2Success keeps this getter, and toJson calls it. With nameCounter odd, step =
     * nameCounter + 123 is even.
     */
    open fun getType(): SignalStatus {
        val step = nameCounter + 123
        typeCounter = step % 128
        val type = type

        // Opaque guard; divides by zero when the condition holds.
        val maskA = 0xf469bba6.toInt()
        val maskB = 0x5f79bd9b
        val check = OpaqueCheck.next()
        val notCheck = check.inv()
        val t3 = ((notCheck xor maskA) or (notCheck and maskA)).inv()
        val t4 = 930575582 + ((t3 and maskB) or (maskB xor t3)) * -1042
        val t5 = -(-(((maskA xor check) or (maskA and check)) * 521))
        val t6 = ((check and 0xa0864264.toInt()) or (0xa0864264.toInt() xor check)).inv()
        val t7 = (t6 and 0x5469b982) or (0x5469b982 xor t6)
        val t8 = (notCheck and maskB) or (notCheck xor maskB)
        val t9 = ((t8 and maskA) or (t8 xor maskA)).inv()
        val identity = System.identityHashCode(this)
        val t10 = 1539164333 + (((0x1c108727 xor identity) or (0x1c108727 and identity)).inv() or 0x18108300) * -502
        val notIdentity = identity.inv()
        val t12 = (notIdentity and 0x1c108727) or (0x1c108727 xor notIdentity)
        val t13 = ((t12 and 0x66304ef) or (t12 xor 0x66304ef)).inv() * -502
        val t14 = (t10 and t13) + (t13 or t10)
        val t15 = -(-((((identity and 0xf99cfb10.toInt()) or (0xf99cfb10.toInt() xor identity)).inv() or 0x1c108727) * 502))
        if ((t4 and t5) + (t5 or t4) + ((t7 and t9) or (t7 xor t9)) * 521 <= (t14 xor t15) + ((t15 and t14) shl 1)) {
            26 / 0
        }
        return type
    }

    fun toJson(): JSONObject {
        // Both pairs are non-null, so listOfNotNull keeps them. If the two keys were equal, toMap
        // would keep only the value. The status is stored by its code().
        val json = JSONObject(
            listOfNotNull(
                Strings.StatusKey.key() to getType().code(),
                Strings.ValueKey.key() to value
            ).toMap()
        )
        val step = nameCounter + 45
        typeCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return json
    }
}
