/*
 * Builds the home menu in Epoxy from a list of HomeMenuItem values, with model building and
 * diffing on Epoxy's background handler. setItems, addItems and clear change the list and request
 * a build. buildModels maps each item, by its subtype, to the matching menu model and wires its
 * clicks to a single MenuItemListener.
 */
package com.lorsatra.app.android.epoxy.menu

import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyController
import com.lorsatra.app.android.activity.menu.HomeMenuItem
import java.util.concurrent.CopyOnWriteArrayList

class MenuController : EpoxyController(
    EpoxyAsyncUtil.getAsyncBackgroundHandler(),
    EpoxyAsyncUtil.getAsyncBackgroundHandler()
) {

    interface MenuItemListener {

        fun onMenuItemClick(item: HomeMenuItem.SquareItem)

        fun onUpgradeClick(item: HomeMenuItem.UpgradeButton)

        fun onProfileClick(item: HomeMenuItem.Profile)

        fun onDismiss()
    }

    /**
     * Copy-on-write, so a background build iterating the list sees a stable snapshot while the
     * list is changed from another thread.
     */
    private val _currentList = CopyOnWriteArrayList<HomeMenuItem>()

    fun setListener(value: MenuItemListener?) { listener = value }

    /**
     * Renamed on the JVM to avoid clashing with setListener. The listener is read when a click
     * happens, not at build time, so changing it needs no rebuild.
     */
    @set:JvmName("listener") var listener: MenuItemListener? = null

    /**
     * A read-only view of the same list, not a copy.
     */
    val currentList: List<HomeMenuItem> = _currentList

    private val live = MutableLiveData<CharSequence>("Hello")


    override fun buildModels() {
        for (model in _currentList) {
            when (model) {
                is HomeMenuItem.SquareItem -> {
                    menuSquareItem {
                        id(model.id)
                        titleRes(model.titleRes)
                        iconRes(model.iconRes)
                        isEnabled(model.isEnabled)
                        badgeTextLiveData(model.badgeLiveData)
                        itemClickListener {
                            // The item itself is handed back, so the listener gets its id and
                            // flags.
                            listener?.onMenuItemClick(model)
                        }
                    }
                }

                is HomeMenuItem.Profile -> {
                    menuProfile {
                        id(model.id)
                        title(model.title)
                        subtitle(model.subtitle)
                        avatarUrl(model.avatarUrl)
                        itemClickListener {
                            listener?.onProfileClick(model)
                        }
                        itemDismissListener {
                            listener?.onDismiss()
                        }
                    }
                }

                is HomeMenuItem.UpgradeButton -> {
                    menuUpgradeButton {
                        id(model.id)
                        title(model.title)
                        itemClickListener {
                            listener?.onUpgradeClick(model)
                        }
                    }
                }

                is HomeMenuItem.Overline -> {
                    menuOverline {
                        id(model.id)
                        title(model.title)
                    }
                }
            }
        }
    }


    /**
     * Replaces the whole menu, keeping the order of the given collection.
     */
    fun setItems(items: Collection<HomeMenuItem>) {
        this._currentList.clear()
        this._currentList.addAll(items)
        requestModelBuild()
    }

    /**
     * Appends after the existing items.
     */
    fun addItems(items: Collection<HomeMenuItem>) {
        this._currentList.addAll(items)
        requestModelBuild()
    }

    fun clear() {
        this._currentList.clear()
        requestModelBuild()
    }
}
