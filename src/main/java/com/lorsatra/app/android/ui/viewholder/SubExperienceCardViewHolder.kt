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

/**
 * Binds content_ux_card to itemView, so the row must be inflated from that layout. Each view is
 * looked up once here, so binding a recycled row reuses these references.
 */
class SubExperienceCardViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private val binding = ContentUxCardBinding.bind(itemView)
    val imageView: ImageView = binding.imgSubExpCard
    val cardView: CardView = binding.cardViewLay
    val imageViewSmall: ImageView = binding.imgUserImage
    val textViewDescription: TextView = binding.tvUxCardDesc
    val textViewTitle: TextView = binding.tvUxCardTitle
    val imageButtonLike: ImageButton = binding.imageButton
    val textViewLikeCount: TextView = binding.tvUxCardFav
    val imageButtonFavourite: ImageButton = binding.imgBtnUxCardFav
    val textViewDistance: TextView = binding.tvUxCardDistance
    val constraintLayout: ConstraintLayout = binding.constLaySub
    val constraintLayoutAction: ConstraintLayout = binding.constLayCardActions
    val progressBar: ProgressBar = binding.progressBarForImgLoading
    val viewSeparator: View = binding.viewSeparator
    val cardViewContainer: View = binding.viewCardClick
}
