package com.lorsatra.app.android.activity.browser.linkhandler

import android.content.Context
import android.net.Uri
import android.webkit.WebView

import com.lorsatra.app.android.activity.applink.LocalAppLinkInvoker

/**
 * Opens the app's own links (lorsatra://...) on their screen instead of in the page.
 */
class BrowserAppLinkHandler(private val context: Context) : BrowserLinkHandler {
    override fun handleUrl(webView: WebView, uri: Uri): Boolean {
        if (!APP_LINK_SCHEME.equals(uri.scheme, ignoreCase = true)) return false
        return LocalAppLinkInvoker.handleInAppLink(context, uri.toString())
    }

    private companion object {
        const val APP_LINK_SCHEME = "lorsatra"
    }
}
