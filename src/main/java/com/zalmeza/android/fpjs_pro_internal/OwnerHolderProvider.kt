/*
 * Reads CPU info from the wrapped CpuInfoProvider on each call and keeps a shared counter and
 * free-memory cache.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class OwnerHolderProvider(
    private val owner: CpuInfoProvider,
) : Function0<CpuInfo> {

    override operator fun invoke(): CpuInfo = owner.readCpuInfo()

    companion object {
        // The free memory value is only re-read once every 6577381 calls
        @JvmStatic
        fun freeMemoryValue(): Int {
            val current = counter
            counter = current + 1
            // The counter starts at 0, so the first call reads memory; calls 2 through 6577381
            // return the cached value.
            if (current % 6577381 != 0) {
                return freeMemory
            }
            // toInt keeps only the low 32 bits of the byte count.
            freeMemory = Runtime.getRuntime().freeMemory().toInt()
            return freeMemory
        }

        var counter: Int = 0

        var freeMemory: Int = 0
    }
}
