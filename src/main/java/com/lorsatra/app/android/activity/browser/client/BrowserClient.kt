/*
 * Lets an ordered list of link handlers intercept WebView navigation, and records load errors.
 * shouldOverrideUrlLoading asks each handler in the order it was added and stops at the first that
 * claims the URL. It then passes the request to doOnOverrideUrl. If no handler claims it, or the
 * list is empty, the WebView loads the URL itself.
 */
package com.lorsatra.app.android.activity.browser.client

import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat

import com.lorsatra.app.android.activity.browser.linkhandler.BrowserLinkHandler

import timber.log.Timber

class BrowserClient : WebViewClientCompat() {
    private val browserLinkHandlers = mutableListOf<BrowserLinkHandler>()

    /**
     * Set to true on any load error and never reset to false here.
     */
    var isError: Boolean = false
    fun setDoOnOverrideUrl(callback: ((request: WebResourceRequest) -> Unit)?) { doOnOverrideUrl = callback }

    /**
     * The JVM setter is renamed so it does not clash with the explicit setDoOnOverrideUrl, which
     * has the same signature.
     */
    @set:JvmName("doOnOverrideUrl") var doOnOverrideUrl: ((request: WebResourceRequest) -> Unit)? = null

    fun addLinkHandler(vararg browserLinkHandlers: BrowserLinkHandler) {
        // Appends in argument order and keeps duplicates.
        this.browserLinkHandlers.addAll(browserLinkHandlers)
    }

    fun removeLinkHandler(browserLinkHandler: BrowserLinkHandler) {
        browserLinkHandlers.remove(browserLinkHandler)
    }

    fun clearLinkHandlers() {
        browserLinkHandlers.clear()
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceErrorCompat
    ) {
        Timber.e("Unable to load web page ${request.url}")
        isError = true
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        var shouldOverrideUrlLoading = false // Explicitly default to false

        if (browserLinkHandlers.isNotEmpty()) {
            for (linkHandler in browserLinkHandlers) {
                // For example, with handlers [A, B, C], if A returns false and B returns true, C
                // is never asked.
                shouldOverrideUrlLoading = linkHandler.handleUrl(view, request.url)
                if (shouldOverrideUrlLoading) break
            }

            if (shouldOverrideUrlLoading) {
                doOnOverrideUrl?.also { it(request) }
            }
        }

        return shouldOverrideUrlLoading
    }
}
