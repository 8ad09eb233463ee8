/*
 * Loads, shows and submits three limits for one card: the daily amount, the amount per transaction
 * and the number of transactions per day. setupUi reads the card id and number from the intent,
 * and initiateActions asks CardViewModel for the current limits. The observer passes a successful
 * result to setDataToUi, which sets up each slider and ties it to its text field in both
 * directions. As amounts change, the save button is enabled or disabled. On a valid click the
 * request is turned into JSON with Gson and handed to the PIN screen under the action
 * "action_change_card_limit". getCardLimitData sends nothing while cardId is null, so the extras
 * must be read before it runs.
 */
package com.lorsatra.app.android.v3.module.card

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.currency.CurrencyFormat
import com.lorsatra.app.android.databinding.ActivityCardLimitBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.common.api.model.card.CardLimitDataItem
import com.lorsatra.app.android.v3.common.api.model.card.CardLimitDataSubItem
import com.lorsatra.app.android.v3.common.api.model.card.CardLimitRequestData
import com.lorsatra.app.android.v3.common.api.model.card.CardLimitsItem
import com.lorsatra.app.android.v3.common.api.model.card.SetCardLimitRequestData
import com.lorsatra.app.android.v3.module.card.viewmodel.CardViewModel
import com.lorsatra.app.android.v3.module.pin.CardPinInputActivity
import kotlin.jvm.internal.Ref

class CardLimitActivity : LorsaTraV3Activity<ActivityCardLimitBinding>(ActivityCardLimitBinding::inflate) {

    companion object {
        /**
         * Builds the launch intent. Its extra keys must match the ones read in setupUi, or both
         * fields stay null and no limits are loaded.
         */
        @JvmStatic
        fun newIntent(context: Context, cardId: String, cardNumber: String): Intent {
            return Intent(context, CardLimitActivity::class.java).apply {
                putExtra("intent_card_number", cardNumber)
                putExtra("intent_card_id", cardId)
            }
        }
    }

    private val viewModel: CardViewModel by viewModels()
    private var cardNumber: String? = null
    private var cardId: String? = null

    val customerId: String by lazy {
        Utils.getCusId(this)
    }

    private val gson: Gson by lazy {
        Gson()
    }

    override fun setupUi() {
        setStatusBarColor(R.color.v3_bg_gray_light)

        // Either extra may be missing and leave its field null. A null cardId stops
        // getCardLimitData from sending any request.
        cardNumber = intent.getStringExtra("intent_card_number")
        cardId = intent.getStringExtra("intent_card_id")
    }

