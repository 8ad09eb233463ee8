/*
 * Salary range whose toString gives its description, or an empty string when that is null.
 */
package com.lorsatra.app.android.kyc.model

data class SalaryRange(
    val id: Int? = null,
    val description: String? = null,
) {
    override fun toString(): String {
        return description ?: ""
    }
}
