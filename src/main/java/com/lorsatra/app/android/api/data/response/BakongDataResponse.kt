/*
 * Generic envelope whose keys must match the field names exactly.
 */
package com.lorsatra.app.android.api.data.response

class BakongDataResponse<T> {
    val code: String? = null
    val data: T? = null
    val message: String? = null
}
