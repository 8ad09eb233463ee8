/*
 * One card background entry with a name, a background and its URL, an int id and a uuid, and
 * creation and update times as strings. It also records, as ints, who created or updated the
 * entry, and every field defaults to null.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardBackgroundListDataItem(
    val createdAt: String? = null,
    val updatedBy: Int? = null,
    val createdBy: Int? = null,
    val background: String? = null,
    val backgroundUrl: String? = null,
    val name: String? = null,
    val id: Int? = null,
    val uuid: String? = null,
    val updatedAt: String? = null
)
