/*
 * Holds the views of one deal card row for a RecyclerView adapter, binding them once when the
 * holder is created so each bind only fills and wires them. Views come from the card layout itself
 * and from two included layouts: the more section under sub and the action bar under
 * constLayCardActions. The holder sets no data or listeners itself.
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

import com.lorsatra.app.android.databinding.ContentDealCardBinding

class DealViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /********************************** Private Members ********************************************/
    private val binding: ContentDealCardBinding = ContentDealCardBinding.bind(itemView)
    /********************************** Public Members *********************************************/
    @JvmField val imageViewDeal: ImageView = binding.imgDealMain
    @JvmField val imageViewMerchant: ImageView = binding.imgUserImage
    @JvmField val textViewDealName: TextView = binding.tvUxCardTitle
    @JvmField val constraintLayout: ConstraintLayout = binding.consLay
    @JvmField val cardViewMore: CardView = binding.sub.cardViewMore

    @JvmField val cardViewMoreClick: View = binding.sub.viewDealViewAll
    @JvmField val textViewLikeCount: TextView = binding.constLayCardActions.tvUxCardFav
    @JvmField val progressBar: ProgressBar = binding.progressBarForImgLoading
    @JvmField val imageButtonLike: ImageButton = binding.constLayCardActions.imageButton
    @JvmField val imageButtonFavourite: ImageButton = binding.constLayCardActions.imgBtnUxCardFav
    @JvmField val textViewDealDistance: TextView = binding.constLayCardActions.tvUxCardDistance

    /**
     * This is a separate view from cardViewMoreClick, so taps on the card body and on the more
     * section can get different handlers.
     */
    @JvmField val cardViewClick: View = binding.viewCardClick
}
