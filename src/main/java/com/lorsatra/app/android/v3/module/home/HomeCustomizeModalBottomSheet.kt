/*
 * Shows a bottom sheet where home items can be rearranged in two horizontal two-row grids, with a
 * switch for the colorful theme. Each grid is backed by a string list kept in the companion. One
 * touch-helper callback is given both adapters and both views, so a single object handles moves in
 * either grid. setIsColorful must be called before setupUi runs, because setupUi reads that value
 * only once.
 */
package com.lorsatra.app.android.v3.module.home

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lorsatra.app.android.databinding.BottomModalSheetHomeCustomizeBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3ModalBottomSheet
import com.lorsatra.app.android.v3.module.home.adapter.HomeV3ReArrangeItemListAdapter
import com.lorsatra.app.android.v3.module.home.adapter.test.CustomItemTouchListener
import com.lorsatra.app.android.v3.module.home.adapter.test.ItemTouchHelperTestCallback
import com.lorsatra.app.android.v3.module.home.listener.DragDropRecyclerViewListener

class HomeCustomizeModalBottomSheet :
    LorsaTraV3ModalBottomSheet<BottomModalSheetHomeCustomizeBinding>(BottomModalSheetHomeCustomizeBinding::inflate) {

    companion object {
        /**
         * Kept in the companion, so every sheet instance hands its adapter the same list object,
         * and changes to it stay visible to later sheets while the class is loaded.
         */
        val mainItemList = mutableListOf(
            "Wallets",
            "Transfers",
            "Payments",
            "Phone Top Up",
            "Cards",
            "Favorites",
        )

        val unselectedItemList = mutableListOf(
            "Local Transfer",
            "International Transfer",
            "Delivery",
            "Education",
            "Entertainment",
            "Transportation",
            "Shopping",
            "Insurance",
            "Pink Packet",
        )

        val TAG = HomeCustomizeModalBottomSheet::class.java.simpleName
    }

    interface HomeItemCustomizationListener {
        fun onThemeChange(isColorful: Boolean)
    }

    /**
     * Stays null until setCallbackListener is called; until then the safe call in the switch
     * listener drops theme changes.
     */
    private var callback: HomeItemCustomizationListener? = null

    /**
     * Created on first access in setupUi, from the shared companion list.
     */
    private val mainItemAdapter: HomeV3ReArrangeItemListAdapter by lazy {
        HomeV3ReArrangeItemListAdapter(mainItemList)
    }

    private val unselectedItemAdapter: HomeV3ReArrangeItemListAdapter by lazy {
        HomeV3ReArrangeItemListAdapter(unselectedItemList)
    }

    /**
     * Read only once, when setupUi copies it onto the switch; changing it later does not move the
     * switch.
     */
    var isColorful = false

    override fun setupListeners() {

    }

    override fun setupObservers() {

    }

    override fun initiateActions() {

    }

    fun setCallbackListener(_homeItemCustomizationListener: HomeItemCustomizationListener) {
        callback = _homeItemCustomizationListener
    }

    fun setIsColorful(isColorful: Boolean) {
        this.isColorful = isColorful
    }

    override fun setupUi() {
        binding.apply {
            // The callback field is read on each change, so a listener set after setupUi still
            // receives later toggles.
            switchColor.setOnCheckedChangeListener { _, isChecked ->
                callback?.onThemeChange(isChecked)
            }

            // Setup rv main item grid list
            rvSelectedService.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            rvSelectedService.adapter = mainItemAdapter
            rvSelectedService.setOnDragListener(DragDropRecyclerViewListener())

            // The unselected grid mirrors the selected one: the same two-row horizontal layout and
            // its own drag-listener instance.
            rvUnselectService.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            rvUnselectService.adapter = unselectedItemAdapter
            rvUnselectService.setOnDragListener(DragDropRecyclerViewListener())

            // Setup ItemTouchHelper
            val callback = ItemTouchHelperTestCallback(mainItemAdapter, unselectedItemAdapter,rvSelectedService, rvUnselectService)
            // Both helpers share this callback, which holds both adapters and both views. Each
            // helper is kept in a local so it can be passed to the touch listener of its own list
            // below.
            val touchHelper = ItemTouchHelper(callback)
            touchHelper.attachToRecyclerView(rvSelectedService)
            val unselectTouchHelper = ItemTouchHelper(callback)
            unselectTouchHelper.attachToRecyclerView(rvUnselectService)

            // Both lists get their own touch listener, each with the ItemTouchHelper attached to
            // that list above.
            rvSelectedService.addOnItemTouchListener(CustomItemTouchListener(requireContext(), rvSelectedService, touchHelper))
            rvUnselectService.addOnItemTouchListener(CustomItemTouchListener(requireContext(), rvUnselectService, unselectTouchHelper))

            // Runs after the switch listener is attached, so when isColorful differs from the
            // switch's current state, the change is also reported through onThemeChange.
            switchColor.isChecked = isColorful

        }
    }
}
