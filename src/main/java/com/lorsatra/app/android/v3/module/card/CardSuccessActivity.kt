package com.lorsatra.app.android.v3.module.card

import android.content.Intent
import android.view.View
import com.lorsatra.app.android.R
import com.lorsatra.app.android.databinding.ActivityCardSuccessBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity

/**
 * Result screen of the card actions confirmed with a PIN. The intent's action names what was done;
 * a physical card request also shows how the card will reach the user. Done returns to the card
 * screen, on the tab of the card concerned, which then reloads its cards.
 */
class CardSuccessActivity :
    LorsaTraV3Activity<ActivityCardSuccessBinding>(ActivityCardSuccessBinding::inflate) {

    private var cardAction: String? = null
    private var cardType: String? = null

    override fun setupUi() {
        setStatusBarColor(R.color.white)
        cardAction = intent.action
        cardType = intent.getStringExtra("intent_card_type")

        binding.tvStatus.text = getString(statusText(cardAction))

        if (cardAction == "action_request_physical_card") {
            binding.cardRequestInfo.visibility = View.VISIBLE
            binding.layoutCardRequestContent.visibility = View.VISIBLE
            // Any method other than pick-up is a delivery, as on the request screen.
            val isPickUp = intent.getStringExtra("intent_delivery_method") == "PICK_UP"
            binding.tvCardRequestTitle.text =
                getString(if (isPickUp) R.string.card_pickup_at_lorsatra else R.string.card_delivery)
            binding.tvCardRequestDesc.text = getString(R.string.card_status_processing_desc)
        } else {
            binding.cardRequestInfo.visibility = View.GONE
        }
    }

    override fun setupListeners() {
        binding.btnPrimary.setOnClickListener { backToCards() }
    }

    override fun setupObservers() {
    }

    override fun initiateActions() {
    }

    @Deprecated("Use onBackPressedDispatcher")
    override fun onBackPressed() {
        // The action is already done, so back leads to the card list rather than the PIN screen.
        backToCards()
    }

    private fun backToCards() {
        val isPhysical = cardAction?.contains("physical") == true || cardType == "physical"
        val intent = Intent(this, CardActivity::class.java).apply {
            action = "action_card_success"
            putExtra("target_tab", if (isPhysical) "PHYSICAL" else "VIRTUAL")
            // An open card screen is reused and gets the result through onNewIntent.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)
        finish()
    }

    private fun statusText(action: String?): Int = when (action) {
        "action_create_new_card" -> R.string.msg_card_created_success
        "action_create_new_physical_card" -> R.string.msg_physical_card_activated_success
        "action_request_physical_card" -> R.string.msg_physical_card_requested_success
        "action_block_virtual_card",
        "action_block_physical_card" -> R.string.msg_card_blocked_success
        "action_change_card_limit",
        "action_change_physical_card_limit" -> R.string.msg_card_limit_updated_success
        "action_change_card_pin" -> R.string.str_pin_change_success
        else -> R.string.success
    }
}
