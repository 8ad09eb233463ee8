/*
 * Shows the account-suspended screen by hosting a single fragment under a fixed tag, after making
 * the status bar transparent with light styling. The companion builds the explicit intent that
 * opens it.
 */
package com.lorsatra.app.android.activity.accountsuspended

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.core.CoreActivity
import com.lorsatra.app.android.fragment.AccountSuspendedFragment

class AccountSuspendedActivity : CoreActivity(R.layout.activity_account_suspended) {

    companion object {

        private const val TAG_ACCOUNT_SUSPENDED = "account-suspended"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, AccountSuspendedActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UICommon.enableTransparentStatusBar(this)
        UICommon.enableLightStatusBar(this)
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // tagged fragment itself, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            attachFragment()
        }
    }

    private fun attachFragment() {
        // Reuses a fragment already held under the tag before creating a new one.
        val fragment = supportFragmentManager.findFragmentByTag(TAG_ACCOUNT_SUSPENDED)
            ?: AccountSuspendedFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerView, fragment, TAG_ACCOUNT_SUSPENDED)
            .commit()
    }
}
