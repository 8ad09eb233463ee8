/*
 * Shows the auth server's authorization page in an in-app browser and waits for it to redirect to
 * the app's own deep link. createWebView wires up progress display, the page title and this class
 * as a link handler, then loads the URL built by initUrl. handleUrl catches the callback, returns
 * the authorization code as a RESULT_OK activity result and finishes. Callers read the code back
 * with getCode.
 */
package com.lorsatra.app.android.v3.module.auth

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.browser.AbstractBrowserActivity
import com.lorsatra.app.android.activity.browser.linkhandler.BrowserLinkHandler
import com.lorsatra.app.android.common.Utils
import timber.log.Timber

class AuthServerLoginActivity : AbstractBrowserActivity(), BrowserLinkHandler {

    companion object {
        private const val EXTRA_AUTH_CODE = "authorization_code"
        private const val DEEP_LINK_SCHEME = "lorsatra"
        private const val DEEP_LINK_HOST = "auth"
        private const val DEEP_LINK_PATH = "/callback"

        private const val EXTRA_CODE = "code"
        private const val EXTRA_MESSAGE = "message"

        private const val STATE = "active"

        /**
         * Returns null when there is no result intent or the intent has no code extra.
         */
        fun getCode(data: Intent?): String? = data?.getStringExtra(EXTRA_AUTH_CODE)
    }

    override fun createWebView(webView: WebView) {
        val progressBar = binding.loadingProgressBar
        animateProgress(progressBar, 10)

        browserClient.addLinkHandler(this)
        browserClient.doOnOverrideUrl = { onBackPressed() }

        chromeBrowserClient.setProgressChanged {
            // Progress is held at 10 or more, so the bar never drops below the value it started
            // with.
            animateProgress(progressBar, it.coerceAtLeast(10))

            if (it == 100) {
                // Once loading reaches 100, the bar is hidden and the divider shown 300 ms later.
                // Any other value shows the bar again right away.
                progressBar.postDelayed({
                    progressBar.hide()
                    binding.divider.visibility = View.VISIBLE
                }, 300L)
            } else {
                progressBar.show()
                binding.divider.visibility = View.INVISIBLE
            }
        }

        // The title is always the login string, whatever title the page reports.
        chromeBrowserClient.setPageTitleChanged { setWebPageTitle(getString(R.string.navbar_login)) }

        webView.loadUrl(initUrl())
    }

    override fun handleUrl(webView: WebView, uri: Uri): Boolean {
        if (uri.scheme == DEEP_LINK_SCHEME) {
            if (uri.host == DEEP_LINK_HOST && uri.path == DEEP_LINK_PATH) {
                // A code of "500" only adds a log line. The result is still set, carrying whatever
                // authorization_code the URI has, which may be null.
                if (uri.getQueryParameter(EXTRA_CODE) == "500") {
                    Timber.e("[Auth Server] ${uri.getQueryParameter(EXTRA_MESSAGE)}")
                }

                val authCode = uri.getQueryParameter(EXTRA_AUTH_CODE)
                val intent = Intent().apply {
                    putExtra(EXTRA_AUTH_CODE, authCode)
                }
                setResult(RESULT_OK, intent)
                finish()
            } else {
                // Any other URI under the app scheme goes to the system as a VIEW intent instead
                // of loading in the web view.
                startActivity(Intent(Intent.ACTION_VIEW).setData(uri))
            }
            return true
        }
        return false
    }

    /**
     * The redirect_uri is built from the same scheme, host and path constants that handleUrl
     * matches, so the server's redirect lands in that branch.
     */
    private fun initUrl(): String = com.lorsatra.app.android.BuildConfig.SERVER_URL + "/auth/authorization?" +
            "response_type=code&" +
            "client_id=YOUR_CLIENT_ID&" +
            "state=$STATE&" +
            "scope=credential&" +
            "msisdn=${Utils.getCustomerMsisdn(this)}&" +
            "redirect_uri=${DEEP_LINK_SCHEME}://${DEEP_LINK_HOST}${DEEP_LINK_PATH}"
}
