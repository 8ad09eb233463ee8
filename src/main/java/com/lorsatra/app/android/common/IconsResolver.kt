/*
 * Builds image URLs by formatting a fixed base URL with path segments and file names, and maps a
 * merchant's category to a drawable resource id. Each resolver is a single String.format call with
 * positional arguments, and only resolveFriendImage handles a missing value.
 */
package com.lorsatra.app.android.common

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.merchant.Merchant

object IconsResolver {

    /**
     * The base ends with a slash, so every format string appends its segments directly with no
     * separator of its own.
     */
    internal const val IMAGE_URL =
        "https://images.example/"

    /**
     * Example: uuid "u1" and name "a.jpg" give the base followed by
     * "documents/customers/u1/profile/main/a.jpg"; empty arguments are not rejected and produce a
     * shorter path.
     */
    @JvmStatic
    fun resolveUserProfile(customerUuid: String, customerImageName: String): String =
        String.format(
            "%1\$sdocuments/customers/%2\$s/profile/main/%3\$s",
            IMAGE_URL,
            customerUuid,
            customerImageName
        )

    @JvmStatic
    fun resolveMerchant(merchantLogo: String): String =
        String.format("%1\$s%2\$s", IMAGE_URL, merchantLogo)

    /**
     * Produces exactly the same URL as resolveMerchant for the same logo.
     */
    @JvmStatic
    fun resolveAUAMMerchant(merchantLogo: String): String =
        String.format("%1\$s%2\$s", IMAGE_URL, merchantLogo)

    @JvmStatic
    fun resolveOutlet(imageUrl: String): String =
        String.format("%1\$s%2\$s", IMAGE_URL, imageUrl)

    @JvmStatic
    fun resolveExperienceCard(image: String): String =
        String.format("%1\$simages/experience_cards/%2\$s", IMAGE_URL, image)

    @JvmStatic
    fun resolveMerchantLogo(uid: String, image: String): String =
        String.format("%1\$sapps/logo/%2\$s/%3\$s", IMAGE_URL, uid, image)

    /**
     * Same path as resolveUserProfile except that the last directory is thumbnail instead of main.
     */
    @JvmStatic
    fun resolveCustomerThumbnail(uuid: String, image: String): String =
        String.format(
            "%1\$sdocuments/customers/%2\$s/profile/thumbnail/%3\$s",
            IMAGE_URL,
            uuid,
            image
        )

    @JvmStatic
    fun resolveFriendImage(uuid: String, image: String?): String? {
        // A null image returns null instead of a URL; otherwise it builds the same path as
        // resolveUserProfile.
        return if (image != null) String.format(
            "%1\$sdocuments/customers/%2\$s/profile/main/%3\$s",
            IMAGE_URL,
            uuid,
            image
        ) else null
    }

    @JvmStatic
    fun resolveDeal(image: String): String =
        String.format("%1\$simages/deals/%2\$s", IMAGE_URL, image)

    /**
     * imagePath is inserted verbatim, so a value containing slashes adds more directory levels.
     */
    @JvmStatic
    fun resolveBusinessProfile(uuid: String, imagePath: String, image: String): String =
        String.format(
            "%1\$sdocuments/customers/%2\$s/%3\$s/%4\$s",
            IMAGE_URL,
            uuid,
            imagePath,
            image
        )

    @JvmStatic
    fun resolveLoginBanner(image: String): String =
        String.format("%1\$simages/banners/%2\$s", IMAGE_URL, image)

    @JvmStatic
    fun resolveExternalCatalogue(image: String): String =
        String.format("%1\$simages/external_catalogues/%2\$s", IMAGE_URL, image)

    @JvmStatic
    fun resolveCoupon(image: String): String =
        String.format("%1\$simages/coupons/%2\$s", IMAGE_URL, image)

    @JvmStatic
    fun resolveBillerServiceProvider(image: String): String =
        String.format("%1\$simages/payee-types/%2\$s", IMAGE_URL, image)

    @JvmStatic
    fun resolveMerchantCategory(merchant: Merchant?): Int {
        // A null merchant falls back to R.drawable.ic_map_partner without consulting AddIcon.
        return if (merchant != null) {
            when {
                // A null category and a null pinIcon both end in
                // AddIcon.getMerchantCategory(null); only a non-null pinIcon is passed through.
                merchant.merchantCategory == null -> AddIcon.getMerchantCategory(null)
                merchant.merchantCategory.pinIcon != null -> AddIcon.getMerchantCategory(merchant.merchantCategory.pinIcon)
                else -> AddIcon.getMerchantCategory(null)
            }
        } else R.drawable.ic_map_partner
    }

}
