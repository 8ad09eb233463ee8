/*
 * Extension functions on ImageView that load a remote image through PicassoX, center-cropped to
 * the view's size. Blank URLs are turned into null before loading, because Picasso rejects an
 * empty path and shows the placeholder for null. Two of the functions use the generic no-image
 * drawable; the third uses the bill icon drawable.
 */
package com.lorsatra.app.android.activity.billpayment

import android.widget.ImageView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.PicassoX

fun ImageView.loadOnlineImage(url: String?) {
    PicassoX.get()
        .load(
            url.takeUnless { it.isNullOrBlank() }
        )
        .error(R.drawable.img_no_image_default_square)
        .placeholder(R.drawable.img_no_image_default_square)
        .centerCrop()
        .fit()
        .into(this)
}

fun ImageView.loadBillIconUrl(url: String?) {
    loadOnlineImage(url)
}

fun ImageView.loadBillIconUrlWithBillPlaceholder(url: String?) {
    PicassoX.get()
        .load(
            url.takeUnless { it.isNullOrBlank() }
        )
        .error(R.drawable.ic_pay_utility_bill_active)
        .placeholder(R.drawable.ic_pay_utility_bill_active)
        .centerCrop()
        .fit()
        .into(this)
}
