/*
 * Shows the eKYC success screen; both the primary button and back finish with RESULT_OK, but only
 * the button also opens the wallet list.
 */
package com.lorsatra.app.android.v3.module.ekyc

import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.databinding.ActivityEkycSuccessBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.module.wallet.WalletListActivity

class EkycSuccessActivity : LorsaTraV3Activity<ActivityEkycSuccessBinding>({ ActivityEkycSuccessBinding.inflate(it) }) {

    override fun setupUi() = Unit

    override fun setupObservers() = Unit

    override fun setupListeners() {
        binding.btnPrimary.setOnClickListener {
            setResult(RESULT_OK)
            finish()
            // The wallet list is started after finish() is requested, so it opens while this
            // screen closes.
            UICommon.startActivity(this, WalletListActivity::class.java)
        }
    }

    override fun initiateActions() = Unit

    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }

}
