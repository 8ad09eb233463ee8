/*
 * A history filter choice: an optional type id and the string resource for its title.
 */
package com.lorsatra.app.android.ui.activity.history

import androidx.annotation.StringRes

data class TransactionFilter(
    val id: String?,
    @StringRes val titleRes: Int,
)
