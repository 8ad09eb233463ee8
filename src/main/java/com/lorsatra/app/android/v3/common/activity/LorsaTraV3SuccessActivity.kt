/*
 * Shows a success message with an animated GIF, then closes itself after a fixed delay. Callers
 * build the launch intent with newIntent, which stores the message under a private extra key that
 * setupUi reads back.
 */
package com.lorsatra.app.android.v3.common.activity

import android.content.Context
import android.content.Intent
import com.bumptech.glide.Glide
import com.lorsatra.app.android.R
import com.lorsatra.app.android.databinding.ActivitySuccessBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity

class LorsaTraV3SuccessActivity :
    LorsaTraV3Activity<ActivitySuccessBinding>(ActivitySuccessBinding::inflate) {

    companion object {
        private const val EXTRA_MESSAGE: String = "message"
        /**
         * Wait in milliseconds, counted from initiateActions, before the screen finishes.
         */
        private const val ANIMATION_DURATION: Long = 3500L

        fun newIntent(context: Context, message: String): Intent {
            val intent = Intent(context, LorsaTraV3SuccessActivity::class.java)
            intent.putExtra(EXTRA_MESSAGE, message)
            return intent
        }
    }

    override fun setupUi() {
        // Without the extra, the layout's own text stays.
        intent.getStringExtra(EXTRA_MESSAGE)?.let {
            binding.txtMessage.text = it
        }
        Glide.with(this)
            .asGif()
            .load(R.drawable.v3_img_anim_success)
            .into(binding.imgSuccess)
    }

    override fun setupObservers() {}

    override fun setupListeners() {}

    override fun initiateActions() {
        binding.imgSuccess.postDelayed({
            // Skips finishing if the activity was destroyed during the wait.
            if(!isDestroyed) {
                supportFinishAfterTransition()
            }
        }, ANIMATION_DURATION)
    }

}
