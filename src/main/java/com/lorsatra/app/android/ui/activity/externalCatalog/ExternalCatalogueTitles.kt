/*
 * Turns a catalogue group name string into a display title. titleResource matches the string
 * against enum constant names and returns a string resource id, or null when nothing matches.
 * titleOrElse resolves that id through a Context and calls the fallback only when no resource
 * matches. The Context extension uses the raw group name as that fallback.
 */
package com.lorsatra.app.android.ui.activity.externalCatalog

import android.content.Context
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.Enum.ExternalCatalogGroups

object ExternalCatalogueTitles {
    /**
     * Matching uses the enum constant name, so it is exact and case-sensitive: "SHOPPING" matches,
     * "shopping" returns null.
     */
    private fun keyOf(value: ExternalCatalogGroups): String {
        return value.name
    }

    fun titleResource(groupName: String): Int? {
        return when (groupName) {
            keyOf(ExternalCatalogGroups.FOOD_DELIVERY) -> R.string.title_catalogue_food_delivery
            keyOf(ExternalCatalogGroups.ENTERTAINMENT) -> R.string.title_catalogue_entertainment
            keyOf(ExternalCatalogGroups.INSURANCE) -> R.string.title_catalogue_insurance
            keyOf(ExternalCatalogGroups.LUCKY_GAME) -> R.string.title_catalogue_lucky_game
            keyOf(ExternalCatalogGroups.SHOPPING) -> R.string.title_catalogue_shopping
            keyOf(ExternalCatalogGroups.TICKETS) -> R.string.title_catalogue_tickets
            keyOf(ExternalCatalogGroups.TRANSPORT) -> R.string.title_catalogue_transport
            keyOf(ExternalCatalogGroups.EDUCATION) -> R.string.menu_str_education
            keyOf(ExternalCatalogGroups.OTHER) -> R.string.menu_str_other
            else -> null
        }
    }

    fun titleOrElse(
        context: Context,
        groupName: String?,
        fallback: () -> String
    ): String? {
        // A null group returns null without calling fallback, so fallback runs only for non-null
        // names that have no mapped resource.
        val key = groupName ?: return null
        return titleResource(key)?.let(context::getString) ?: fallback()
    }
}

/**
 * Unmapped names come back unchanged, e.g. "PARKING" yields "PARKING"; orEmpty only ever sees a
 * non-null group here.
 */
fun Context.createExternalCatalogueTitle(group: String?): String? =
    ExternalCatalogueTitles.titleOrElse(this, group) { group.orEmpty() }
