/*
 * Shows a screen whose labels and images follow a language picked on the screen itself rather than
 * the device locale, and opens three caller-supplied links in BrowserActivity. createIntent packs
 * the language and three URIs into extras under keys that onCreate reads back. A language tap
 * updates currentLocale, then invalidateSelection marks the matching label and calls
 * attachContents. attachContents reloads text and image URLs from Resources built for that locale,
 * cached per language code.
 */
package com.lorsatra.app.android.ui.activity.externalCatalog

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.browser.BrowserActivity
import com.lorsatra.app.android.api.model.externalCatalog.ExternalCatalogItem
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.databinding.ActivityTadaBinding
import java.util.Locale

class TadaActivity : AppCompatActivity() {

    companion object {
        private const val KEY_URI_BOOK_RIDE = "book_ride"
        private const val KEY_URI_DISCOVER = "discover"
        private const val KEY_URI_FOLLOW = "follow"
        private const val KEY_LANGUAGE = "language"

        @JvmStatic
        fun createIntent(context: Context, language: String, item: ExternalCatalogItem): Intent {
            return Intent(context, TadaActivity::class.java).apply {
                putExtra(KEY_LANGUAGE, language)
                // onCreate unwraps all three URI extras with !!, so an intent built without them
                // fails when the activity starts.
                putExtra(KEY_URI_BOOK_RIDE, Uri.parse(item.externalUrl))
                putExtra(KEY_URI_DISCOVER, Uri.parse(item.externalUrl02))
                putExtra(KEY_URI_FOLLOW, Uri.parse(item.externalUrl03))
            }
        }

        // Only the supported languages are accepted; anything else falls back to English.
        private fun parseLocaleString(locale: String?): Locale {
            // A null or unlisted value such as "fr" takes the else branch, so the !! below is
            // reached only with one of the four matched codes. For example, "km" yields
            // Locale("km").
            return when (locale) {
                "en", "ja", "km", "zh" -> {
                    Locale(locale!!)
                }
                else -> Locale.ENGLISH
            }
        }

        private fun loadImage(imageView: ImageView, resources: Resources, urlRes: Int) {
            val picasso = PicassoX.get()
            // Cancels any earlier load on this view first, so a request still pending from the
            // previous language does not finish into the view after the new one.
            picasso.cancelRequest(imageView)
            picasso
                .load(resources.getString(urlRes))
                .into(imageView)
        }
    }

    private lateinit var binding: ActivityTadaBinding

    /**
     * Keyed by language code and filled lazily by createLocalizedResources. Each language's
     * Resources is built at most once per activity instance.
     */
    private val localeResourcesMap = mutableMapOf<String, Resources>()

    private lateinit var bookRideUri: Uri
    private lateinit var discoverUri: Uri
    private lateinit var followUri: Uri
    private lateinit var currentLocale: Locale

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bookRideUri = intent.getParcelableExtra(KEY_URI_BOOK_RIDE)!!
        discoverUri = intent.getParcelableExtra(KEY_URI_DISCOVER)!!
        followUri = intent.getParcelableExtra(KEY_URI_FOLLOW)!!
        currentLocale = parseLocaleString(intent.getStringExtra(KEY_LANGUAGE))

        binding = ActivityTadaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imageButtonBack.setOnClickListener {
            onBackPressed()
        }

        binding.imageButtonBook.setOnClickListener(createClickListenerForUri(bookRideUri))
        binding.imageViewDiscover.setOnClickListener(createClickListenerForUri(discoverUri))
        binding.imageViewFollow.setOnClickListener(createClickListenerForUri(followUri))

        // Only TextView children tagged with a String become switches, and the tag is the language
        // code compared with currentLocale.language. If two children share a tag, associateBy
        // keeps the last one.
        val labelsMap = binding.linearLayoutLanguagesSwitch.root.children
            .filter { it is TextView && it.tag is String }
            .map { it as AppCompatTextView }
            .associateBy { it.tag as String }

        labelsMap.forEach {
            val language = it.key
            val textView = it.value
            textView.setOnClickListener {
                // Tapping the language already shown does nothing, which avoids reloading all five
                // images.
                if (language != currentLocale.language) {
                    currentLocale = parseLocaleString(language)
                    invalidateSelection(labelsMap)
                }
            }
        }

        // Marks the label for the intent's language and fills text and images for the first time.
        // Without it, nothing localized appears until a tap.
        invalidateSelection(labelsMap)
    }

    private fun invalidateSelection(labelsMap: Map<String, AppCompatTextView>) {
        labelsMap.forEach {
            val language = it.key
            val label = it.value
            // A label is selected only when its tag equals the current language code. Every other
            // label is deselected.
            label.isSelected = language == currentLocale.language
        }
        attachContents()
    }

    private fun createClickListenerForUri(uri: Uri): View.OnClickListener {
        return View.OnClickListener {
            startActivity(BrowserActivity.newIntent(this, uri.toString()))
        }
    }

    private fun attachContents() {
        val resources = createLocalizedResources(currentLocale)

        binding.textViewDiscover.text = resources.getString(R.string.tada_label_discover)
        binding.textViewFollow.text = resources.getString(R.string.tada_label_follow)

        loadImage(binding.imageViewMap, resources, R.string.tada_image_url_map)
        loadImage(binding.imageViewDiscover, resources, R.string.tada_image_url_disover)
        loadImage(binding.imageViewFollow, resources, R.string.tada_image_url_follow)
        loadImage(binding.imageButtonBook, resources, R.string.tada_image_url_book)
        loadImage(binding.imageViewLogo, resources, R.string.tada_image_url_logo)
    }

    private fun createLocalizedResources(locale: Locale): Resources {
        val cached = localeResourcesMap[locale.language]
        if (cached != null) {
            return cached;
        }

        // Copies the activity's configuration so every other qualifier stays as it is and only the
        // locale changes. Strings and image URLs then resolve from the chosen language's
        // resources.
        val config = Configuration(resources.configuration)
        config.setLocale(locale)

        return createConfigurationContext(config).resources.also {
            // The cache key is the language alone. parseLocaleString never sets a country, so no
            // two cached locales share a key.
            localeResourcesMap[locale.language] = it
        }
    }
}
