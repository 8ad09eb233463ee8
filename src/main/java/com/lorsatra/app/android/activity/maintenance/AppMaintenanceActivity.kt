/*
 * Shows a maintenance screen whose message text comes from an intent extra, and closes the app's
 * task stack when its single button is tapped. Callers build the launching intent with newIntent,
 * which stores the message under the private extra key that onCreate reads back.
 */
package com.lorsatra.app.android.activity.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.lorsatra.app.android.R
import com.lorsatra.app.android.databinding.ActivityAppMaintenanceBinding
import com.lorsatra.app.android.ui.activity.LegacyActivity

class AppMaintenanceActivity : LegacyActivity() {

    private lateinit var binding: ActivityAppMaintenanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAppMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val message = intent.getStringExtra(EXTRA_MESSAGE)
        // A null or empty message leaves whatever text the layout already defines.
        if (!TextUtils.isEmpty(message)) {
            binding.txtMessage.text = message
        }

        binding.incPrimaryButton.btnPrimary.text = getString(R.string.btn_okay)
        binding.incPrimaryButton.btnPrimary.setOnClickListener {
            // finishAffinity also closes the activities below this one in the task that share its
            // affinity, so tapping OK leaves the app instead of returning to an earlier screen.
            finishAffinity()
        }
    }

    companion object {
        fun newIntent(context: Context, message: String?): Intent {
            val intent = Intent(context, AppMaintenanceActivity::class.java)
            // A null message is stored as a null extra, which onCreate treats like an empty one.
            intent.putExtra(EXTRA_MESSAGE, message)
            return intent
        }

        private const val EXTRA_MESSAGE = "message"
    }
}
