/*
 * Reports total device memory in bytes from ActivityManager.MemoryInfo.totalMem, using the
 * ActivityManager that MemoryInfoProvider.activityManagerOf returns for outer.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager

private class TotalMemory(
    private val outer: MemoryInfoProvider
) : () -> Long? {

    override fun invoke(): Long? {
        // carrier9 is never assigned, so the steps are 1 + 91 = 92 here and 1 + 69 = 70 in
        // readTotalMemory. Both are even, so the value is returned.
        val step = carrier9 + 91
        carrier5 = step % 128
        if (step % 2 != 0) {
            readTotalMemory()
            throw NullPointerException()
        }
        return readTotalMemory()
    }

    fun readTotalMemory(): Long? {
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager = MemoryInfoProvider.activityManagerOf(outer)
        // !! throws NullPointerException when no ActivityManager comes back. getMemoryInfo fills
        // memoryInfo in place.
        activityManager!!.getMemoryInfo(memoryInfo)
        val totalMemory: Long? = memoryInfo.totalMem
        val step = carrier9 + 69
        carrier5 = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return totalMemory
    }

    companion object {
        private var carrier5 = 0
        private var carrier9 = 1
    }
}
