/*
 * Holds the views of one favorites shortcut row for a RecyclerView adapter: a container, four text
 * fields and a round image. All of them are found once through view binding when the holder is
 * created. The adapter fills them on each bind, and this class sets no data or listeners.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lorsatra.app.android.databinding.RowShortcutBinding

import de.hdodenhof.circleimageview.CircleImageView

class FavoritesShortcutItemViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /********************************** Private Members ********************************************/
    private val binding: RowShortcutBinding = RowShortcutBinding.bind(itemView)
    /********************************** Public Members *********************************************/

    @JvmField val constraintLayoutMain: ConstraintLayout = binding.clMain
    @JvmField val textViewShortcutName: TextView = binding.tvShortName
    @JvmField val textViewShortcutDescription: TextView = binding.tvShortDesc
    @JvmField val textViewShortcutAmount: TextView = binding.tvShortAmount
    @JvmField val textViewShortcutTitle: TextView = binding.tvShortTitle
    /**
     * CircleImageView from the circleimageview library draws its image cropped to a circle.
     */
    @JvmField val circleImageView: CircleImageView = binding.imageView

}
