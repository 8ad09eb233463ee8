/*
 * Shows wallet size limits with back navigation and two upgrade buttons, whose visibility setupUi
 * sets from the stored wallet group type. One button opens EkycTermAndConditionActivity and the
 * other opens UpdateToPlus, both through UICommon.startActivity.
 */
package com.lorsatra.app.android.v3.module.wallet

import android.view.View
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.databinding.ActivityWalletSizeLimitBinding
import com.lorsatra.app.android.ui.activity.sumsub.EkycTermAndConditionActivity
import com.lorsatra.app.android.ui.alert.UpdateToPlus
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.module.ekyc.EkycLandingActivity

class WalletSizeLimitActivity :
    LorsaTraV3Activity<ActivityWalletSizeLimitBinding>(ActivityWalletSizeLimitBinding::inflate) {


    override fun setupListeners() {
        binding.btnNavBack.setOnClickListener { finish() }
        binding.btnUpgradeToStandard.setOnClickListener {
            UICommon.startActivity(this, EkycTermAndConditionActivity::class.java)
        }
        binding.btnUpgradeToPlus.setOnClickListener {
            UICommon.startActivity(this, UpdateToPlus::class.java)
        }
    }

    override fun setupUi() {
        val walletGroupType = Utils.getWalletGroupType(this)
        // Matching is case-insensitive. The first group name hides only the plus upgrade, the
        // second hides only the standard upgrade, and any other value, null included, hides both.
        // INVISIBLE keeps each hidden button's space, so the rest of the layout does not shift.
        if ("Pi Pay Lite".equals(walletGroupType, ignoreCase = true)) {
            binding.btnUpgradeToPlus.visibility = View.INVISIBLE
        } else if ("Pi Pay Standard".equals(walletGroupType, ignoreCase = true)) {
            binding.btnUpgradeToStandard.visibility = View.INVISIBLE
        } else {
            binding.btnUpgradeToPlus.visibility = View.INVISIBLE
            binding.btnUpgradeToStandard.visibility = View.INVISIBLE
        }
    }

    private fun moveToEkycScreen() {
        UICommon.startActivity(this, EkycLandingActivity::class.java)
    }

    override fun setupObservers() {

    }

    override fun initiateActions() {

    }

}
