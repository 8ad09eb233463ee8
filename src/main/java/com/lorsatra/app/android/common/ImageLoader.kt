package com.lorsatra.app.android.common

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import com.lorsatra.app.android.R
import com.squareup.picasso.Callback

/**
 * Reusable image loading utility for Picasso.
 */

@DrawableRes
private const val defaultImageRes = R.drawable.img_no_image_default

/**
 * Loads an image into this [ImageView] from a URL, center-cropped to fit.
 *
 * @param url The image URL
 * @param progressBar Optional progress bar to hide once loading finishes
 * @param enabledPlaceholder Whether to show placeholder while loading
 * @param errorRes Drawable resource to show on error
 * @param placeholderRes Drawable resource to show as placeholder
 */
@JvmOverloads
fun ImageView.loadCenterCrop(
    url: String,
    progressBar: ProgressBar? = null,
    enabledPlaceholder: Boolean = true,
    @DrawableRes errorRes: Int = defaultImageRes,
    @DrawableRes placeholderRes: Int = defaultImageRes
) {
    // Picasso rejects an empty path, so return early; the view keeps whatever it showed before.
    if (url.isEmpty()) return

    // centerCrop needs a target size; fit() takes it from the view's measured bounds, deferring
    // the request until layout.
    val requestCreator = PicassoX.get()
        .load(url)
        .centerCrop()
        .fit()
        .error(errorRes)

    if (enabledPlaceholder) {
        requestCreator.placeholder(placeholderRes)
    }

    // The bar is only hidden here, on success or on error; showing it is up to the caller.
    if (progressBar != null) {
        requestCreator.into(this, object : Callback {
            override fun onSuccess() {
                progressBar.visibility = View.GONE
            }

            override fun onError(e: java.lang.Exception) {
                progressBar.visibility = View.GONE
            }
        })
    } else {
        requestCreator.into(this)
    }
}

/**
 * [loadCenterCrop] for callers that name the class, ImageLoader.loadCenterCrop(imageView, url).
 */
object ImageLoader {
    @JvmStatic
    @JvmOverloads
    fun loadCenterCrop(
        imageView: ImageView,
        url: String,
        progressBar: ProgressBar? = null,
        enabledPlaceholder: Boolean = true,
        @DrawableRes errorRes: Int = defaultImageRes,
        @DrawableRes placeholderRes: Int = defaultImageRes
    ) = imageView.loadCenterCrop(url, progressBar, enabledPlaceholder, errorRes, placeholderRes)
}
