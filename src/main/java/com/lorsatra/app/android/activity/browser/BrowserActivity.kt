/*
 * Opens a URL passed through the launching Intent in the shared browser screen, with an optional
 * fixed title. newIntent stores the URL and title as extras, and onCreate reads them before
 * calling super.onCreate, because super runs createWebView and that method loads url.
 * createWebView registers three link handlers, closes or steps back whenever one takes over a
 * link, and moves the progress bar and divider as progress changes. A title taken from the page is
 * used only when the Intent supplied none.
 */
package com.lorsatra.app.android.activity.browser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView

import com.lorsatra.app.android.activity.browser.linkhandler.BrowserAppLinkHandler
import com.lorsatra.app.android.activity.browser.linkhandler.BrowserIntentLinkHandler
import com.lorsatra.app.android.activity.browser.linkhandler.InstalledAppLinkHandler
import com.lorsatra.app.android.common.normalizeUrl

class BrowserActivity : AbstractBrowserActivity() {
    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_PAGE_TITLE = "pageTitle"

        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, url: String, pageTitle: String? = null): Intent {
            // A blank URL makes error() throw IllegalStateException, so no Intent is built for it.
            if (url.isNotBlank()) {
                return Intent(context, BrowserActivity::class.java).apply {
                    putExtra(EXTRA_PAGE_TITLE, pageTitle)
                    putExtra(EXTRA_URL, url)
                }
            } else {
                error("URL is empty")
            }
        }
    }

    private var pageTitle: String? = null
    private lateinit var url: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, because createWebView reads url; a missing extra throws
        // IllegalStateException.
        url = checkNotNull(intent?.getStringExtra(EXTRA_URL)) { "URL was null" }
        pageTitle = intent?.getStringExtra(EXTRA_PAGE_TITLE)

        super.onCreate(savedInstanceState)

        // Runs after super.onCreate so the binding exists; a null title leaves the title text
        // empty.
        setWebPageTitle(pageTitle)
    }

    override fun createWebView(webView: WebView) {
        // The order of handlers in addLinkHandler is the order BrowserClient asks them, and the
        // first one to claim a URL wins.
        val appLinkHandler = BrowserAppLinkHandler(this)
        val installedAppLinkHandler = InstalledAppLinkHandler()
        val browserIntentLinkHandler = BrowserIntentLinkHandler()

        with(binding) {
            // Configure progress to show immediately that something will happen/is happening
            loadingProgressBar.animateProgress(PROGRESS_INITIAL_VALUE)

            with(browserClient) {
                addLinkHandler(appLinkHandler, installedAppLinkHandler, browserIntentLinkHandler)
                // Once a handler takes a link, the page steps back in history, or the activity
                // finishes if there is none.
                doOnOverrideUrl = { onBackPressed() }
            }

            with(chromeBrowserClient) {
                // For example, a reported 3 is drawn as 10; reaching 100 hides the bar and shows
                // the divider after 300 ms, and any other value shows the bar and hides the
                // divider.
                progressChanged = { progress ->
                    loadingProgressBar.animateProgress(progress.coerceAtLeast(PROGRESS_INITIAL_VALUE))
                    if (progress == 100) {
                        // Hide progress after a slight delay
                        loadingProgressBar.postDelayed({
                            loadingProgressBar.hide()
                            divider.visibility = View.VISIBLE
                        }, 300)
                    } else {
                        loadingProgressBar.show()
                        // Hide divider
                        divider.visibility = View.INVISIBLE
                    }
                }
                pageTitleChanged = { newPageTitle ->
                    // Only set the page title returned from the URL
                    // if one was not already passed through the Intent
                    if (TextUtils.isEmpty(pageTitle)) {
                        setWebPageTitle(newPageTitle)
                    }
                }
            }

            // The load is requested here, inside createWebView, so it comes before
            // configureWebView attaches the clients and enables JavaScript.
            webView.loadUrl(url.normalizeUrl())
        }
    }
}
