/*
 * Turns a nullable numeric id into a Result2 under the IdKey label: a non-null id becomes a
 * Success holding its decimal string, and null becomes a Failure with no value and the NoError
 * status.
 */
package com.zalmeza.android.fpjs_pro_internal

object IdFormatter {
    private var indexState = 0

    private var seedCounter = 0

    private var tickState = 1

    private var stateVersion = 1

    private val label = Strings.IdKey.name()

    init {
        val next = seedCounter + 13
        tickState = next % 128
        val parity = next % 2
    }

    @JvmStatic
    fun formatId(id: Long?): Result2<String> {
        val version = stateVersion
        // (a xor b) + ((a and b) shl 1) equals a + b, so with stateVersion 1 this stores 62 in
        // indexState.
        val i = (version xor 0x3d) + ((version and 0x3d) shl 1)
        indexState = i % 128
        val parity = i % 2
        return if (id == null) {
            val f = Result2.Failure(label, null, StatusModel.StatusBase.NoError)
            val version1 = stateVersion
            val next = (version1 and 0x63) + (version1 or 0x63)
            indexState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            f
        } else {
            val f = Result2.Success(label, id.toString())
            val next = stateVersion + 89
            indexState = next % 128
            val nextParity = next % 2
            f
        }
    }
}
