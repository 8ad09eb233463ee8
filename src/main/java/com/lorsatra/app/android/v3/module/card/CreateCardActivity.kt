/*
 * Collects a card name and the acceptance of the terms, then opens the background choice with that
 * name and the card type from the starting intent. setupUi reads the type, builds the terms link
 * and sets the button state. setupListeners recomputes that state on every text or checkbox
 * change. Next stays disabled and grey until the trimmed name is non-empty and the box is checked.
 * The click handler checks the name again before leaving.
 */
package com.lorsatra.app.android.v3.module.card

import android.content.Intent
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.browser.BrowserActivity
import com.lorsatra.app.android.databinding.ActivityCreateCardBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity

/**
 * First step of creating a virtual card: the card's name and the acceptance of the card terms.
 * Next passes the name and the card type it was started with on to the background choice.
 */
class CreateCardActivity :
    LorsaTraV3Activity<ActivityCreateCardBinding>(ActivityCreateCardBinding::inflate) {

    /**
     * Read from the starting intent and passed on unchanged. When the extra is absent it stays
     * null and is forwarded as null.
     */
    private var cardType: String? = null

    override fun setupUi() {
        setStatusBarColor(R.color.white)
        cardType = intent.getStringExtra("intent_card_type")
        setTermConditionTextClick()
        // Runs once before any listener fires, so the button matches the field and checkbox as
        // first shown.
        updatePrimaryButton()
    }

    override fun setupListeners() {
        binding.toolBar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Each edit clears an error left by a refused press and recomputes whether Next can be
        // pressed.
        binding.edVirtualCardName.addTextChangedListener(afterTextChanged = {
            binding.txtInpLayVirtualCard.error = null
            updatePrimaryButton()
        })
        binding.checkBoxTermConditon.setOnCheckedChangeListener { _, _ -> updatePrimaryButton() }

        binding.btnPrimary.setOnClickListener {
            val cardName = getCardName()
            // Input of only spaces trims to empty and is refused here, for example "  " becomes
            // "".
            if (cardName.isEmpty()) {
                binding.txtInpLayVirtualCard.error = getString(R.string.msg_invalid_input)
                return@setOnClickListener
            }
            val intent = Intent(this, CardBackgroundActivity::class.java).apply {
                // This is the same action string that CardSuccessActivity maps to its card-created
                // message.
                action = "action_create_new_card"
                putExtra("intent_card_name", cardName)
                putExtra("intent_card_type", cardType)
            }
            startActivity(intent)
        }
    }

    override fun setupObservers() {
    }

    override fun initiateActions() {
    }

    /**
     * Returns the trimmed text, or empty when the field has none. The button state and the click
     * handler both use it, so they agree on what counts as a name.
     */
    private fun getCardName(): String = binding.edVirtualCardName.text?.toString()?.trim().orEmpty()

    /**
     * Next needs a name and the accepted terms; the tint shows whether it can be pressed.
     */
    private fun updatePrimaryButton() {
        val isEnabled = getCardName().isNotEmpty() && binding.checkBoxTermConditon.isChecked
        binding.btnPrimary.isEnabled = isEnabled
        val colorRes = if (isEnabled) R.color.colorBtn2Stroke else R.color.greyDark
        binding.btnPrimary.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, colorRes))
    }

    private fun setTermConditionTextClick() {
        val fullText = getString(R.string.message_i_agree_to_lorsatra_term_and_cond)
        val clickablePart = getString(R.string.card_term_and_condition)
        // indexOf finds the first occurrence only. With start 13 and a 20-character phrase, the
        // span covers 13 up to 33, end exclusive.
        val start = fullText.indexOf(clickablePart)
        // A translation without the phrase shows the sentence without a link.
        if (start < 0) {
            binding.tvTermAndCond.text = fullText
            return
        }

        val spannable = SpannableString(fullText)
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The link string is a format that takes the base as its first argument; the
                    // card-terms anchor is appended after formatting.
                    val baseTermsAndCondUrl = getString(R.string.terms_and_cond_link)
                    val cloudFrontUrl = "https://static-content.example/PROD/"
                    startActivity(
                        BrowserActivity.newIntent(
                            this@CreateCardActivity,
                            String.format(baseTermsAndCondUrl, cloudFrontUrl) + "#card-terms-and-conditions",
                            getString(R.string.terms_and_conditions)
                        )
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // A transparent background keeps the linked phrase from showing a highlight
                    // when pressed.
                    ds.bgColor = ContextCompat.getColor(this@CreateCardActivity, R.color.colorTransparent)
                }
            },
            start,
            start + clickablePart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTermAndCond.text = spannable
        // A ClickableSpan receives clicks only when the TextView has a LinkMovementMethod.
        binding.tvTermAndCond.movementMethod = LinkMovementMethod.getInstance()
    }
}
