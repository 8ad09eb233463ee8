/*
 * Holds a province id and two names; name and toString give km when Utils.getLocale() is "km",
 * else en.
 */
package com.lorsatra.app.android.common.province

import com.lorsatra.app.android.common.Utils

/**
 * Data class that represents a province
 */
data class Province(
    val id: String,
    val en: String,
    val km: String
) {
    val name: String
        get() = if (Utils.getLocale() == "km") km else en

    override fun toString(): String {
        return name
    }
}
