/*
 * Shows the card terms and conditions, with the quoted word "Next" in the footer coloured in the
 * primary colour. The primary button forwards the card name, read from the launching intent, to
 * CardBackgroundActivity with the create-new-card action. This screen has no observers and no
 * start-up actions.
 */
package com.lorsatra.app.android.v3.module.card

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.lorsatra.app.android.R
import com.lorsatra.app.android.databinding.ActivityCardTermAndConditionBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity

class CardTermAndConditionActivity :
    LorsaTraV3Activity<ActivityCardTermAndConditionBinding>(ActivityCardTermAndConditionBinding::inflate) {

    private var cardName : String? = null

    override fun setupUi() {
        // Read once here so that btnPrimary can pass it on. It stays null if the launcher did not
        // supply it, and null is then forwarded as is.
        cardName = intent.getStringExtra("intent_card_name")
        val fullText = getString(R.string.quick_pay_terms_n_conditions_footer)
        val spannable = SpannableString(fullText)

        val startIndex = fullText.indexOf("\"Next\"")
        // The 6 is the length of "Next" including both quote marks, so the quotes are coloured
        // too. For example, a match at index 20 colours characters 20 to 25.
        val endIndex = startIndex + 6

        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.txtFooterTermAndCondition.text = spannable
    }

    override fun initiateActions() {

    }

    override fun setupListeners() {
        binding.toolBar.setNavigationOnClickListener {
            // The toolbar arrow goes through the same back handling as the system back button.
            onBackPressed()
        }

        binding.btnPrimary.setOnClickListener {
            val intent = Intent(this@CardTermAndConditionActivity, CardBackgroundActivity::class.java).apply {
                putExtra("intent_card_name", cardName)
                action = "action_create_new_card"
            }
            startActivity(intent)
        }
    }

    override fun setupObservers() {

    }
}
