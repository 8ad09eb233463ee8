package com.lorsatra.app.android.v3.module.payment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.databinding.ActivityUnionWebViewBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.common.api.model.card.UnionRequestData
import com.lorsatra.app.android.v3.common.utility.toGlobalErrorResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The UnionPay card pages. The card service answers with the address of the customer's UnionPay
 * session, which is shown in the web view. The blur covers the page until it has loaded.
 */
class UnionWebViewActivity :
    LorsaTraV3Activity<ActivityUnionWebViewBinding>(ActivityUnionWebViewBinding::inflate) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupUi() {
        binding.webView.settings.apply {
            // The UnionPay pages need JavaScript and local storage to work.
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                showBlur(true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                showBlur(false)
            }
        }
        showBlur(true)
    }

    override fun setupListeners() {
    }

    override fun setupObservers() {
    }

    override fun initiateActions() {
        loadUnionPage()
    }

    @Deprecated("Use onBackPressedDispatcher")
    override fun onBackPressed() {
        // Back walks the pages first and leaves the screen from the first one.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    private fun loadUnionPage() {
        showLoading()
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    val response = HttpService.get().cardService.fetchUnion(UnionRequestData())
                    val url = response.body()?.data?.redirectUrl
                    if (response.isSuccessful && !url.isNullOrBlank()) {
                        Result.success(url)
                    } else {
                        val message = response.errorBody()?.toGlobalErrorResponse()?.message
                            ?: response.body()?.message
                        Result.failure(Exception(message))
                    }
                } catch (e: Exception) {
                    Result.failure(e)
                }
            }
            hideLoading()
            result
                .onSuccess { binding.webView.loadUrl(it) }
                // The page can't be shown without the address, so the dialog closes the screen.
                .onFailure { e -> showErrorDialog(null, e.message) { finish() } }
        }
    }

    private fun showBlur(show: Boolean) {
        binding.blurBg.visibility = if (show) View.VISIBLE else View.GONE
    }
}
