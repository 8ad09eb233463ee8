/*
 * Plays a one-shot success animation after registration and then sends the user to the home
 * screen, marked as a new login. The GIF load is started from setupListeners. When the frames are
 * ready, the loop count is set to one and home opens 1.5 seconds later; if loading fails, home
 * opens at once.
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
import com.lorsatra.app.android.databinding.ActivityRegisterSuccessBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.module.home.HomeActivity

class RegisterSuccessActivity : LorsaTraV3Activity<ActivityRegisterSuccessBinding>(ActivityRegisterSuccessBinding::inflate) {
    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, RegisterSuccessActivity::class.java)
    }

    override fun setupUi() = Unit

    override fun setupListeners() {
        Glide
            .with(this)
            .asGif()
            .load(R.raw.v3_card_process_sucess)
            .skipMemoryCache(true)
            .listener(
                object : RequestListener<GifDrawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable?>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // A failed animation must not leave the user stuck on this screen, so the
                        // flow moves on straight away; returning false lets Glide run its normal
                        // failure handling.
                        goToHome()
                        return false
                    }

                    override fun onResourceReady(
                        resource: GifDrawable,
                        model: Any,
                        target: Target<GifDrawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        resource?.setLoopCount(1)
                        // The 1500 ms delay gives the single loop time to play before leaving, and
                        // posting on the image view runs it on the main thread.
                        binding.imgSuccess.postDelayed(
                            {
                                goToHome()
                            },
                            1500,
                        )
                        return false
                    }
                },
            ).into(binding.imgSuccess)
    }

    override fun setupObservers() = Unit

    override fun initiateActions() = Unit

    private fun goToHome() {
        val homeIntent = Intent(this, HomeActivity::class.java)
        homeIntent.putExtra("int_is_new_login", true)
        // With CLEAR_TOP, an existing home activity in the task has everything above it removed,
        // and finish then drops this screen too.
        homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(homeIntent)
        finish()
    }
}
