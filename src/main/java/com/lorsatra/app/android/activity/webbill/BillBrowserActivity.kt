/*
 * Shows an external bill provider's page in a WebView, picking the route from the auth type and
 * integration type carried in the launch intent. For DIRECT, cookies are cleared and tokenUrl is
 * either handed to an app that resolves it (APP_LINK) or loaded in the WebView. For TOKEN with a
 * valid catalogue id, onCreate asks WebBillViewModel for a token, and the observer registered in
 * createWebView puts the token into tokenUrl and loads the result. When authType is not DIRECT,
 * the progress bar keeps its lower half for the token step and maps page loading onto the upper
 * half. The companion builds the intent whose extras onCreate reads.
 */
package com.lorsatra.app.android.activity.webbill

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.viewModels
import com.lorsatra.app.android.activity.browser.AbstractBrowserActivity
import com.lorsatra.app.android.activity.browser.linkhandler.BrowserAppLinkHandler
import com.lorsatra.app.android.activity.browser.linkhandler.BrowserIntentLinkHandler
import com.lorsatra.app.android.activity.browser.linkhandler.InstalledAppLinkHandler
import com.lorsatra.app.android.api.model.externalCatalog.ExternalCatalogItem
import com.lorsatra.app.android.common.normalizeUrl
import com.lorsatra.app.android.db.ResultOf
import kotlin.math.roundToInt
import timber.log.Timber

class BillBrowserActivity : AbstractBrowserActivity() {

    private val viewModel: WebBillViewModel by viewModels()
    /**
     * -1 means no catalogue; it is also the default for a missing extra in onCreate.
     */
    private var externalCatalogueId: Long? = -1L
    private var pageTitle: String? = null
    private var tokenUrl: String? = null
    private lateinit var authType: String
    private lateinit var integrationType: String

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Both extras must be in the intent, or the !! throws. These fields are assigned before
        // super.onCreate, and createWebView reads authType, integrationType and tokenUrl.
        authType = intent?.getStringExtra(EXTRA_AUTH_TYPE)!!
        integrationType = intent?.getStringExtra(EXTRA_INTEGRATION_TYPE)!!
        pageTitle = intent?.getStringExtra(EXTRA_PAGE_TITLE)
        externalCatalogueId = intent?.getLongExtra(EXTRA_EXTERNAL_CATALOGUE_ID, -1)
        tokenUrl = intent?.getStringExtra(EXTRA_TOKEN_URL)

        super.onCreate(savedInstanceState)

