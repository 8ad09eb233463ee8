/*
 * Plays a success GIF once, then sends the user to the home screen. setupListeners loads the GIF
 * into imgSuccess with Glide. Its listener calls goToHome at once if loading fails, or 1500 ms
 * after the GIF is ready, so the screen always leaves without user input. goToHome is the only
 * exit and finishes this activity.
 */
package com.lorsatra.app.android.ui.activity.account

import android.content.Context
import android.content.Intent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lorsatra.app.android.R
import com.lorsatra.app.android.databinding.ActivityUnblockSuccessBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.module.home.HomeActivity

class UnblockSuccessActivity :
    LorsaTraV3Activity<ActivityUnblockSuccessBinding>(ActivityUnblockSuccessBinding::inflate) {

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent =
            Intent(context, UnblockSuccessActivity::class.java)
    }

    override fun setupUi() {
    }

    override fun setupListeners() {
        // Loads the GIF without reading from or storing into Glide's memory cache, so each visit
        // decodes it again.
        Glide.with(this)
            .asGif()
            .load(R.raw.v3_card_process_sucess)
            .skipMemoryCache(true)
            .listener(object : RequestListener<GifDrawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    goToHome()
                    // Returning false lets Glide go on with its normal failure handling for the
                    // target; navigation has already been requested.
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Play the animation once, then leave for the home screen
                    resource?.setLoopCount(1)
                    // The 1500 ms delay counts from the moment the GIF is ready, not from the end
                    // of its single loop.
                    binding.imgSuccess.postDelayed({ goToHome() }, 1500)
                    return false
                }
            })
            .into(binding.imgSuccess)
    }

    override fun setupObservers() {
    }

    override fun initiateActions() {
    }

    private fun goToHome() {
        val intent = Intent(this, HomeActivity::class.java).apply {
            // If HomeActivity is already in the task, CLEAR_TOP removes the activities above it,
            // so this screen is not left behind it.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        finish()
    }
}
