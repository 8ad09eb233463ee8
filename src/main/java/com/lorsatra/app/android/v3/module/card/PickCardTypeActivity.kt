/*
 * Shows the card-type chooser screen. onCreate inflates the binding, pads the top bar for system
 * bars and cutouts, sets the header and then wires the click handlers. Virtual and physical card
 * creation start their screens directly. The request option opens a bottom sheet whose callbacks
 * start the request or status screens. In forced-add mode, leaving by back or by the nav button
 * first sets a canceled result carrying a flag extra, so the caller can tell the user backed out.
 */
package com.lorsatra.app.android.v3.module.card

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.lorsatra.app.android.R
import com.lorsatra.app.android.databinding.ActivityPickCardTypeBinding
import com.lorsatra.app.android.v3.common.utility.GlobalVariables
import com.lorsatra.app.android.v3.module.card.dialog.PhysicalCardOptionsBottomSheet

class PickCardTypeActivity : AppCompatActivity() {

    private var nullableBinding: ActivityPickCardTypeBinding? = null
    /**
     * Throws if read before onCreate inflates the binding or after onDestroy clears it.
     */
    private val binding get() = nullableBinding!!
    /**
     * Read from the intent on every access rather than cached. It is true when the boolean extra
     * is set, or when the proceed extra equals the fixed literal below.
     */
    private val isForcedAddMode: Boolean
        get() =
            intent.getBooleanExtra("force_add_card_mode", false) ||
                intent.getStringExtra("action_card_force_proceed") ==
                "union"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drawing edge to edge puts content behind the system bars, which is why the listener
        // below pads the top container.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        nullableBinding = ActivityPickCardTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.const_lay_qr_top)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
            // Uses the taller of the two, so the bar clears both. For example, a 24px status bar
            // with a 32px cutout gives 32px of padding.
            val topPadding = maxOf(systemBars.top, cutout.top)
            v.updatePadding(top = topPadding)
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
        setupUI()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        nullableBinding = null
    }

    @Deprecated("Use onBackPressedDispatcher")
    override fun onBackPressed() {
        // Must run before super, because super closes the screen and the result has to be set
        // before that happens.
        handleBackOrCancel()
        super.onBackPressed()
    }

    private fun handleBackOrCancel() {
        // Outside forced mode no result is set, so the caller receives the default canceled result
        // without the flag.
        if (isForcedAddMode) {
            setResult(
                RESULT_CANCELED,
                Intent().putExtra("action_card_force_canceled", true),
            )
        }
    }


    private fun setupUI() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        binding.layMainNav.tvNavHeader1.text = getString(R.string.lorsatra_card_title)
    }

    private fun setupListeners() {
        binding.layMainNav.imgBtnNavMenu.setOnClickListener {
            handleBackOrCancel()
            finish()
        }

        binding.cardRequestPhysicalCard.setOnClickListener {
            val physicalCardOptionsBottomSheet = PhysicalCardOptionsBottomSheet.newInstance()
            physicalCardOptionsBottomSheet.setOnActivateCard(null)
            physicalCardOptionsBottomSheet.setOnRequestPhysicalCard {
                // The shared status list caps requests at five. With 4 entries the request screen
                // opens; with 5 or more an alert shows the limit message instead.
                if (GlobalVariables.cardRequestStatus.size >= 5) {
                    AlertDialog.Builder(this)
                        .setTitle("Acme Wallet")
                        .setMessage(physicalCardOptionsBottomSheet.getString(R.string.exceed_card_limit))
                        .setPositiveButton(android.R.string.ok, null)
                        .show()

                } else {
                    // Started from the bottom sheet fragment rather than the activity, but with
                    // this activity as the intent's context.
                    physicalCardOptionsBottomSheet.startActivity(Intent(this, RequestPhysicalCardActivity::class.java))
                }

            }

            physicalCardOptionsBottomSheet.setOnCardRequestStatus {
                physicalCardOptionsBottomSheet.startActivity(Intent(this, CardRequestStatusActivity::class.java))
            }

            physicalCardOptionsBottomSheet.show(
                supportFragmentManager,
                "PhysicalCardOptionsBottomSheet"
            )


        }

        binding.cardCreateVirtual.setOnClickListener {
            // Forwards the proceed extra unchanged, including null, so the next screen sees the
            // same forced-mode value this one was given.
            startActivity(Intent(this, ChooseCardTypeActivity::class.java)
                .putExtra("action_card_force_proceed", intent.getStringExtra("action_card_force_proceed")))
        }

        binding.cardCreatePhysical.setOnClickListener {
            startActivity(Intent(this, PhysicalCardActivity::class.java))
        }
    }

}
