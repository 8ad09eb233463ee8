/*
 * Entry activity for incoming app links. If a customer id is stored, it dispatches the link
 * through the generated delegate and registry; otherwise it opens the welcome screen. Either way
 * it reports the outcome to the caller through an isSuccessful extra and finishes at once.
 */
package com.lorsatra.app.android.activity.applink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.airbnb.deeplinkdispatch.DeepLinkResult
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.common.version.SupportedAppUpdate
import com.lorsatra.app.android.ui.activity.WelcomeActivity
import timber.log.Timber

class AppLinkActivity : Activity(), SupportedAppUpdate {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val delegate = DeepLinkDelegate(
            AppLinkModuleRegistry()
        )

        var intent: Intent? = null
        val customerId = TokenUtils.getCustomerId()
        // A blank id sends the user to the welcome screen, and that path still ends with RESULT_OK
        // and isSuccessful true.
        if (customerId.isNotBlank()) {
            val result = delegate.dispatchFrom(this)
            if (!result.isSuccessful) {
                Timber.d("deep link uri: ${result.uriString}")
                Timber.e("failed to invoke deep link: ${result.error}")
                intent = Intent().apply {
                    this.putExtra("isSuccessful", false)
                }
                // A failed dispatch returns early, so the success result below is never set.
                this.setResult(RESULT_CANCELED, intent)
                this.finish()
                return
            }
        } else {
            startActivity(
                Intent(
                    this,
                    WelcomeActivity::class.java
                )
            )
        }
        intent = Intent().apply {
            this.putExtra("isSuccessful", true)
        }
        this.setResult(RESULT_OK, intent)
        finish()
    }
}
