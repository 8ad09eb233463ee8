/*
 * Keeps a list of outlets and turns it into store card models, building on Epoxy's background
 * handler. setCurrentList, addItems, removeItems and clearItems change the list, and the
 * isLoadingAt and hasMoreItems setters change display state; each change requests a rebuild.
 * isLoadingAt holds an outlet ID, or a negative value when nothing is loading, and while it is
 * zero or more every card is disabled.
 */
package com.lorsatra.app.android.epoxy.controller

import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyController
import com.lorsatra.app.android.api.data.request.OutletItem
import com.lorsatra.app.android.common.distance.toShortDistanceString
import com.lorsatra.app.android.common.rating.toRatingString
import com.lorsatra.app.android.epoxy.model.StoreCardModel_
import com.lorsatra.app.android.epoxy.model.StoreCardMoreModel_
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class StoresListController : EpoxyController {
    private val _currentList = CopyOnWriteArrayList<OutletItem>()

    val currentList: List<OutletItem> get() = _currentList

    private val _isLoadingAt = AtomicLong(-1)

    fun setLoadingAt(value: Long) { isLoadingAt = value }

    /**
     * The JvmName stops the generated setter from having the same JVM signature as setLoadingAt
     * above; hasMoreItems and listener use the same pattern.
     */
    @set:JvmName("isLoadingAt") var isLoadingAt: Long
        get() = _isLoadingAt.get()
        set(value) {
            _isLoadingAt.set(value)
            requestModelBuild()
        }

    private var _hasMoreItems = false

    fun setHasMoreItems(value: Boolean) { hasMoreItems = value }

    @set:JvmName("hasMoreItems") var hasMoreItems: Boolean
        get() = _hasMoreItems
        set(value) {
            _hasMoreItems = value
            requestModelBuild()
        }

    fun setListener(value: OutletListListener?) { listener = value }

    @set:JvmName("listener") var listener: OutletListListener? = null

    constructor() : super(
        EpoxyAsyncUtil.getAsyncBackgroundHandler(),
        EpoxyAsyncUtil.getAsyncBackgroundHandler()
    )

    override fun onExceptionSwallowed(exception: RuntimeException) {
        // Epoxy does not re-throw swallowed exceptions on its own, so surface them here.
        throw exception
    }

    fun setCurrentList(value: List<OutletItem>) {
        _currentList.clear()
        _currentList.addAll(value)

        requestModelBuild()
    }

    override fun buildModels() {
        // Copying the list once keeps index and lastIndex consistent for the whole build, even if
        // the list changes during it.
        val items: List<OutletItem> = ArrayList(_currentList)
        for ((index, item) in items.withIndex()) {
            StoreCardModel_().apply {
                id(item.id)
                storeName(item.merchantName)
                branchName(item.name)
                logoUrl(item.logo)
                coverUrl(item.cover)
                distance(item.distance?.toShortDistanceString())
                rating(item.rate?.toRatingString())
                // With isLoadingAt set to 42, the card whose ID is 42 shows its loader and every
                // card, including the more card, is disabled; setting -1 re-enables them.
                isLoading(item.id == isLoadingAt)
                isEnabled(isLoadingAt < 0)
                itemClickListener { _ ->
                    listener?.onOutletItemClick(item, index)
                }
            }.addTo(this)

            // The more card goes right after the last outlet, so an empty list never shows it even
            // when hasMoreItems is true.
            if (_hasMoreItems && items.lastIndex == index) {
                StoreCardMoreModel_().apply {
                    id("more")
                    isEnabled(isLoadingAt < 0)
                    itemClickListener { _ ->
                        listener?.onItemMoreClick()
                    }
                }.addTo(this)
            }
        }
    }

    /**
     * Returning early when the list is already empty avoids a needless rebuild.
     */
    fun clearItems() {
        if (_currentList.isEmpty()) {
            return
        }
        _currentList.clear()
        requestModelBuild()
    }

    fun addItems(items: List<OutletItem>) {
        _currentList.addAll(items)
        requestModelBuild()
    }

    fun removeItems(items: List<OutletItem>) {
        _currentList.removeAll(items)
        requestModelBuild()
    }

    interface OutletListListener {
        fun onOutletItemClick(outletItem: OutletItem, position: Int)
        fun onItemMoreClick()
    }
}
