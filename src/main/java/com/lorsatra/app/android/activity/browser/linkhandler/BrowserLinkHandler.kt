package com.lorsatra.app.android.activity.browser.linkhandler

import android.net.Uri
import android.webkit.WebView

/**
 * One rule of BrowserClient for a link that the page opens. Returning true takes the link away
 * from the WebView.
 */
interface BrowserLinkHandler {
    fun handleUrl(webView: WebView, uri: Uri): Boolean
}
