/*
 * Shows the eKYC terms in a WebView and gates the agree button on a checkbox. setupUi first
 * disables agreement, colours the label and loads the terms page chosen by device language. The
 * checkbox listener then enables or disables the agree button on each change. Agreeing opens
 * KycSumsubActivity and closes this screen, while declining just closes it.
 */
package com.lorsatra.app.android.ui.activity.sumsub

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.browser.BrowserActivity
import com.lorsatra.app.android.databinding.ActivityEkycTermAndConditionBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import timber.log.Timber

class EkycTermAndConditionActivity :
    LorsaTraV3Activity<ActivityEkycTermAndConditionBinding>(ActivityEkycTermAndConditionBinding::inflate) {

    /**
     * Recomputed on every read. It uses the first configured locale on API 24+ and the single
     * legacy locale before that. A language of "km" selects the KH file, "zh" the CH file, and
     * anything else the EN file.
     */
    private val termsUrl: String
        get() {
            val lang = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                resources.configuration.locales[0].language
            } else {
                @Suppress("DEPRECATION")
                resources.configuration.locale.language
            }
            val fileName = when {
                lang.startsWith("km") -> "ekyc_tc-KH.html"
                lang.startsWith("zh") -> "ekyc_tc-CH.html"
                else -> "ekyc_tc-EN.html"
            }
            // Only the file name varies; the base location is fixed.
            return "https://lorsatra-static-content.s3.ap-southeast-1.amazonaws.com/PROD/$fileName"
        }

    override fun initiateActions() {
    }

    override fun setupUi() {
        // Called with false so the agree button starts disabled and grey until the checkbox is
        // ticked.
        updateButtons(false)
        setTermConditionTextClick()
        setupWebView()
    }

    override fun setupListeners() {
        binding.checkboxTerms.setOnCheckedChangeListener { _, isChecked ->
            updateButtons(isChecked)
        }

        binding.btnDecline.setOnClickListener { finish() }

        // Finishing after starting the next screen removes this one from the back stack, so going
        // back from KycSumsubActivity does not return here.
        binding.btnAgree.setOnClickListener {
            startActivity(Intent(this, KycSumsubActivity::class.java))
            finish()
        }
    }

    override fun setupObservers() {
        // No observers needed in current implementation
    }

    /**
     * Only the agree button's state and tint and the checkbox tint depend on isChecked. Decline
     * stays enabled and grey in both states, and alpha is reset to full each time.
     */
    private fun updateButtons(isChecked: Boolean) {
        binding.btnAgree.isEnabled = isChecked
        binding.btnAgree.alpha = 1f
        binding.btnAgree.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this, if (isChecked) R.color.colorBtn2Stroke else R.color.greyDark)
        )

        binding.btnDecline.isEnabled = true
        binding.btnDecline.alpha = 1f
        binding.btnDecline.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this, R.color.greyDark)
        )

        binding.checkboxTerms.buttonTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this, if (isChecked) R.color.colorPrimary else R.color.greyDark)
        )
    }

    private fun setTermConditionTextClick() {
        val agreeLabel = getString(R.string.message_i_agree_to_lorsatra_term_and_cond)
        val termText = getString(R.string.card_term_and_condition)
        val index = agreeLabel.indexOf(termText)

        if (index >= 0) {
            val spannable = SpannableString(agreeLabel)
            val color = ContextCompat.getColor(this, R.color.colorPrimary)
            spannable.setSpan(
                ForegroundColorSpan(color),
                index,
                index + termText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.txtAgreeLabel.apply {
                text = spannable
            }
        } else {
            binding.txtAgreeLabel.text = agreeLabel
        }
    }

    private fun loadTermsAndCond(url: String) {
        try {
            startActivity(
                BrowserActivity.newIntent(
                    this,
                    url,
                    getString(R.string.navbar_terms_and_con)
                )
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    /**
     * JavaScript and DOM storage are enabled before loading. A plain WebViewClient keeps link
     * navigation inside this WebView instead of handing it to another app.
     */
    private fun setupWebView() {
        binding.webViewTerms.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        binding.webViewTerms.webViewClient = WebViewClient()
        binding.webViewTerms.webChromeClient = WebChromeClient()

        binding.webViewTerms.loadUrl(termsUrl)
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }
}
