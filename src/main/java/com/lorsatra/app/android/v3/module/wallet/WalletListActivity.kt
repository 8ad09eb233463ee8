/*
 * Screen built on LorsaTraV3Activity whose four setup hooks are all empty. Its only work is
 * turning on ContentSecurity.enableFlagSecure before the base class creates the screen, and
 * createIntent builds the Intent that launches it.
 */
package com.lorsatra.app.android.v3.module.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorsatra.app.android.common.security.ContentSecurity
import com.lorsatra.app.android.databinding.ActivityWalletListBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity

class WalletListActivity :
    LorsaTraV3Activity<ActivityWalletListBinding>(ActivityWalletListBinding::inflate, true) {
    companion object {
        /**
         * Explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, WalletListActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so it takes effect before the base class begins its own
        // setup.
        ContentSecurity.enableFlagSecure(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupUi() {
    }

    override fun setupListeners() {
    }

    override fun setupObservers() {
    }

    override fun initiateActions() {
    }
}
