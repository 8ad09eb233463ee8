/*
 * Lets the user pick a new background image for a card and save it. setupUi parses a JSON
 * CardDetail from the launching intent and draws the preview; initiateActions then asks
 * CardViewModel for the backgrounds of that card type, and the observer loads them into the
 * adapter. A tap in the adapter calls onCardBackgroundSelected, which records the chosen id and
 * URL, enables the button and repaints the preview through Glide. The button sends the update, and
 * on success the chosen URL and id go back as the activity result before the screen closes. Both
 * selectedBackgroundId and currentBackgroundUrl are shared between the selection callback, the
 * button state and that result.
 */
package com.lorsatra.app.android.v3.module.card

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.databinding.ActivityChangeCardBackgroundBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.common.api.model.card.CardBackgroundListDataItem
import com.lorsatra.app.android.v3.common.api.model.card.CardDetail
import com.lorsatra.app.android.v3.common.api.model.card.CardUpdateInfo
import com.lorsatra.app.android.v3.common.enum_.CardType
import com.lorsatra.app.android.v3.module.card.adapter.CardBackgroundAdapter
import com.lorsatra.app.android.v3.module.card.viewmodel.CardViewModel

class ChangeCardBackgroundActivity :
    LorsaTraV3Activity<ActivityChangeCardBackgroundBinding>(ActivityChangeCardBackgroundBinding::inflate),
    CardBackgroundAdapter.CardBackGroundListener {

    /**
     * Supplies both LiveData streams observed in setupObservers and the two requests, the
     * background list and the card update.
     */
    private val viewModel: CardViewModel by viewModels()
    private var cardData: CardDetail? = null
    private var currentBackgroundUrl:String?=null
    /**
     * Stays null until the user taps a background, and the button stays disabled while it is null.
     */
    private var selectedBackgroundId:Int?= null
    private val adapter: CardBackgroundAdapter by lazy {
        CardBackgroundAdapter(true)
    }
    private val gson: Gson by lazy { GsonProvider.shared }

    override fun setupUi() {
        //region card info
        val cardDetailKey = intent.getStringExtra("intent_card_detail")
        // Gson returns null for a missing extra, so cardData stays null and the preview setup and
        // list request are skipped, while malformed JSON throws instead.
        cardData = gson.fromJson(cardDetailKey, CardDetail::class.java)
        //endregion
        //region card bg list
        adapter.setCardBackgroundListener(this)
        // A horizontal grid with span count 2 lays items out in two rows that scroll sideways.
        binding.rvBgList.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false)
        binding.rvBgList.adapter = adapter
        //endregion

        binding.layHeader.imgEditCardName.visibility = View.GONE
        setUpBackPressed(binding.layHeader.btBack)
        cardData?.let {
            binding.layHeader.tvPrepaidCardName.text = it.cardName
            binding.viewCard.setCardDetail(it)
            binding.viewCard.imgLorsatraLogo.visibility = View.INVISIBLE
            binding.viewCard.imgCardType.visibility = View.INVISIBLE
            // The card type is compared ignoring case, so "visa" or "VISA" both get the Visa logo
            // and any other value gets the UnionPay one.
            if(it.cardType.equals(CardType.VISA.value, ignoreCase = true))
                binding.viewCard.imgCardType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.v3_ic_visa_white))
            else
                binding.viewCard.imgCardType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.unionpay_logo))

            val bgUrl = it.cardBackgroundUrl
            // Both null and whitespace-only URLs count as having no custom background, so the
            // bundled default drawable is used.
            val isDefaultBgSelected = bgUrl.isNullOrBlank()
            if (!isDefaultBgSelected) {
                changeBackgroundwithUrl(bgUrl)
            } else {
                binding.viewCard.rootLayout.background = ContextCompat.getDrawable(this, R.drawable.v3_bg_virtual_card_primary) // Set a default background
            }
        }
    }

    override fun setupListeners() {
        // Called once here so the button starts disabled and grey, because no background has been
        // picked yet.
        setBtnEnabled()
        //region Button Update
        binding.btnPrimary.setOnClickListener {
            val updateCardInfo = CardUpdateInfo(
                cardName = cardData?.cardName,
                backgroundId = selectedBackgroundId
            )
            val cardID = cardData?.cardId ?: ""
            viewModel.updateCard(cardID, updateCardInfo)
        }
        //endregion
    }
    private fun setBtnEnabled() {
        // Enabled state and tint both follow the same null check, so a selection turns the button
        // on and colors it in one step.
        binding.btnPrimary.isEnabled = selectedBackgroundId != null
        val color = if(selectedBackgroundId != null) R.color.colorBtn2Stroke
        else R.color.greyDark
        binding.btnPrimary.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, color))
    }

    override fun setupObservers() {
        viewModel.cardBackgroundApiData.observe(this) {
            when (it.status) {
                ApiData.Status.PROCESSING -> showLoading()
                ApiData.Status.ERROR -> {
                    hideLoading()
                    showErrorDialog(null, it.message)
                }
                ApiData.Status.SUCCESS -> {
                    // If the response carries no list, the adapter keeps what it had, but the
                    // loading indicator is still hidden.
                    it.data?.data?.let { listData ->
                        adapter.setCardBgData(listData.toMutableList())
                    }
                    hideLoading()
                }
                else -> hideLoading()
            }
        }
        viewModel.cardUpdateApi.observe(this) {
            when (it.status) {
                ApiData.Status.PROCESSING -> showLoading()
                ApiData.Status.ERROR -> {
                    hideLoading()
                    showErrorDialog(null, it.message)
                }
                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    val returnIntent = Intent()
                    // This holds the URL of the last picked background, or null if it had none. It
                    // stays null if no background was picked, because the card's existing URL is
                    // never copied here.
                    returnIntent.putExtra("card_bg_url", currentBackgroundUrl)
                    // Only reachable after a tap, since the button that starts the update is
                    // disabled until selectedBackgroundId is set.
                    returnIntent.putExtra("card_bg_id", selectedBackgroundId)
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
                else -> hideLoading()
            }
        }
    }

    override fun initiateActions() {

        cardData?.let {
            viewModel.getCardBackgroundList(it.cardType)
        }
    }
    override fun onCardBackgroundSelected(data: CardBackgroundListDataItem) {
        selectedBackgroundId =data.id
        // Assigned before the null check so that picking an item without a URL clears the previous
        // URL, while the preview keeps showing the old image.
        currentBackgroundUrl = data.backgroundUrl
        setBtnEnabled()
        data.backgroundUrl?.let {
            currentBackgroundUrl = it
            changeBackgroundwithUrl(it)
        }
    }
    /**
     * Glide decodes the image into a CustomTarget, and the result is applied as the card's
     * background drawable instead of an ImageView's source.
     */
    private fun changeBackgroundwithUrl(imageUrl: String?){
        Glide.with(this)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(R.drawable.v3_bg_virtual_card_primary)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // The preview width is fixed to the display width less 100 each time an image
                    // arrives, before the new background is set.
                    binding.viewCard.rootLayout.layoutParams.width = getCalculatedScreenWidth()
                    binding.viewCard.rootLayout.background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun getCalculatedScreenWidth(): Int {
        val windowManager = getSystemService(WINDOW_SERVICE) as android.view.WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        // The value is in pixels, not dp, so on a display 1080 px wide this returns 980.
        return size.x - 100
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, cardDetail: String): Intent {
            val intent = Intent(context, ChangeCardBackgroundActivity::class.java)
            intent.putExtra("intent_card_detail", cardDetail)
            return intent
        }
    }
}
