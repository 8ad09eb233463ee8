/*
 * Feeds a ViewPager with one image page per OutletImage. instantiateItem inflates a page, starts a
 * PicassoX load into it, adds it to the container and returns the page view as its key.
 * destroyItem removes that same view again.
 */
package com.lorsatra.app.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.places.OutletImage;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.databinding.RowOutletImgBinding;

import java.util.ArrayList;

/**
 * The photo pages of a place. An image path is relative to the public image host; a full URL is
 * loaded as it is.
 */
public final class ImgViewPagerAdapter extends PagerAdapter {
    private static final String IMAGE_BASE_URL = "https://images.example/public/";

    private final Context context;
    private final ArrayList<OutletImage> images;

    public ImgViewPagerAdapter(Context context, ArrayList<OutletImage> images) {
        this.context = context;
        this.images = images;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RowOutletImgBinding binding = RowOutletImgBinding.inflate(LayoutInflater.from(context), container, false);
        String path = images.get(position).imageUrl;
        // Any path starting with "http", which includes https, is used as it is; anything else is
        // appended to IMAGE_BASE_URL.
        String url = path != null && path.startsWith("http") ? path : IMAGE_BASE_URL + path;
        // fit() and centerCrop() scale the picture to fill the page view, and the no-image
        // drawable covers both loading and failure.
        PicassoX.get().load(url)
                .error(R.drawable.img_no_image_default)
                .placeholder(R.drawable.img_no_image_default)
                .fit()
                .centerCrop()
                .into(binding.imgView);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Comparing by identity works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }
}
