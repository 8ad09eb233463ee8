/*
 * Returns the second pair's number only when the strings of the first two pairs are both blank,
 * and null otherwise; a list with fewer than two pairs throws.
 */
package com.zalmeza.android.fpjs_pro_internal

import kotlin.text.isBlank

internal class BlankPairValue : (List<Pair<String, Int>>) -> Int? {
    override fun invoke(list: List<Pair<String, Int>>): Int? =
        if (list[0].first.isBlank() && list[1].first.isBlank()) {
            list[1].second
        } else {
            null
        }
}
