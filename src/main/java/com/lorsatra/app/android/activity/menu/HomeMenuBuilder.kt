package com.lorsatra.app.android.activity.menu

import android.content.Intent
import androidx.lifecycle.LiveData

@HomeMenuItemMarker
class HomeMenuBuilder {

    private val _items: MutableList<HomeMenuItem> = mutableListOf()
    /**
     * This is a read-only view of the same list, so it shows every later addition, in call order.
     * Ids are not checked for duplicates.
     */
    val items: List<HomeMenuItem> = _items

    fun upgrade(id: String, title: CharSequence, intent: Intent?): HomeMenuItem.UpgradeButton {
        val item = HomeMenuItem.UpgradeButton(id, title, intent)
         _items.add(item)
        return item
    }

    fun overline(id: String, title: CharSequence): HomeMenuItem.Overline {
        val item = HomeMenuItem.Overline(id, title)
        _items.add(item)
        return item
    }

    fun profile(
            id: String,
            title: CharSequence,
            subtitle: CharSequence,
            avatarUrl: String?,
            intent: Intent,
            isEnabled: Boolean
    ): HomeMenuItem.Profile {
        // The argument order differs from this method's parameters: isEnabled comes before intent.
        val item = HomeMenuItem.Profile(id, title, subtitle, avatarUrl, isEnabled, intent)
        _items.add(item)
        return item
    }

    /**
     * This overload runs a lambda on tap, while the next one launches an intent. runnable comes
     * last so trailing lambda syntax works.
     */
    fun item(
            id: String,
            titleRes: Int,
            iconRes: Int,
            badgeLiveData: LiveData<CharSequence>?=null,
            isEnabled: Boolean=true,
            runnable: () -> Unit
    ): HomeMenuItem.SquareItem {
        val item = HomeMenuItem.SquareItem(id, titleRes, iconRes, isEnabled, badgeLiveData, runnable = runnable)
        _items.add(item)
        return item
    }

    fun item(
            id: String,
            titleRes: Int,
            iconRes: Int,
            intent: Intent,
            badgeLiveData: LiveData<CharSequence>?=null,
            isEnabled: Boolean=true
    ): HomeMenuItem.SquareItem {
        val item = HomeMenuItem.SquareItem(id, titleRes, iconRes, isEnabled, badgeLiveData, intent = intent)
        _items.add(item)
        return item
    }
}
