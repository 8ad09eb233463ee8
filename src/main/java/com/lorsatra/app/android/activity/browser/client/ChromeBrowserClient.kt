/*
 * Forwards WebView title and progress updates to optional lambdas, and does nothing for an event
 * whose lambda is null.
 */
package com.lorsatra.app.android.activity.browser.client

import android.webkit.WebChromeClient
import android.webkit.WebView

import timber.log.Timber

class ChromeBrowserClient : WebChromeClient() {
    fun setProgressChanged(value: ((progress: Int) -> Unit)?) { progressChanged = value }

    fun setPageTitleChanged(value: ((title: String) -> Unit)?) { pageTitleChanged = value }

    /**
     * The setters are renamed for the JVM so they do not clash with the explicit set methods
     * above.
     */
    @set:JvmName("progressChanged") var progressChanged: ((progress: Int) -> Unit)? = null
    @set:JvmName("pageTitleChanged") var pageTitleChanged: ((title: String) -> Unit)? = null

    override fun onReceivedTitle(view: WebView?, title: String) {
        pageTitleChanged?.also { it(title) }
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        Timber.v("progressChanged: $newProgress")
        progressChanged?.also { it(newProgress) }
    }
}
