package com.lorsatra.app.android.ui.activity.account

import com.lorsatra.app.android.common.RemoveUser
import com.lorsatra.app.android.databinding.ActivityCloseAccountSuccessBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity

/**
 * Shown once the account is closed. The customer's data on this device is cleared when the screen
 * opens; its button, or Back, leaves for the welcome screen with a fresh task.
 */
class CloseAccountSuccessActivity :
    LorsaTraV3Activity<ActivityCloseAccountSuccessBinding>(ActivityCloseAccountSuccessBinding::inflate) {

    override fun setupUi() {
    }

    override fun setupListeners() {
        binding.btnCloseAccount.setOnClickListener { goToWelcome() }
    }

    override fun setupObservers() {
    }

    override fun initiateActions() {
        // The closed account's session and stored details must not outlive this screen.
        RemoveUser.clearUserInfo(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        goToWelcome()
    }

    private fun goToWelcome() {
        RemoveUser.startWelcome(this)
        finish()
    }
}
