/*
 * Hosts the PIN keypad fragment and turns its completion into an activity result. A caller starts
 * it with createIntent. The fragment reports the joined digits through onPasscodeCompleted, which
 * stores them under KEY_VALUE with RESULT_OK. parsePasscode reads them back from the returned
 * Intent.
 */
package com.lorsatra.app.android.activity.passcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.core.CoreActivity
import com.lorsatra.app.android.databinding.ActivityPasscodeBinding

class PasscodeActivity : CoreActivity(), PasscodeFragment.PasscodeListener {

    private lateinit var binding: ActivityPasscodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UICommon.enableLightStatusBar(this)

        binding = ActivityPasscodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one instead of getting a fresh replacement.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                replace(R.id.container_view, PasscodeFragment.newInstance())
                commit()
            }
        }
    }

    override fun onPasscodeCompleted(password: String) {
        val intent = Intent().apply {
            putExtra(KEY_VALUE, password)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onPasscodeCancelled() {
        // Cancelling goes through the back action and sets no result extra here.
        onBackPressed()
    }

    companion object {

        private const val KEY_VALUE = "value"

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, PasscodeActivity::class.java)

        /**
         * Gives null when the returned intent is null or carries no value under KEY_VALUE.
         */
        @JvmStatic
        fun parsePasscode(intent: Intent?): String? = intent?.getStringExtra(KEY_VALUE)
    }
}
