/*
 * Shows the notification history screen. It sets up a toolbar with an up button, places a
 * NotificationHistoryFragment into the container on first creation, and resets the stored
 * notification count.
 */
package com.lorsatra.app.android.activity.notificationhistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.core.CoreActivity
import com.lorsatra.app.android.databinding.ActivityNotificationHistoryBinding

class NotificationHistoryActivity : CoreActivity() {

    private lateinit var binding: ActivityNotificationHistoryBinding

    companion object {

        @JvmStatic
        fun createIntent(
            context: Context
        ): Intent {

            return Intent(
                context,
                NotificationHistoryActivity::class.java,
            )
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {

        super.onCreate(savedInstanceState)

        binding = ActivityNotificationHistoryBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Leaves the action bar without a title.
        title = null

        // On recreation the fragment manager restores the earlier fragment, and replacing it would
        // throw away its state; commitNow adds it at once, before onCreate returns.
        if (savedInstanceState == null) {

            val fragment = NotificationHistoryFragment.newInstance()

            supportFragmentManager.beginTransaction()

                .replace(R.id.containerView, fragment)

                .commitNow()

        }

        // Runs on every creation, including after a configuration change.
        Utils.clearNotificationsCount(this)
    }

    override fun onSupportNavigateUp(): Boolean {

        onBackPressed()

        return true
    }
}
