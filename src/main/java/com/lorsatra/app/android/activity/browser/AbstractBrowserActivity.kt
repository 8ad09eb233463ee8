/*
 * Hosts a toolbar, title text, progress bar and WebView from the inflated browser layout, and
 * shares one BrowserClient and one ChromeBrowserClient with subclasses. onCreate inflates the
 * binding, calls the createWebView hook and only then runs configureWebView, which attaches both
 * clients and turns on JavaScript and DOM storage. The back key, the toolbar up arrow and
 * onBackPressed first step back through WebView history and finish the activity only when there is
 * none; the exit menu item finishes at once.
 */
package com.lorsatra.app.android.activity.browser

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import android.widget.ProgressBar

import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.browser.client.BrowserClient
import com.lorsatra.app.android.activity.browser.client.ChromeBrowserClient
import com.lorsatra.app.android.core.CoreActivity
import com.lorsatra.app.android.databinding.ActivityBrowserBinding

abstract class AbstractBrowserActivity : CoreActivity() {
    companion object {
        /**
         * Lowest value the progress bar shows during a load, so it never looks empty;
         * BrowserActivity raises any smaller reported progress to it.
         */
        const val PROGRESS_INITIAL_VALUE = 10
    }

    /**
     * Stays null until onCreate inflates the layout, so reading binding any earlier throws
     * IllegalStateException.
     */
    private var _binding: ActivityBrowserBinding? = null
    protected val browserClient = BrowserClient()
    protected val chromeBrowserClient = ChromeBrowserClient()

    /**
     * Runs from onCreate after the binding exists but before configureWebView attaches the
     * clients; the default does nothing.
     */
    protected open fun createWebView(webView: WebView) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityBrowserBinding.inflate(layoutInflater)
        with(binding) {
            setContentView(root)
            setSupportActionBar(materialToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // The toolbar shows no activity title; the page title goes into materialTextViewTitle
            // through setWebPageTitle.
            title = null
            createWebView(webView)
            configureWebView()
        }
    }

    private fun configureWebView() {
        with(binding) {
            // Configure WebView client
            webView.webViewClient = browserClient
            // Configure WebView chrome client
            webView.webChromeClient = chromeBrowserClient
            // Configure WebView settings
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
        }
    }

    @Suppress("SameParameterValue")
    fun ProgressBar.animateProgress(progress: Int) {
        // The animated setProgress(int, boolean) exists only from API 24 (N); older devices set
        // the value without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setProgress(progress, true)
        } else {
            this.progress = progress
        }
    }

    /**
     * The same animation, called with the bar as an argument.
     */
    @JvmName("animateProgressOf")
    protected fun animateProgress(progressBar: ProgressBar, progress: Int) {
        progressBar.animateProgress(progress)
    }

    protected fun setWebPageTitle(pageTitle: String?) {
        with(binding) {
            // A TextView runs a marquee ellipsis only while it is selected.
            materialTextViewTitle.isSelected = true
            materialTextViewTitle.text = pageTitle
        }
    }

    /**
     * Throws IllegalStateException if used before onCreate has inflated the layout.
     */
    val binding get() = checkNotNull(_binding)

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key only when the WebView has history; otherwise the default handling
        // runs.
        return if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow uses the same rule: go back in the page history, or finish when it is
        // empty.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_item_exit) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Adds the browser menu, which holds menu_item_exit, and returns the base result so the
        // menu is shown.
        menuInflater.inflate(R.menu.browser, menu)
        return super.onCreateOptionsMenu(menu)
    }
}
