/*
 * Models the entries of a home menu as a sealed hierarchy in which every entry carries a string
 * id. Profile, SquareItem and UpgradeButton implement Actionable, while Overline only holds a
 * title. Click handlers pass a host fragment to invoke, which launches the item's intent for a
 * result or, when there is no intent, runs its action.
 */
package com.lorsatra.app.android.activity.menu

import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

sealed class HomeMenuItem(open val id: String) {

    interface Actionable {
        // Starts the intent when there is one, otherwise runs the action.
        fun invoke(fragment: Fragment) {
            // Launches with request code 311, which the fragment's result callback receives. The
            // elvis branch runs only when intent is null, and if action is also null nothing
            // happens.
            intent?.also { intent ->
                fragment.startActivityForResult(intent, 311)
            } ?: action?.run()
        }

        val intent: Intent?
        val action: Runnable?
    }

    /**
     * isEnabled defaults to true, and MenuItemSelectionHandler shows a not-available dialog
     * instead of invoking when it is false.
     */
    data class Profile(
        override val id: String,
        val title: CharSequence,
        val subtitle: CharSequence,
        val avatarUrl: String?,
        val isEnabled: Boolean = true,
        override val intent: Intent? = null,
        override val action: Runnable? = null,
    ) : HomeMenuItem(id), Actionable

    data class Overline(
        override val id: String,
        val title: CharSequence,
    ) : HomeMenuItem(id)

    data class SquareItem(
        override val id: String,
        @StringRes val titleRes: Int,
        @DrawableRes val iconRes: Int,
        val isEnabled: Boolean = true,
        val badgeLiveData: LiveData<CharSequence>? = null,
        override val intent: Intent? = null,
        override val action: Runnable? = null,
    ) : HomeMenuItem(id), Actionable

    data class UpgradeButton(
        override val id: String,
        val title: CharSequence,
        override val intent: Intent? = null,
        override val action: Runnable? = null,
    ) : HomeMenuItem(id), Actionable
}
