/*
 * Shows a vertical list of items under a nav bar with a back button, for subclasses to fill and
 * react to. setupUi builds the adapter and wires its click listener, so setListItems and any click
 * depend on it having run first. Subclasses supply rows through setListItems and handle taps by
 * overriding onItemClick, while rows that carry maintenance messages open an alert instead.
 */
package com.lorsatra.app.android.v3.common.activity.list

import androidx.recyclerview.widget.LinearLayoutManager

import com.lorsatra.app.android.databinding.ActivityListBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.common.LorsaTraV3RecyclerViewListener

abstract class LorsaTraV3ListActivity: LorsaTraV3Activity<ActivityListBinding>(ActivityListBinding::inflate) {

    private lateinit var adapter: LorsaTraV3ListAdapter

    override fun initiateActions() {

    }

    override fun setupUi() {
        adapter = LorsaTraV3ListAdapter().also {
            it.listener = object : LorsaTraV3RecyclerViewListener {
                override fun onRecyclerViewItemClick(position: Int) {
                    // The adapter field is read when the click happens, after the also block has
                    // assigned it, so the lookup uses the same adapter that reported the position.
                    val item = adapter.getListItem(position)
                        if (item.maintenanceMessages == null) {
                            onItemClick(position, item)
                        } else {
                            // Items under maintenance show the maintenance message instead of opening
                            showAlertDialog(item.maintenanceMessages.title, item.maintenanceMessages.contentMessage)
                        }
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
    }

    override fun setupObservers() {

    }

    override fun setupListeners() {
        binding.navBar.setNavBackClickListener { finish() }
    }

    open fun onItemClick(position: Int, item: LorsaTraV3ListItem) {

    }

    protected fun setNavTitle(title: String) {
        binding.navBar.setNavTitle(title)
    }

    protected fun setListItems(items: List<LorsaTraV3ListItem>) {
        adapter.submitList(items)
    }

}