        setWebPageTitle(pageTitle)
        // A token is requested only for TOKEN auth with a real id. With the -1 default, nothing is
        // fetched and this path loads no page.
        if (authType == "TOKEN" && (externalCatalogueId != null) && (externalCatalogueId != -1.toLong())) {
            viewModel.getExternalCatalogueToken(externalCatalogueId!!)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun createWebView(webView: WebView) {
        // Set progress bar to loading initial stage
        val loadingProgressBar = binding.loadingProgressBar
        animateProgress(loadingProgressBar, PROGRESS_INITIAL_VALUE)

        val webSettings: WebSettings = webView.settings
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.loadsImagesAutomatically = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // WebView does not enable JavaScript by default. This could cause the web site, especially the login page,
        // to not function as expected.
        webSettings.javaScriptEnabled = true

        val appLinkHandler = BrowserAppLinkHandler(this)
        val installedAppLinkHandler = InstalledAppLinkHandler()
        val browserIntentLinkHandler = BrowserIntentLinkHandler()
        // The link handlers are registered in this order: app link, installed app, browser intent.
        browserClient.addLinkHandler(appLinkHandler, installedAppLinkHandler, browserIntentLinkHandler)

        // When the browser client fires its override-URL callback, the activity goes back.
        browserClient.setDoOnOverrideUrl(callback = {
            onBackPressed()
        })

        // Share of the progress bar given to the web page when a token was loaded first
        val MAX_ACTIVITY_ALLOTED_WEB_TO_PROGRESS = 50f
        // Every auth type except DIRECT has a token step first, so page progress is scaled into
        // the upper half.
        val useProgressScale = (authType != "DIRECT")

        // Scaled example: a reported 40 gives 50 * 0.4 = 20, plus 50, so 70. A reported 0 gives
        // 50, and 100 gives 100.
        chromeBrowserClient.setProgressChanged { progress ->
            val targetProgress: Int = if (useProgressScale) {
                // Scale the progress based on assumption that the web site transition to next activity occurs at max progress
                (MAX_ACTIVITY_ALLOTED_WEB_TO_PROGRESS * (progress.toFloat() / 100f)).roundToInt() + MAX_ACTIVITY_ALLOTED_WEB_TO_PROGRESS.toInt()
            } else {
                // Direct pages show the reported progress, but never less than the initial stage
                if (progress > PROGRESS_INITIAL_VALUE) progress else PROGRESS_INITIAL_VALUE
            }

            animateProgress(loadingProgressBar, targetProgress)
            // At full progress the bar is hidden after 300 ms and the divider is shown. Any lower
            // value shows the bar again and hides the divider.
            if (progress == 100) {
                loadingProgressBar.postDelayed({
                    loadingProgressBar.hide()
                    binding.divider.visibility = View.VISIBLE
                }, 300)
            } else {
                loadingProgressBar.show()
                binding.divider.visibility = View.INVISIBLE
            }

        }

        // A title from the page is used only when no title came in the intent.
        chromeBrowserClient.setPageTitleChanged { receivedTitle ->
            if (TextUtils.isEmpty(pageTitle))
                setWebPageTitle(receivedTitle)
        }

        // DIRECT pages load at once with no token. Cookies are cleared first so that no earlier
        // session carries over.
        if (authType == "DIRECT") {
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookies(null)
            if (integrationType == "APP_LINK") {
                val tokenUri: Uri = Uri.parse(tokenUrl)
                val appLinkIntent = Intent(Intent.ACTION_VIEW)
                appLinkIntent.data = tokenUri

                // If an app on the device resolves the link, it is opened and this activity
                // finishes. Otherwise the same URL opens in the WebView.
                if (packageManager.resolveActivity(appLinkIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(appLinkIntent)
                    finish()
                } else {
                    webView.loadUrl(tokenUrl!!.normalizeUrl())
                }
            } else {
                webView.loadUrl(tokenUrl!!.normalizeUrl())
            }


        }

        // Runs for each token result posted after a TOKEN request made in onCreate.
        viewModel.token.observe(this) { result ->
            when (result) {
                is ResultOf.Success -> {
                    val token: String = result.value
                    // 'Load token' is successful: Set progress at the minimal successful operation progress
                    animateProgress(loadingProgressBar, MAX_ACTIVITY_ALLOTED_WEB_TO_PROGRESS.toInt())
                    val replacedUrl: String = tokenUrl!!.replace("{TOKEN}", token)
                    Timber.d("replacedUrl: $tokenUrl")
                    val cookieManager = CookieManager.getInstance()
                    // Cookies are cleared before the tokenised page loads, as on the DIRECT path.
                    cookieManager.removeAllCookies(null)
                    webView.loadUrl(replacedUrl.normalizeUrl())
                }
                is ResultOf.Failure -> {
                    // A failed token request only shows its message. No page is loaded and the bar
                    // stays at its initial stage.
                    Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    companion object {

        private const val EXTRA_AUTH_TYPE = "authType"
        private const val EXTRA_PAGE_TITLE = "pageTitle"
        private const val EXTRA_EXTERNAL_CATALOGUE_ID = "externalCatalogueId"
        private const val EXTRA_TOKEN_URL = "tokenUrl"
        private const val EXTRA_INTEGRATION_TYPE = "integrationType"

        @JvmStatic
        @JvmOverloads
        fun newExternalCatalogueTokenIntent(
            context: Context,
            authType: String,
            integrationType: String,
            externalCatalogueId: Long?,
            tokenUrl: String?,
            pageTitle: String? = null,
        ): Intent {
            val intent = Intent(context, BillBrowserActivity::class.java)
            intent.putExtra(EXTRA_PAGE_TITLE, pageTitle)
            intent.putExtra(EXTRA_EXTERNAL_CATALOGUE_ID, externalCatalogueId)
            intent.putExtra(EXTRA_TOKEN_URL, tokenUrl)
            intent.putExtra(EXTRA_AUTH_TYPE, authType)
            intent.putExtra(EXTRA_INTEGRATION_TYPE, integrationType)

            return intent
        }

        @JvmStatic
        fun newIntent(context: Context, item: ExternalCatalogItem): Intent {
            // authenticationType and integrationType must be non-null, or the !! throws. APP_LINK
            // items use externalUrl02 as the target, while every other item uses externalUrl.
            return newExternalCatalogueTokenIntent(
                context = context,
                authType = item.authenticationType!!,
                integrationType = item.integrationType!!,
                externalCatalogueId = item.externalCatalogueId,
                tokenUrl = if (item.integrationType == "APP_LINK") item.externalUrl02 else item.externalUrl,
                pageTitle = item.serviceProviderName,
            )
        }
    }
}
