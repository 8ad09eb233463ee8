/*
 * Routes MenuController clicks to the tapped item and uses the fragment given at construction both
 * to launch items and to show dialogs. Square and profile items fire only when enabled, and
 * otherwise show a one-button alert saying the feature is unavailable. Upgrade buttons have no
 * enabled flag, so they always fire.
 */
package com.lorsatra.app.android.activity.menu

import androidx.fragment.app.Fragment
import com.lorsatra.app.android.R
import com.lorsatra.app.android.dialog.showSingleActionDialog
import com.lorsatra.app.android.epoxy.menu.MenuController

abstract class MenuItemSelectionHandler(private val fragment: Fragment) : MenuController.MenuItemListener {
    override fun onMenuItemClick(item: HomeMenuItem.SquareItem) {
        if (item.isEnabled) {
            item.invoke(fragment)
        } else {
            // getString goes through the fragment, so the fragment must be attached to a context
            // when a click arrives.
            val title = fragment.getString(R.string.alert)
            val subtitle = fragment.getString(R.string.menu_str_feature_not_available)
            fragment.showSingleActionDialog(title, subtitle)
        }
    }

    override fun onProfileClick(item: HomeMenuItem.Profile) {
        if (item.isEnabled) {
            item.invoke(fragment)
        } else {
            val title = fragment.getString(R.string.alert)
            val subtitle = fragment.getString(R.string.menu_str_feature_not_available)
            fragment.showSingleActionDialog(title, subtitle)
        }
    }

    override fun onUpgradeClick(item: HomeMenuItem.UpgradeButton) {
        item.invoke(fragment)
    }
}
