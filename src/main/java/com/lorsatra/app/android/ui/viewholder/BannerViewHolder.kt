/*
 * Loads a banner slide into its image view with Picasso while a progress bar shows. Default slides
 * use a bundled drawable, slides with an image name load a server URL, and all others use the
 * no-image drawable.
 */
package com.lorsatra.app.android.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.account.BannerSlides
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.databinding.ContentBannerSlideBinding
import com.squareup.picasso.Callback

class BannerViewHolder(
    private val binding : ContentBannerSlideBinding
): RecyclerView.ViewHolder(binding.root)
{
    fun bind(item: BannerSlides) {
        binding.progressBar.show()
        // Hiding the bar in both outcomes keeps it from staying on screen after a failed load.
        val loadCallback = object : Callback {
            override fun onSuccess() {
                binding.progressBar.hide()
            }
            override fun onError(e: Exception?) {
                binding.progressBar.hide()
            }
        }
        if (item.isDefImg) {
            PicassoX.get().load(R.drawable.bg_empty).error(R.drawable.img_no_image_default).centerCrop().fit().into(binding.imgView, loadCallback)
        } else if (item.image != null) {

                val serverPath = "https://cdn.example/public/"
                // For example, an image named b.png gives the base path followed by
                // images/banners/b.png, so the base path needs its trailing slash.
                val imagePathToLoad = String.format("%1\$simages/banners/%2\$s", serverPath, item.image!!)


            PicassoX.get().load(imagePathToLoad).error(R.drawable.img_no_image_default).fit().centerCrop().into(binding.imgView, loadCallback)
        } else {
            PicassoX.get().load(R.drawable.img_no_image_default).centerCrop().fit().into(binding.imgView, loadCallback)
        }
    }
}
