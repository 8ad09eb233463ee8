/*
 * Fills a format template with a range-picked index and a value, then appends one encoded query
 * parameter to the resulting URL.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.net.Uri

import kotlin.ranges.IntRange

internal class QueryUrl(
    private val template: String,
    private val value: String?,
    private val queryValue: String,
    private val range: IntRange
) {

    fun build(): String {
        val index = RangeUtils.pick(range, value)
        // The picked index fills the template's first format argument and the value fills its
        // second.
        val concrete = String.format(template, index, value)
        return Uri.parse(concrete).buildUpon()
            .appendQueryParameter(
                Strings.QueryParamKey.value(),
                QueryEncoder.encode(queryValue)
            )
            .build().toString()
    }
}
