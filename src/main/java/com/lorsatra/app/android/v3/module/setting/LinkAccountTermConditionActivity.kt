package com.lorsatra.app.android.v3.module.setting

import android.app.Activity
import com.lorsatra.app.android.R
import com.lorsatra.app.android.databinding.ActivityLinkAccountTermConditionBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity

/**
 * The terms of linking the wallet to partner apps. Accepting returns RESULT_OK, after which the
 * caller starts the auth server login; leaving returns RESULT_CANCELED.
 */
class LinkAccountTermConditionActivity :
    LorsaTraV3Activity<ActivityLinkAccountTermConditionBinding>(ActivityLinkAccountTermConditionBinding::inflate) {

    override fun setupUi() {
        binding.navBar.setNavTitle(R.string.navbar_terms_and_con)
    }

    override fun setupListeners() {
        binding.navBar.setNavBackClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding.btnPrimary.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun setupObservers() {
    }

    override fun initiateActions() {
    }
}
