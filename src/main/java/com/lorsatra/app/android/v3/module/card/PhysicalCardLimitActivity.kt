package com.lorsatra.app.android.v3.module.card

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.common.currency.CurrencyFormat
import com.lorsatra.app.android.databinding.ActivityPhysicalCardLimitBinding
import com.lorsatra.app.android.databinding.ItemV3CardLimitBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.common.api.model.card.CardLimitDataItem
import com.lorsatra.app.android.v3.common.api.model.card.CardLimitDataSubItem
import com.lorsatra.app.android.v3.common.api.model.card.CardLimitRequestData
import com.lorsatra.app.android.v3.common.api.model.card.CardLimitsItem
import com.lorsatra.app.android.v3.common.api.model.card.SetPhysicalCardLimitRequestData
import com.lorsatra.app.android.v3.module.card.viewmodel.CardViewModel
import com.lorsatra.app.android.v3.module.pin.CardPinInputActivity
import kotlin.jvm.internal.Ref

/**
 * The limits of a physical card, one set for each kind of use: payments at a terminal (POS) and
 * cash at an ATM. Each tab loads its own limits; a change is confirmed with a PIN.
 */
class PhysicalCardLimitActivity :
    LorsaTraV3Activity<ActivityPhysicalCardLimitBinding>(ActivityPhysicalCardLimitBinding::inflate) {

    companion object {
        /** The limit types, in tab order; each is also the tab's label. */
        private val LIMIT_TYPES = listOf("POS", "ATM")

        @JvmStatic
        fun newIntent(context: Context, cardId: String, cardNumber: String): Intent {
            return Intent(context, PhysicalCardLimitActivity::class.java).apply {
                // These extra keys must match the ones read back in setupUi.
                putExtra("intent_card_number", cardNumber)
                putExtra("intent_card_id", cardId)
            }
        }
    }

    private val viewModel: CardViewModel by viewModels()
    private val gson: Gson by lazy { Gson() }
    private var cardNumber: String? = null
    private var cardId: String? = null
    private var limitType: String = LIMIT_TYPES.first()

    override fun setupUi() {
        setStatusBarColor(R.color.v3_bg_gray_light)

        cardNumber = intent.getStringExtra("intent_card_number")
        cardId = intent.getStringExtra("intent_card_id")

        LIMIT_TYPES.forEach { type ->
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(type).setTag(type))
        }
        // Nothing shows until the selected type's limits arrive.
        listOf(binding.viewDailyTransLimit, binding.viewLimitperTrans, binding.viewNumOfTrans)
            .forEach { it.root.visibility = View.GONE }
        setSelected(false)
    }

    override fun setupListeners() {
        binding.apply {
            toolBar.setNavigationOnClickListener { onBackPressed() }
            scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                viewDailyTransLimit.sliderCardLimit.requestLayout()
                viewNumOfTrans.sliderCardLimit.requestLayout()
                viewLimitperTrans.sliderCardLimit.requestLayout()
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    limitType = tab.tag as String
                    getCardLimitData()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            btnPrimary.setOnClickListener {
                if (isRequestDataValid()) {
                    val requestData = SetPhysicalCardLimitRequestData(
                        cardId = cardId,
                        cardNumber = cardNumber,
                        type = limitType,
                        limit = generateCardLimitData()
                    )
                    // The PIN screen sends the request, read back from this JSON, with this action.
                    val intent = CardPinInputActivity.newIntent(
                        this@PhysicalCardLimitActivity,
                        gson.toJson(requestData)
                    )
                    intent.action = "action_change_physical_card_limit"
                    intent.putExtra("intent_card_type", this@PhysicalCardLimitActivity.intent.getStringExtra("intent_card_type"))
                    startActivity(intent)
                }
            }
        }
        // Each slider and its text field follow each other; set up once, for every type.
        binding.viewDailyTransLimit.sliderCardLimit.bindToEditText(binding.viewDailyTransLimit.edVirtualCardName, true)
        binding.viewLimitperTrans.sliderCardLimit.bindToEditText(binding.viewLimitperTrans.edVirtualCardName, true)
        binding.viewNumOfTrans.sliderCardLimit.bindToEditText(binding.viewNumOfTrans.edVirtualCardName, false)
        setupRealTimeValidation()
    }

    override fun setupObservers() {
        viewModel.cardLimitApiData.observe(this) { apiData ->
            when (apiData.status) {
                ApiData.Status.PROCESSING -> showLoading()
                ApiData.Status.ERROR -> {
                    hideLoading()
                    showErrorDialog(null, apiData.message)
                }

                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    apiData.data?.let { setDataToUi(it) }
                }

                else -> hideLoading()
            }
        }
    }

    override fun initiateActions() {
        getCardLimitData()
    }

    private fun getCardLimitData() {
        // Without a card id, no request is made and the views stay hidden.
        cardId?.let { id ->
            viewModel.getPhysicalCardLimit(id, limitType, CardLimitRequestData(cardNumber))
        }
    }

    private fun amountOf(item: ItemV3CardLimitBinding): Int? =
        item.edVirtualCardName.text.toString().replace(",", "").toIntOrNull()

    /**
     * False when an amount is missing or outside its slider's range, when the per-transaction
     * amount exceeds the daily amount, or when no limit differs from the loaded one.
     */
    private fun isRequestDataValid(): Boolean {
        val dailyLimit = amountOf(binding.viewDailyTransLimit)
        if (dailyLimit == null || dailyLimit > binding.viewDailyTransLimit.sliderCardLimit.valueTo.toInt() ||
            dailyLimit < binding.viewDailyTransLimit.sliderCardLimit.valueFrom.toInt()) {
            binding.viewDailyTransLimit.edVirtualCardName.error = getString(R.string.msg_invalid_input)
            return false
        }
        val perTransLimit = amountOf(binding.viewLimitperTrans)
        if (perTransLimit == null || perTransLimit > binding.viewLimitperTrans.sliderCardLimit.valueTo.toInt() ||
            perTransLimit < binding.viewLimitperTrans.sliderCardLimit.valueFrom.toInt()) {
            binding.viewLimitperTrans.edVirtualCardName.error = getString(R.string.msg_invalid_input)
            return false
        }
        if (perTransLimit > dailyLimit) {
            binding.viewLimitperTrans.edVirtualCardName.error =
                getString(R.string.msg_limit_per_trans_exceeds_daily_limit)
            return false
        }
        val count = binding.viewNumOfTrans.sliderCardLimit.value.toInt()
        return dailyLimit != binding.viewDailyTransLimit.cardLimitData?.value ||
            perTransLimit != binding.viewLimitperTrans.cardLimitData?.value ||
            count != binding.viewNumOfTrans.cardLimitData?.value
    }

    private fun generateCardLimitData(): CardLimitsItem {
        return CardLimitsItem(
            numberOfTransactionsPerDay = binding.viewNumOfTrans.sliderCardLimit.value.toInt(),
            amountPerDay = amountOf(binding.viewDailyTransLimit) ?: 0,
            amountPerTransaction = amountOf(binding.viewLimitperTrans) ?: 0
        )
    }

    private fun setupRealTimeValidation() {
        // Enables the save button only while both amounts are present and consistent
        val validateLimits = {
            val dailyLimit = amountOf(binding.viewDailyTransLimit)
            val perTransLimit = amountOf(binding.viewLimitperTrans)
            setSelected(dailyLimit != null && perTransLimit != null && perTransLimit <= dailyLimit)
        }
        binding.viewDailyTransLimit.edVirtualCardName.addTextChangedListener(afterTextChanged = { validateLimits() })
        binding.viewLimitperTrans.edVirtualCardName.addTextChangedListener(afterTextChanged = { validateLimits() })
    }

    /**
     * Besides enabling the button, the tint switches colour so the enabled state is visible.
     */
    private fun setSelected(isEnabled: Boolean) {
        binding.btnPrimary.isEnabled = isEnabled
        val colorRes = if (isEnabled) R.color.colorBtn2Stroke else R.color.greyDark
        binding.btnPrimary.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, colorRes))
    }

    private fun setDataToUi(data: CardLimitDataItem) {
        binding.viewDailyTransLimit.showLimit(
            data.amountPerDay, getString(R.string.txt_daily_transaction_limit), "USD", true
        )
        binding.viewLimitperTrans.showLimit(
            data.amountPerTransaction, getString(R.string.txt_limit_per_transaction), "USD", true
        )
        binding.viewNumOfTrans.showLimit(
            data.transactionsPerDay, getString(R.string.txt_number_of_transaction), getString(R.string.txt_times), false
        )
        // The count is edited only through the slider, so its text input is hidden.
        binding.viewNumOfTrans.txtInpLayVirtualCard.visibility = View.GONE
    }

    private fun ItemV3CardLimitBinding.showLimit(
        item: CardLimitDataSubItem?,
        title: String,
        type: String,
        isCurrencyData: Boolean
    ) {
        root.visibility = View.VISIBLE
        item?.let { sliderCardLimit.setUpSliderData(it, isCurrencyData) }
        sliderCardLimit.setCustomThumbDrawable(R.drawable.v3_ic_slider_thumb_primary)
        // The loaded value is the baseline of the change check.
        cardLimitData = item
        setTitle(title)
        valueType = type
        isCurrency = isCurrencyData
        edVirtualCardName.error = null
        edVirtualCardName.setText(CurrencyFormat.formatWithCommas(sliderCardLimit.value.toInt()))
    }

    /**
     * The value is clamped into the allowed range [min, max] of the item.
     */
    private fun Slider.setUpSliderData(cardLimitItem: CardLimitDataSubItem, isCurrencyData: Boolean) {
        val min = cardLimitItem.min ?: 0
        val max = maxOf(cardLimitItem.max ?: 0, min + 1)
        val current = (cardLimitItem.value ?: min).coerceIn(min, max)
        // The range is set before the value, so the value is checked against the new bounds.
        valueFrom = min.toFloat()
        valueTo = max.toFloat()
        if (!isCurrencyData) stepSize = 1f
        value = current.toFloat()
    }

    private fun Slider.bindToEditText(editText: TextInputEditText, isCurrencyValue: Boolean) {
        // Set while one side writes to the other, so the two listeners don't feed each other.
        val isUpdatingText = Ref.BooleanRef()

        setLabelFormatter { value ->
            if (isCurrencyValue) CurrencyFormat.formatWithCommas(value.toInt()) + " USD"
            else "${value.toInt()} ${getString(R.string.txt_times)}"
        }
        addOnChangeListener { _, value, fromUser ->
            if (fromUser && !isUpdatingText.element) {
                isUpdatingText.element = true
                editText.setText(CurrencyFormat.formatWithCommas(value.toInt()))
                editText.setSelection(editText.text?.length ?: 0)
                isUpdatingText.element = false
            }
        }
        editText.addTextChangedListener(afterTextChanged = { editable ->
            if (!isUpdatingText.element) {
                val enteredValue = editable.toString().replace(",", "").toIntOrNull()?.toFloat()
                // Values outside the slider's range leave the slider where it is.
                if (enteredValue != null && enteredValue >= valueFrom && enteredValue <= valueTo) {
                    value = enteredValue
                }
            }
        })
    }
}
