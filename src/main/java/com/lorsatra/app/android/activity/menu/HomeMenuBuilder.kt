/*
 * Collects home menu entries in call order. Each factory method builds one HomeMenuItem subtype,
 * appends it to the private list and returns it, so the caller can keep a reference. The two item
 * overloads differ only in what the tile does: run a callback or launch an intent.
 */
package com.lorsatra.app.android.activity.menu

import android.content.Intent
import androidx.lifecycle.LiveData

@HomeMenuItemMarker
class HomeMenuBuilder {

    private val _items: MutableList<HomeMenuItem> = mutableListOf()
    /**
     * This is a read-only view of the same list, not a copy, so it also shows entries added after
     * it is read.
     */
    val items: List<HomeMenuItem> = _items

    fun upgrade(id: String, title: CharSequence, intent: Intent?): HomeMenuItem.UpgradeButton {
        val item = HomeMenuItem.UpgradeButton(id, title, intent)
         // Ids are not checked for duplicates. Each call appends a new entry.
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
            name: CharSequence,
            walletType: CharSequence,
            imageUrl: String?,
            profileIntent: Intent,
            enabled: Boolean
    ): HomeMenuItem.Profile {
        // The constructor takes enabled before profileIntent, the reverse of this method's
        // parameter order.
        val item = HomeMenuItem.Profile(id, name, walletType, imageUrl, enabled, profileIntent)
        _items.add(item)
        return item
    }

    /**
     * This overload runs a lambda on tap, while the next one launches an intent. navigateAction comes
     * last so trailing lambda syntax works.
     */
    fun item(
            id: String,
            title: Int,
            icon: Int,
            badgeLiveData: LiveData<CharSequence>?=null,
            enabled: Boolean=true,
            navigateAction: () -> Unit
    ): HomeMenuItem.SquareItem {
        // Only action is set here, so the tile carries no intent.
        val item = HomeMenuItem.SquareItem(id, title, icon, enabled, badgeLiveData, action = Runnable(navigateAction))
        _items.add(item)
        return item
    }

    fun item(
            id: String,
            title: Int,
            icon: Int,
            intent: Intent,
            badgeLiveData: LiveData<CharSequence>?=null,
            enabled: Boolean=true
    ): HomeMenuItem.SquareItem {
        // Only intent is set here, so the tile carries no action.
        val item = HomeMenuItem.SquareItem(id, title, icon, enabled, badgeLiveData, intent = intent)
        _items.add(item)
        return item
    }
}
