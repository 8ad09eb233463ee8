/*
 * Shows a mutable list of strings as rows that can be dragged to reorder them. Touching a row
 * starts a platform drag carrying the row view as local state, and each row gets a
 * DragDropRecyclerViewListener for drop events; removeItem and addItem change the backing list and
 * notify a single-row change.
 */
package com.lorsatra.app.android.v3.module.home.adapter

import android.content.ClipData
import android.os.Build
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.v3.module.home.listener.DragDropRecyclerViewListener

class HomeV3ReArrangeItemListAdapter(private var dataList: MutableList<String>) :
    RecyclerView.Adapter<HomeV3ItemViewHolder>(), View.OnTouchListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeV3ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_v3_home_rearrange_layout, parent, false)
        return HomeV3ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: HomeV3ItemViewHolder, position: Int) {
        holder.itemName.text = dataList[position]
        holder.frameLayoutItem.tag = position

        holder.frameLayoutItem.setOnTouchListener(this)

        holder.frameLayoutItem.setOnDragListener(DragDropRecyclerViewListener())
    }

    /**
     * Throws for a position outside the list; returns the removed string.
     */
    fun removeItem(position: Int): String {
        val data = dataList.removeAt(position)
        notifyItemRemoved(position)
        return data
    }

    fun addItem(position: Int, item: String) {
        dataList.add(position, item)
        notifyItemInserted(position)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Only ACTION_DOWN starts a drag and consumes the event, so the drag begins on touch
        // rather than on long press; other actions return false.
        if (event?.action?.equals(MotionEvent.ACTION_DOWN) == true) {

            // Create a new ClipData.
            val data = ClipData.newPlainText("", "")

            // Instantiates the drag shadow builder.
            val shadowBuilder = View.DragShadowBuilder(v)

            // startDragAndDrop exists from API 24; older versions use startDrag with the same
            // arguments.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                v?.startDragAndDrop(
                    data,  // The drag data
                    shadowBuilder,  // The drag shadow builder
                    v,  // The touched view as local state
                    0 // No flags
                )
            }else{
                v?.startDrag(
                    data,  // The drag data
                    shadowBuilder,  // The drag shadow builder
                    v,  // The touched view as local state
                    0 // No flags
                )
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Returns the backing list itself, so changes made through it send no notifications.
     */
    fun getList(): MutableList<String>{
        return dataList
    }

    /**
     * Swaps the list without notifying, so the rows change only after a later notify call.
     */
    fun updateList(list: MutableList<String>) {
        dataList = list
    }
}
