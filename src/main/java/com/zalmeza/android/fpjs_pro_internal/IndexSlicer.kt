package com.zalmeza.android.fpjs_pro_internal

import kotlin.collections.slice

/**
 * Example: [1, 4] gives items 2 and 3; adjacent or reversed indexes give an empty list.
 */
internal class IndexSlicer(private val items: List<String>) : (List<Int>) -> List<String> {
    // Items strictly between the two given indexes
    override fun invoke(list: List<Int>): List<String> = items.slice(list[0] + 1..list[1] - 1)

    companion object {
        // The random value is only regenerated once every 9507658 calls
        @JvmStatic
        fun randomValue(): Int {
            val current = counter
            counter = current + 1
            if (current % 9507658 != 0) {
                return cachedValue
            }
            // The bound is exclusive, so values range from 0 to 863794184.
            cachedValue = java.util.Random().nextInt(863794185)
            return cachedValue
        }

        var counter = 0

        var cachedValue = 0
    }
}
