/*
 * Shows a carousel of payment cards. The host passes in a list with updateData and then changes
 * single cards in place through hideCardData, setCVVNumber and changeCardBackground, each of which
 * notifies that position. onBindViewHolder first clears what a recycled row still holds, then sets
 * the physical/virtual label and either a blocked-card overlay or a background image loaded
 * through Glide. The context field is only assigned in onCreateViewHolder, so every method that
 * reads it depends on at least one holder having been created first. A tap on the eye icon either
 * asks the listener to reveal a hidden card or copies a shown card's number.
 */
package com.lorsatra.app.android.v3.module.card.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorsatra.app.android.R
import com.lorsatra.app.android.databinding.CardItemV3PrimaryLayoutBinding
import com.lorsatra.app.android.v3.common.api.model.card.CardDetail
import com.lorsatra.app.android.v3.common.enum_.CardType
import com.lorsatra.app.android.v3.common.utility.V3Utils

/**
 * CardListAdapter.kt
 *
 * Adapter for the card list in the card carousel.
 */
class CardListAdapter :
    RecyclerView.Adapter<CardListAdapter.CardListViewHolder>() {

    /**
     * Each card keeps its row across notifyDataSetChanged by its id, so cardId values must differ
     * between cards. RecyclerView throws if setHasStableIds is called after an observer is
     * registered, which is why it is called here at construction.
     */
    init { setHasStableIds(true) }

    override fun getItemId(position: Int): Long = cardList[position].cardId.toLong()

    /**
     * This stays null until setCardListener is called, and a tap on a hidden card does nothing in
     * that case.
     */
    private var callback: OnVirtualCallListener? = null
    /**
     * updateData assigns the caller's list by reference, so the mutators below change CardDetail
     * objects that the caller also holds.
     */
    private var cardList: List<CardDetail> = ArrayList()
    /**
     * Reading this before onCreateViewHolder has run throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    // ─── ViewHolder ───────────────────────────────────────────────────────────

    inner class CardListViewHolder(
        private val binding: CardItemV3PrimaryLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        val imgShowHideCard : ImageView    = binding.imgHideShow
        val rootLayout      : LinearLayout = binding.rootLayout
        val txtVirtual      : TextView     = binding.txtVirtual
        val imgLorsatraLogo    : ImageView    = binding.imgLorsatraLogo
        val imgCardType     : ImageView    = binding.imgCardType
        /** The background load of the card bound last, cleared when the row is bound again or recycled. */
        var backgroundLoad: CustomTarget<Drawable>? = null

        /**
         * Only fills the data-binding variable and the network icon; onBindViewHolder applies the
         * label, visibility and background afterwards.
         */
        fun bind(cardDetail: CardDetail) {
            binding.cardDetail = cardDetail

            // Card network logo: Visa, otherwise UnionPay.
            val typeIconRes = if (cardDetail.cardType
                    .equals(CardType.VISA.value, ignoreCase = true)
            ) {
                R.drawable.v3_ic_visa_white
            } else {
                R.drawable.unionpay_logo
            }
            imgCardType.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, typeIconRes)
            )

            // Applies the layout's binding expressions now instead of on the next frame, so the
            // row never shows the previous card's values.
            binding.executePendingBindings()
        }
    }

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardListViewHolder {
        context = parent.context
        val binding = CardItemV3PrimaryLayoutBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return CardListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardListViewHolder, position: Int) {
        // A position outside the list leaves the holder as it was.
        val cardDetail = cardList.getOrNull(position) ?: return

        holder.bind(cardDetail)
        // Recycled holders may still carry a blocked card's blurred overlay, or the background load
        // of the card bound before. Clear them before setCardBackground decides what to draw.
        Glide.with(holder.itemView).clear(holder.backgroundLoad)
        holder.rootLayout.background  = null
        holder.rootLayout.foreground  = null
        // The blocked branch hides this label, so it is shown again before each card decides for
        // itself.
        holder.txtVirtual.visibility   = View.VISIBLE

        // The listener is replaced on every bind. It reads the position at tap time, because the
        // bound position may be stale after moves, and NO_POSITION means the row is being removed
        // or relaid out.
        holder.imgShowHideCard.setOnClickListener {
            val adapterPos = holder.adapterPosition
            if (adapterPos == RecyclerView.NO_POSITION) return@setOnClickListener
            val card = cardList[adapterPos]
            // When the card is hidden, revealing is left to the listener, which can call
            // setCVVNumber. When it is already shown, the raw cardNumber is copied rather than
            // shownCardNumber.
            if (!card.isCardNoAndCVCShown) {
                callback?.onCardNumberToggled(adapterPos)
            } else {
                V3Utils.copyToClipboard(context, card.cardNumber, "cardNumber")
                Toast.makeText(context, "Copied!", Toast.LENGTH_LONG).show()
            }
        }

        // Set label: physical or virtual
        setupCardTypeIndicator(holder, cardDetail)

        // Set background image, with blocked-card handling
        setCardBackground(holder, cardDetail)
    }

    // ─── Card-type indicator ──────────────────────────────────────────────────

    private fun setupCardTypeIndicator(holder: CardListViewHolder, cardDetail: CardDetail) {
        // Logo and card-type image are hidden in the list.
        holder.imgLorsatraLogo.visibility = View.INVISIBLE
        // INVISIBLE keeps both images' space in the layout. This also hides the network icon that
        // bind just set.
        holder.imgCardType.visibility  = View.INVISIBLE

        // The comparison is exact and case-sensitive; every other cardGroup value, null included,
        // gets the virtual label.
        holder.txtVirtual.text = if (cardDetail.cardGroup == "physical") {
            context.getString(R.string.physical)
        } else {
            context.getString(R.string.virtual)
        }
    }

    // ─── Background ───────────────────────────────────────────────────────────

    private fun setCardBackground(holder: CardListViewHolder, cardDetail: CardDetail) {
        // Blocked cards never load their custom background URL. They get the default drawable with
        // a blurred overlay in the foreground, and the overlay chosen depends on whether the card
        // is physical.
        val isBlocked = cardDetail.isBlocked()

        if (isBlocked) {
            val foregroundRes = if (cardDetail.cardGroup == "physical") {
                R.drawable.v3_bg_blocked_physical_card_blurred
            } else {
                R.drawable.v3_bg_blocked_card_blurred
            }
            val baseDrawable = ContextCompat.getDrawable(context, R.drawable.v3_bg_virtual_card_primary)
            holder.rootLayout.background  = baseDrawable
            holder.rootLayout.foreground  = ContextCompat.getDrawable(context, foregroundRes)
            holder.txtVirtual.visibility   = View.GONE
        } else {
            holder.txtVirtual.visibility = View.VISIBLE

            val imageUrl = cardDetail.cardBackgroundUrl
            // When the URL is null or blank, backgroundLoad is left pointing at the earlier
            // target, which has already been cleared in onBindViewHolder.
            if (!imageUrl.isNullOrBlank()) {
                holder.backgroundLoad = loadBackgroundImage(imageUrl, holder.rootLayout)
            } else {
                holder.rootLayout.background = ContextCompat.getDrawable(
                    context, R.drawable.v3_bg_virtual_card_primary
                )
            }
        }
    }

    /**
     * Sets the default drawable at once so the row is never blank during the load. It returns the
     * target so the caller can keep it and clear it on rebind or recycle. Glide.with(view) ties
     * the request to the lifecycle of the view's host.
     */
    private fun loadBackgroundImage(imageUrl: String, targetView: LinearLayout): CustomTarget<Drawable> {
        targetView.background = ContextCompat.getDrawable(
            context, R.drawable.v3_bg_virtual_card_primary
        )
        // DiskCacheStrategy.ALL caches both the downloaded data and the decoded resource, so
        // revisiting a card avoids another network fetch.
        return Glide.with(targetView)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.v3_bg_virtual_card_primary)
            .error(R.drawable.v3_bg_virtual_card_primary)
            .into(object : CustomTarget<Drawable>() {
                // CustomTarget's default onLoadStarted and onLoadFailed do nothing, so the
                // placeholder and error drawables are never drawn by this target. On failure the
                // default set at the start of this method stays in place.
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    targetView.background = resource
                }
                // Runs when clear(target) is called. Both callers set background to null straight
                // afterwards, overwriting this assignment.
                override fun onLoadCleared(placeholder: Drawable?) {
                    targetView.background = placeholder
                        ?: ContextCompat.getDrawable(context, R.drawable.v3_bg_virtual_card_primary)
                }
            })
    }

    /**
     * Cancelling here keeps a late image from landing on a row that has since been reused for
     * another card.
     */
    override fun onViewRecycled(holder: CardListViewHolder) {
        super.onViewRecycled(holder)
        Glide.with(holder.itemView).clear(holder.backgroundLoad)
        holder.rootLayout.background  = null
        holder.rootLayout.foreground  = null
    }

    override fun getItemCount(): Int = cardList.size

    // ─── Public helpers ───────────────────────────────────────────────────────

    fun updateData(_cardList: List<CardDetail>) {
        // The list is not copied.
        cardList = _cardList
        // The new list may be longer or shorter than the old one; stable ids keep each card's view.
        notifyDataSetChanged()
    }

    /**
     * Returns null rather than throwing for a position outside the list.
     */
    fun getCardDetailbyPosition(position: Int): CardDetail? = cardList.getOrNull(position)

    /**
     * Only the flag is reset; cvvNumber and shownCardNumber stay on the object until setCVVNumber
     * overwrites them.
     */
    fun hideCardData(position: Int) {
        if (position in cardList.indices) {
            cardList[position].isCardNoAndCVCShown = false
            notifyItemChanged(position)
        }
    }

    /**
     * All three fields are set before notifyItemChanged, so the rebind sees the revealed state in
     * full.
     */
    fun setCVVNumber(position: Int, cvvNumber: String) {
        if (position in cardList.indices) {
            cardList[position].shownCardNumber = V3Utils.formatCardNumber(cardList[position].cardNumber)
            cardList[position].cvvNumber = cvvNumber
            cardList[position].isCardNoAndCVCShown = true
            notifyItemChanged(position)
        }
    }

    /**
     * The cardId argument is stored as the background's id; the card's own cardId is not changed.
     */
    fun changeCardBackground(position: Int, cardId: Int, imageUrl: String) {
        if (position in cardList.indices) {
            cardList[position].cardBackgroundUrl = imageUrl
            cardList[position].cardBackgroundId  = cardId
            notifyItemChanged(position)
        }
    }

    /**
     * Returns the live list that the mutators change, not a snapshot.
     */
    fun getItemList(): List<CardDetail> = cardList

    // ─── Callback ─────────────────────────────────────────────────────────────

    fun setCardListener(listener: OnVirtualCallListener) { callback = listener }

    /**
     * Receives the adapter position of a hidden card whose eye icon was tapped.
     */
    interface OnVirtualCallListener {
        fun onCardNumberToggled(position: Int)
    }
}
