/*
 * Serializable division record whose toString returns only the name, so string conversion yields
 * just that text.
 */
package com.lorsatra.app.android.api.model.division

import java.io.Serializable

data class AdministrativeDivision(
    val id: Int,
    val code: Int,
    val name: String,
    val description: String
) : Serializable {
    override fun toString(): String {
        return name
    }
}
