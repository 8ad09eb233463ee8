/*
 * Reports the total size in bytes of a file system through StatFs.totalBytes. The StatFs comes
 * from MemoryInfoProvider.dispatch, called with outer. invoke only wraps readTotalBytes with
 * counter updates.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.StatFs

private class TotalStorage(
    private val outer: MemoryInfoProvider
) : () -> Long? {

    override fun invoke(): Long? {
        // counterJ is never assigned, so the sums are 1 + 27 = 28 and 1 + 103 = 104. The latter is
        // even, so the value is returned.
        val before = counterJ
        val first = (before xor 27) + ((before and 27) shl 1)
        counter5 = first % 128
        val totalBytes = readTotalBytes()
        val after = counterJ
        val second = (after and 103) + (after or 103)
        counter5 = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return totalBytes
    }

    fun readTotalBytes(): Long? {
        val before = counterJ
        val first = (before and 61) + (before or 61)
        counter5 = first % 128
        val args = arrayOf<Any>(outer)
        val seedA = OpaqueSeed.next()
        val seedB = OpaqueSeed.next()
        // The opaque arguments select the StatFs of the outer provider.
        val statFs = MemoryInfoProvider.dispatch(args, OpaqueSeed.next(), 1688170046, OpaqueSeed.next(), seedB, -1688170046, seedA) as StatFs?
        val totalBytes: Long? = statFs!!.totalBytes
        val after = counterJ
        val second = (after and 103) + (after or 103)
        counter5 = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return totalBytes
    }

    companion object {
        private var counter5 = 0
        private var counterJ = 1
    }
}
