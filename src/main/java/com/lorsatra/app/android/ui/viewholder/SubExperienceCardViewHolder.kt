/*
 * Caches every view of an experience card row once, through view binding created in the
 * constructor, and exposes each one as a plain Java field. An adapter can then fill the card's
 * image, texts, like and favourite buttons, distance and loading indicator without looking views
 * up again each time the row is bound.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.databinding.ContentUxCardBinding

class SubExperienceCardViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * bind() resolves the child views of this itemView once per holder, so every field below
     * points into this row's own hierarchy and the references survive recycling.
     */
    private val binding = ContentUxCardBinding.bind(itemView)
    @JvmField val imageView: ImageView = binding.imgSubExpCard
    @JvmField val cardView: CardView = binding.cardViewLay
    @JvmField val imageViewSmall: ImageView = binding.imgUserImage
    @JvmField val textViewDescription: TextView = binding.tvUxCardDesc
    @JvmField val textViewTitle: TextView = binding.tvUxCardTitle
    @JvmField val imageButtonLike: ImageButton = binding.imageButton
    @JvmField val textViewLikeCount: TextView = binding.tvUxCardFav
    @JvmField val imageButtonFavourite: ImageButton = binding.imgBtnUxCardFav
    @JvmField val textViewDistance: TextView = binding.tvUxCardDistance
    @JvmField val constraintLayout: ConstraintLayout = binding.constLaySub
    @JvmField val constraintLayoutAction: ConstraintLayout = binding.constLayCardActions
    /**
     * Sits alongside imageView in the same card, so a caller can show it while the card image
     * loads and hide it afterwards.
     */
    @JvmField val progressBar: ProgressBar = binding.progressBarForImgLoading
    @JvmField val viewSeparator: View = binding.viewSeparator
    /**
     * Typed as plain View, so only View-level behaviour such as click listeners or visibility is
     * available through this field.
     */
    @JvmField val cardViewContainer: View = binding.viewCardClick
}
