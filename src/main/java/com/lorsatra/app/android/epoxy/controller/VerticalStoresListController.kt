/*
 * Feeds Epoxy a vertical list of outlet rows plus a trailing loader, with models built and diffed
 * on Epoxy's background handler. The rows and the has-more flag live in StoreLocationsViewModel,
 * so they outlive the controller. Every setter and list change writes that shared state and then
 * calls requestModelBuild. buildModels turns the list into StoreListModel_ rows and adds a
 * LoadingModel_ while more pages remain. Binding that loader runs the doOnLoadMore callback, and
 * append merges a fetched page and recomputes the flag.
 */
package com.lorsatra.app.android.epoxy.controller

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyController
import com.lorsatra.app.android.activity.storelocation.StoreLocationsViewModel
import com.lorsatra.app.android.api.data.request.OutletItem
import com.lorsatra.app.android.api.data.request.OutletsResult
import com.lorsatra.app.android.common.distance.toShortDistanceString
import com.lorsatra.app.android.epoxy.model.LoadingModel_
import com.lorsatra.app.android.epoxy.model.StoreListModel_
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class VerticalStoresListController(
    private val viewModel: StoreLocationsViewModel,
) : EpoxyController(
    EpoxyAsyncUtil.getAsyncBackgroundHandler(),
    EpoxyAsyncUtil.getAsyncBackgroundHandler()
) {

    private val _currentList
        get() = viewModel.storesConcurrentList
    /**
     * Id of the outlet shown as loading; -1 means none, and any value of 0 or more disables every
     * row in buildModels.
     */
    private val _isLoadingAt = AtomicLong(-1L)
    private val _isLoading = AtomicBoolean(false)

    fun setListener(value: StoresListController.OutletListListener?) { listener = value }

    /**
     * The setter is renamed on the JVM because its default name would clash with setListener
     * above.
     */
    @set:JvmName("listener") var listener: StoresListController.OutletListListener? = null

    private var _loadMoreListener: Runnable? = null

    /**
     * The snap-helper factory is a global Carousel setting, so creating this controller changes it
     * for every carousel.
     */
    init {
        // Disable snappy scrolling with carousels
        Carousel.setDefaultGlobalSnapHelperFactory(null)
    }

    /**
     * Schedule a callback performed when a load more is hit
     */
    fun doOnLoadMore(callback: () -> Unit) {
        this._loadMoreListener = Runnable { callback() }
    }

    var hasMoreItems: Boolean
        get() = viewModel.hasMoreItems.get()
        set(value) {
            viewModel.hasMoreItems.set(value)
            requestModelBuild()
        }
    var currentList: List<OutletItem>
        get() = _currentList
        set(value) {
            _currentList.clear()
            _currentList.addAll(value)
            requestModelBuild()
        }

    fun setLoading(value: Boolean) { isLoading = value }

    /**
     * Kotlin names this setter setLoading by default, which would clash with the method above;
     * hence the JVM name.
     */
    @set:JvmName("isLoading") var isLoading: Boolean
        get() = _isLoading.get()
        set(value) {
            _isLoading.set(value)
            requestModelBuild()
        }

    fun setLoadingAt(value: Long) { isLoadingAt = value }

    @set:JvmName("isLoadingAt") var isLoadingAt: Long
        get() = _isLoadingAt.get()
        set(value) {
            _isLoadingAt.set(value)
            requestModelBuild()
        }

    /**
     * Example: with isLoadingAt = 42, only the row with id 42 gets isLoading true, and all rows
     * stay disabled until isLoadingAt drops below 0. Each click listener captures the row index
     * from this build.
     */
    override fun buildModels() {
        _currentList.forEachIndexed { i, item ->
            StoreListModel_()
                .id(item.id)
                .title(item.name)
                .subtitle(item.distance?.toShortDistanceString())
                .imageUrl(item.logo)
                .isLoading(item.id == isLoadingAt)
                .isEnabled(isLoadingAt < 0)
                .itemClickListener {
                    listener?.onOutletItemClick(item, i)
                }.addTo(this)
        }
        if (hasMoreItems) {
            LoadingModel_()
                .id("loader")
                .onBind { _, _, _ ->
                    if (this.hasMoreItems) {
                        // This runs on every bind of the loader, not once per page, so it can run
                        // again if the loader is bound again. The flag is read again here because
                        // it may have changed since the build.
                        this._loadMoreListener?.run()
                    }
                }.addTo(this)
        }
    }

    override fun onExceptionSwallowed(exception: RuntimeException) {
        throw exception
    }

    fun append(outletsResult: OutletsResult) {
        val resultData = outletsResult.data ?: return
        val totalCount = outletsResult.totalCount
        // A page without totalCount is dropped: nothing is added and no rebuild happens.
        if (totalCount != null) {
            // Only outlets not already in the list, by equality, are added, and subtract returns a
            // set, so duplicates within the page collapse. Example: 20 in the list, totalCount 25,
            // 5 new ones gives 25 < 25 false, and the loader disappears.
            val set = resultData.intersect(_currentList)
            _currentList.addAll(resultData.subtract(set))
            viewModel.hasMoreItems.set(_currentList.size < totalCount)
            requestModelBuild()
        }
    }

    fun clearItems() {
        if (_currentList.isEmpty()) return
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
}
