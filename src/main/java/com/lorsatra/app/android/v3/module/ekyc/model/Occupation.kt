package com.lorsatra.app.android.v3.module.ekyc.model

import java.io.Serializable

// For occupation list item
data class Occupation(
    val id: Int,
    val name: String
) : Serializable {
    /**
     * Spinners show items through toString, so this is the name alone.
     */
    override fun toString(): String {
        return name
    }
}
