package com.lorsatra.app.android.activity.browser.linkhandler

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView

/**
 * Hands a link of a scheme that a WebView can't load (tel:, mailto:, market:, another app's
 * scheme) to the installed app that takes it. Web pages and intent: links are left to the others.
 */
class InstalledAppLinkHandler : BrowserLinkHandler {
    override fun handleUrl(webView: WebView, uri: Uri): Boolean {
        val scheme = uri.scheme?.lowercase() ?: return false
        if (scheme in WEB_SCHEMES) return false

        val context = webView.context
        val intent = Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE)
        if (intent.resolveActivity(context.packageManager) == null) return false
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    private companion object {
        val WEB_SCHEMES = setOf("http", "https", "intent", "about", "data", "javascript", "file")
    }
}