    override fun setupListeners() {
        binding.apply {
            // Asks the three sliders to lay out again on every scroll change.
            scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                viewDailyTransLimit.sliderCardLimit.requestLayout()
                viewNumOfTrans.sliderCardLimit.requestLayout()
                viewLimitperTrans.sliderCardLimit.requestLayout()
            }
            toolBar.setNavigationOnClickListener {
                onBackPressed()
            }
            btnPrimary.setOnClickListener {
                // The request is built from what the user entered, not from the loaded data. The
                // raw card id and number go with it, and Gson leaves out null fields by default.
                if (isRequestDataValid()){
                    val requestData =
                        SetCardLimitRequestData(
                            cardId = cardId,
                            cardNumber = cardNumber,
                            limit = generateCardLimitData()
                        )
                    val intent = CardPinInputActivity.newIntent(this@CardLimitActivity, gson.toJson(requestData))
                    // The PIN screen receives only the JSON extra and this action string, so the
                    // action tells it what the payload is for.
                    intent.action = "action_change_card_limit"
                    startActivity(intent)
                }

            }
        }
        // Adds listeners to the same text fields that setSliderValuetoEdittext also listens to
        // later. The two sets run side by side.
        setupRealTimeValidation()
    }
    /**
     * Returns false when a typed amount is outside its slider's range, when the per-transaction
     * amount exceeds the daily amount, or when no limit differs from the loaded value, so an
     * unchanged form never opens the PIN screen.
     */
    private fun isRequestDataValid(): Boolean {
        // Validate daily transaction limit
        val dailyLimitAmount = binding.viewDailyTransLimit.edVirtualCardName.text.toString().replace(",","").toInt()
        // A null loaded value never equals the typed amount, so a missing loaded value counts as
        // changed.
        val dailyLimitInitialValue = binding.viewDailyTransLimit.cardLimitData?.value
        val isDailyLimitNotChanged = dailyLimitAmount == dailyLimitInitialValue

        // The bounds come from the slider range set in setUpSliderData. For example, with
        // valueFrom 100 and valueTo 5000, a typed "6,000" becomes 6000, goes above the maximum and
        // returns false with an error.
        val dailyLimitMax = binding.viewDailyTransLimit.sliderCardLimit.valueTo.toInt()
        if (dailyLimitAmount > dailyLimitMax || dailyLimitAmount < binding.viewDailyTransLimit.sliderCardLimit.valueFrom.toInt()) {
            binding.viewDailyTransLimit.edVirtualCardName.setError(getString(R.string.msg_invalid_input))
            return false
        }

        // Validate limit per transaction
        val limitPerTransAmount = binding.viewLimitperTrans.edVirtualCardName.text.toString().replace(",","").toInt()
        val limitPerTransInitialValue = binding.viewLimitperTrans.cardLimitData?.value
        val isLimitPerTransNotChanged = limitPerTransAmount == limitPerTransInitialValue

        val limitPerTransMax = binding.viewLimitperTrans.sliderCardLimit.valueTo.toInt()
        if (limitPerTransAmount > limitPerTransMax || limitPerTransAmount < binding.viewLimitperTrans.sliderCardLimit.valueFrom.toInt()) {
            binding.viewLimitperTrans.edVirtualCardName.setError(getString(R.string.msg_invalid_input))
            return false
        }

        // Validate that limit per transaction doesn't exceed daily limit
        if (limitPerTransAmount > dailyLimitAmount) {
            binding.viewLimitperTrans.edVirtualCardName.setError(getString(R.string.msg_limit_per_trans_exceeds_daily_limit))
            return false
        }

        // Validate number of transactions
        val numberOfTransValue = binding.viewNumOfTrans.cardLimitData?.let { limitData ->
            val currentValue = binding.viewNumOfTrans.sliderCardLimit.value.toInt()
            val initialValue = limitData.value
            currentValue == initialValue
        } ?: false

        // Valid when at least one limit differs from the loaded value
        return !isDailyLimitNotChanged || !isLimitPerTransNotChanged || !numberOfTransValue
    }
    /**
     * Commas are removed before parsing, so "2,500" becomes 2500. The click handler calls this
     * only after isRequestDataValid has parsed the same text without failing.
     */
    private fun generateCardLimitData(): CardLimitsItem {
        return CardLimitsItem(
                numberOfTransactionsPerDay = binding.viewNumOfTrans.sliderCardLimit.value.toInt(),
                amountPerDay = binding.viewDailyTransLimit.edVirtualCardName.text.toString().replace(",", "").toInt(),
                amountPerTransaction = binding.viewLimitperTrans.edVirtualCardName.text.toString().replace(",", "").toInt()
        )
    }


    /**
     * This only enables or disables the button. It does not set error messages, and
     * isRequestDataValid still runs on click.
     */
    private fun setupRealTimeValidation() {

        val dailyLimitEdit = binding.viewDailyTransLimit.edVirtualCardName
        val perTransLimitEdit = binding.viewLimitperTrans.edVirtualCardName

        // Enables the save button only while both amounts are present and consistent
        val validateLimits = {
            val dailyLimit = dailyLimitEdit.text.toString().replace(",", "").toIntOrNull()
            val perTransLimit = perTransLimitEdit.text.toString().replace(",", "").toIntOrNull()
            setSelected(dailyLimit != null && perTransLimit != null && perTransLimit <= dailyLimit)
        }

        // Re-validate whenever either amount is edited
        dailyLimitEdit.addTextChangedListener(afterTextChanged = { validateLimits() })
        // Either field going empty or non-numeric makes toIntOrNull return null, which disables
        // the button.
        perTransLimitEdit.addTextChangedListener(afterTextChanged = { validateLimits() })

        // Material Slider change listeners also fire when a value is set in code, so a value set
        // by setUpSliderData runs this check too.
        binding.viewDailyTransLimit.sliderCardLimit.addOnChangeListener { _, _, _ ->
            validateLimits()
        }
        binding.viewLimitperTrans.sliderCardLimit.addOnChangeListener { _, _, _ ->
            validateLimits()
        }
    }




    /**
     * An enabled button gets the colorBtn2Stroke tint and a disabled one gets greyDark, so the
     * look always matches the state.
     */
    internal fun setSelected(isEnabled: Boolean) {
        binding.btnPrimary.isEnabled = isEnabled
        val colorRes = if (isEnabled) R.color.colorBtn2Stroke else R.color.greyDark
        binding.btnPrimary.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, colorRes))
    }

    override fun setupObservers() {

        // PROCESSING shows the loader. Every other status hides it, and only ERROR and SUCCESS do
        // anything more.
        viewModel.cardLimitApiData.observe(this) { apiData ->
            when (apiData.status) {
                ApiData.Status.PROCESSING -> showLoading()
                ApiData.Status.ERROR -> {
                    hideLoading()
                    showErrorDialog(null, apiData.message)
                }

                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    // A success that carries no data leaves the limit views as they are.
                    apiData?.data?.let { data ->
                        setDataToUi(data)
                    }
                }
                else -> {
                    hideLoading()
                }
            }
        }
    }

    private fun setDataToUi(data: CardLimitDataItem) {
        binding.apply {
            val amountPerDayApiData = data.amountPerDay
            val amountPerTransApiData = data.amountPerTransaction
            val numOfTransApiData = data.transactionsPerDay

            viewDailyTransLimit.apply {
                root.visibility = View.VISIBLE
                // With no API item, the slider keeps its layout range and value, while
                // cardLimitData below is still set to null.
                amountPerDayApiData?.let { sliderCardLimit.setUpSliderData(it, true) }
                sliderCardLimit.setCustomThumbDrawable(R.drawable.v3_ic_slider_thumb_primary)
                // The change check in isRequestDataValid compares against this stored item.
                cardLimitData = amountPerDayApiData
                setTitle(getString(R.string.txt_daily_transaction_limit))
                valueType = "USD"
                isCurrency = true
                sliderCardLimit.setSliderValuetoEdittext(edVirtualCardName, true)
            }

            viewLimitperTrans.apply {
                root.visibility = View.VISIBLE
                amountPerTransApiData?.let { sliderCardLimit.setUpSliderData(it, true) }
                sliderCardLimit.setCustomThumbDrawable(R.drawable.v3_ic_slider_thumb_primary)
                cardLimitData = amountPerTransApiData
                setTitle(getString(R.string.txt_limit_per_transaction))
                valueType = "USD"
                isCurrency= true
                sliderCardLimit.setSliderValuetoEdittext(edVirtualCardName, true)
            }

            viewNumOfTrans.apply {
                root.visibility = View.VISIBLE
                numOfTransApiData?.let { sliderCardLimit.setUpSliderData(it,false) }
                sliderCardLimit.setCustomThumbDrawable(R.drawable.v3_ic_slider_thumb_primary)
                cardLimitData = numOfTransApiData
                setTitle(getString(R.string.txt_number_of_transaction))
                valueType = getString(R.string.txt_times)
                // Only the count view hides its text input. Its value is taken from the slider
                // alone.
                txtInpLayVirtualCard.visibility = View.GONE
                isCurrency = false
                sliderCardLimit.setSliderValuetoEdittext(edVirtualCardName, false)
            }
        }
    }

    override fun initiateActions() {
        getCardLimitData()
    }

    private fun getCardLimitData() {
        // cardNumber may be null inside the request. Only cardId is required.
        cardId?.let { id ->
            viewModel.getCardLimit(id, CardLimitRequestData(cardNumber))
        }
    }

    /**
     * For currency, the raw value is compared with min and max, but the slider takes the formatted
     * strings, and its range comes from the separate min-limit and max-limit fields. For example,
     * a value of 7000 with max 5000 starts the slider at the formatted max. The count branch
     * clamps in the same way, so value 0 with min 1 starts at 1. Material Slider rejects a value
     * outside its range, which is why the range is set before the value.
     */
    private fun Slider.setUpSliderData(cardLimitItem: CardLimitDataSubItem, isCurrencyData: Boolean) {
        val finalValue: Float
        if(isCurrencyData) {
            val currentValue = cardLimitItem.formattedValue!!.toFloat()
            finalValue = if (cardLimitItem.value!! > cardLimitItem.max!!) {
                cardLimitItem.formattedMax!!.toFloat()
            } else if (cardLimitItem.value!! < cardLimitItem.min!!) {
                cardLimitItem.formattedMin!!.toFloat()
            } else {
                currentValue
            }
            valueFrom = cardLimitItem.formattedMinLimit!!.toFloat()
            valueTo = cardLimitItem.formattedMaxLimit!!.toFloat()
            value = finalValue
        }else {
            val finalCount = if (cardLimitItem.value!! > cardLimitItem.max!!) {
                cardLimitItem.max!!
            } else if (cardLimitItem.value!! < cardLimitItem.min!!) {
                cardLimitItem.min!!
            } else {
                cardLimitItem.value!!
            }
            valueFrom = cardLimitItem.min!!.toFloat()
            valueTo = cardLimitItem.max!!.toFloat()
            // A step size of 1 keeps the count slider on whole numbers, which matches the
            // value.toInt() reads.
            stepSize = 1f
            value = finalCount.toFloat()
        }
    }

    private fun Slider.setSliderValuetoEdittext(editText: TextInputEditText, isCurrencyValue: Boolean) {
        // Shared by the two listeners below to stop a loop. A drag writes the text, and without
        // the flag that text change would set the slider value again.
        val isUpdatingText = Ref.BooleanRef()

        // Currency labels show the comma-formatted amount followed by USD. Count labels show the
        // number followed by the times string.
        setLabelFormatter { value ->
            if (isCurrencyValue) CurrencyFormat.formatWithCommas(value.toInt()) + " USD"
            else "${value.toInt()} ${getString(R.string.txt_times)}"
        }
        // Only changes made by the user are copied into the field. Values set in code leave the
        // text alone.
        addOnChangeListener { _, value, fromUser ->
            if (fromUser && !isUpdatingText.element) {
                isUpdatingText.element = true
                editText.setText(CurrencyFormat.formatWithCommas(value.toInt()))
                // Moves the caret after the last digit so the user can keep typing at the end.
                editText.setSelection(editText.text?.length ?: 0)
                isUpdatingText.element = false
            }
        }

        // Moves the slider to a typed amount that lies within its range
        editText.addTextChangedListener(afterTextChanged = { editable ->
            if (!isUpdatingText.element) {
                // A typed amount outside the slider range leaves the slider where it is.
                // isRequestDataValid then reports it when the user saves.
                val enteredValue = editable.toString().replace(",", "").toIntOrNull()?.toFloat()
                if (enteredValue != null && enteredValue >= valueFrom && enteredValue <= valueTo) {
                    value = enteredValue
                }
            }
        })
    }

}
