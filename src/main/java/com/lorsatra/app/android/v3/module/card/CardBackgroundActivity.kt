/*
 * Lets the user pick a background for a new card and hands that choice on to PIN entry. The card
 * name and type come from the launching intent, and the type is used to ask the view model for the
 * available backgrounds. Those backgrounds are shown in a grid, and each tap on one is reported
 * back here. The tap stores the item and enables the primary button, which starts PIN input with
 * the name, type and chosen background id. A second observer watches card creation and opens the
 * success screen when a result arrives.
 */
package com.lorsatra.app.android.v3.module.card

import android.content.Intent
import android.content.res.ColorStateList
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.databinding.ActivityCardBackgroundBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.common.api.model.card.CardBackgroundListDataItem
import com.lorsatra.app.android.v3.module.card.adapter.CardBackgroundAdapter
import com.lorsatra.app.android.v3.module.card.viewmodel.CardViewModel
import com.lorsatra.app.android.v3.module.pin.CardPinInputActivity

class CardBackgroundActivity :
    LorsaTraV3Activity<ActivityCardBackgroundBinding>
        (ActivityCardBackgroundBinding::inflate), CardBackgroundAdapter.CardBackGroundListener {

    private val viewModel: CardViewModel by viewModels()
    private var cardName: String? = null
    private var cardType: String? = null
    private var selectCardBackgroundId: Int? = null
    private var intentAction: String? = null
    /**
     * Holds the most recently tapped background; it stays null until onCardBackgroundSelected
     * runs.
     */
    private var data: CardBackgroundListDataItem? = null

    /**
     * Created lazily, on first access in setupUi.
     */
    private val adapter: CardBackgroundAdapter by lazy {
        CardBackgroundAdapter()
    }

    override fun setupUi() {
        cardName = intent.getStringExtra("intent_card_name")
        cardType = intent.getStringExtra("intent_card_type")
        intentAction = intent.action
        binding.run {
            // Lays the backgrounds out two per row.
            rvBgList.layoutManager = GridLayoutManager(this@CardBackgroundActivity, 2)
            rvBgList.adapter = adapter
        }
    }

    override fun setupListeners() {

        // Taps in the grid come back to this activity through onCardBackgroundSelected.
        adapter.setCardBackgroundListener(this)

        binding.toolBar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.btnPrimary.setOnClickListener {
            Intent(this, CardPinInputActivity::class.java).apply {
                action = "action_create_new_card"
                putExtra("intent_card_name", cardName)
                putExtra("intent_card_type", cardType)
                // Sends the id of the last tapped background; if nothing was tapped, the value is
                // null.
                putExtra("intent_card_backgroundid", this@CardBackgroundActivity.data?.id)

            }.also {
                startActivity(it)
            }
        }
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
                    // The adapter's list is replaced only when the nested payload is non-null, but
                    // the loading indicator is hidden either way.
                    it.data?.data?.also { cardBgData ->
                        adapter.setCardBgData(cardBgData.toMutableList())
                    }
                    hideLoading()
                }
                else -> {
                    hideLoading()
                }
            }
        }

        viewModel.createCardApiData.observe(this) {
            when (it.status) {
                ApiData.Status.PROCESSING -> showLoading()
                ApiData.Status.ERROR -> {
                    hideLoading()
                    showErrorDialog(null, it.message)
                }
                ApiData.Status.SUCCESS -> {
                    // The success screen opens only for a non-null payload; the action string
                    // tells it which flow finished.
                    if (it.data != null) {
                        Intent(this, CardSuccessActivity::class.java).apply {
                            action = "action_create_new_card"
                        }.also {
                            startActivity(it)
                        }
                    }
                    hideLoading()
                }
                else -> {
                    hideLoading()
                }
            }
        }
    }

    override fun initiateActions() {
        // When the card type extra is missing, no request is made and the grid stays empty.
        cardType?.also {
            viewModel.getCardBackgroundList(it)
        }
    }

    /**
     * Each tap overwrites the previous choice. Once a tap has happened, the button stays enabled
     * and re-tinted.
     */
    override fun onCardBackgroundSelected(_data: CardBackgroundListDataItem) {
        data = _data
        binding.apply {
            btnPrimary.isEnabled = true
            btnPrimary.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this@CardBackgroundActivity, R.color.colorBtn2Stroke))
        }
    }
}
