/*
 * Lets the user pick a card type, VISA or UnionPay, and passes the choice to CreateCardActivity.
 * onCreate reads the "action_card_force_proceed" extra, asks CardViewModel to load card configs
 * when the shared GlobalVariables cache is empty, and then wires the listeners in setupUI. Each
 * tap stores the type in selectedCard and calls setSelected to restyle the images and the Next
 * button. When the extra is "union", UnionPay is preselected, and backing out sets
 * "action_card_force_canceled" on the result.
 */
package com.lorsatra.app.android.v3.module.card

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.lorsatra.app.android.R
import com.lorsatra.app.android.databinding.ActivityChooseCardTypeBinding
import com.lorsatra.app.android.v3.common.enum_.CardType
import com.lorsatra.app.android.v3.common.utility.GlobalVariables
import com.lorsatra.app.android.v3.module.card.viewmodel.CardViewModel

class ChooseCardTypeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChooseCardTypeBinding
    private val viewModel: CardViewModel by viewModels()

    /**
     * Read from the launching intent; only the value "union" changes behaviour here.
     */
    private var cardForceProceed: String? = null
    /**
     * Stays null until the user taps an image or the "union" preselection runs.
     */
    private var selectedCard : CardType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseCardTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        cardForceProceed = intent.getStringExtra("action_card_force_proceed")

        // Configs are fetched only when the shared cache is empty, and this activity does not
        // observe the result.
        if (GlobalVariables.cardConfigs.isEmpty()) {
            viewModel.getCardConfigs()
        }

        setupUI()
    }

    private fun setupUI() {
        // Back always finishes with RESULT_OK, so callers must read the canceled extra, not the
        // result code, to know that a forced UnionPay flow was dropped.
        onBackPressedDispatcher.addCallback(this) {
            val returnIntent = Intent()
            if (cardForceProceed == "union") returnIntent.putExtra("action_card_force_canceled", true)
            setResult(RESULT_OK, returnIntent)
            finish()
        }

        // Goes through the dispatcher so the toolbar arrow runs the same result logic as the
        // system back action.
        binding.toolBar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.imgVisa.setOnClickListener {
            selectedCard = CardType.VISA
            setSelected()
        }

        binding.imgUnionPay.setOnClickListener {
            selectedCard = CardType.UnionPay
            setSelected()
        }

        // Preselects UnionPay for the forced flow so Next is styled as ready without a tap.
        if(cardForceProceed == "union") {
            selectedCard = CardType.UnionPay
            setSelected()
        }

        binding.btnNext.setOnClickListener {
            val intent = Intent(this, CreateCardActivity::class.java)
            // The extra is null if no card has been chosen.
            intent.putExtra("intent_card_type",
                selectedCard?.value
            )
            startActivity(intent)
        }
    }

    /**
     * Both strokes reset to greyDark first, so only one image keeps colorBtn2Stroke; any value
     * other than VISA highlights UnionPay.
     */
    private fun setSelected() {
        binding.imgVisa.strokeColor = ContextCompat.getColor(this, R.color.greyDark)
        binding.imgUnionPay.strokeColor = ContextCompat.getColor(this, R.color.greyDark)

        if (selectedCard == CardType.VISA) {
            binding.imgVisa.strokeColor = ContextCompat.getColor(this, R.color.colorBtn2Stroke)
        } else {
            binding.imgUnionPay.strokeColor = ContextCompat.getColor(this, R.color.colorBtn2Stroke)
        }

        // Every call site sets selectedCard before calling, so this enables the button and tints
        // it colorBtn2Stroke.
        val isEnable = selectedCard != null
        binding.btnNext.isEnabled = isEnable
        binding.btnNext.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(this, if (isEnable) R.color.colorBtn2Stroke else R.color.greyDark)
            )

    }
}
