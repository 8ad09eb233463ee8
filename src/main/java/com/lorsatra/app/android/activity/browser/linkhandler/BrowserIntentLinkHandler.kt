package com.lorsatra.app.android.activity.browser.linkhandler

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView

import java.net.URISyntaxException

/**
 * Starts the app that an intent: link names (intent://...#Intent;scheme=...;package=...;end),
 * as a browser does. A link that no installed app takes stays with the WebView.
 */
class BrowserIntentLinkHandler : BrowserLinkHandler {
    override fun handleUrl(webView: WebView, uri: Uri): Boolean {
        if (!INTENT_SCHEME.equals(uri.scheme, ignoreCase = true)) return false

        val intent = try {
            Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
        } catch (e: URISyntaxException) {
            return false
        }
        // A page may only reach what a browsable link could: no explicit component.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null

        val context = webView.context
        if (intent.resolveActivity(context.packageManager) == null) return false
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    private companion object {
        const val INTENT_SCHEME = "intent"
    }
}
