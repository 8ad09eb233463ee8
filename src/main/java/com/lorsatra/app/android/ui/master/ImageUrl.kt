/*
 * Templates for building image and document addresses with String.format positional slots. Slot
 * %1$s is the base and is joined straight to the path, so the base must end with a slash.
 * MERCHANT_LOGO_IMG adds its own slash after the base. For example, CUSTOMER_IMG with base, id 42
 * and name a.jpg gives base + documents/customers/42/profile/main/a.jpg.
 */
package com.lorsatra.app.android.ui.master

object ImageUrl {
    const val CUSTOMER_IMG="%1\$sdocuments/customers/%2\$s/profile/main/%3\$s"
    const val CUSTOMER_IMG_THUMBNAIL="%1\$sdocuments/customers/%2\$s/profile/thumbnail/%3\$s"
    const val FRIEND_IMG ="%1\$sdocuments/customers/%2\$s/profile/main/%3\$s"

    const val LINK_ACCOUNT_APP_IMG="%1\$simages/link_account_apps/%2\$s"
    const val EXTERNAL_CATALOGUE_IMG="%1\$simages/external_catalogues/%2\$s"
    const val EXP_CARD_IMG="%1\$simages/experience_cards/%2\$s"
    const val LOGIN_BANNER_IMG="%1\$simages/banners/%2\$s"
    const val BILLER_SERVICE_PROVIDER= "%1\$simages/payee-types/%2\$s"
    const val MERCHANT_LOGO_IMG="%1\$s/apps/logo/%2\$s/%3\$s"
    const val DEAL_IMG= "%1\$simages/deals/%2\$s"
    /**
     * Joins the base with a path that the caller supplies whole.
     */
    const val MERCHANT_IMG="%1\$s%2\$s"
    const val COUPON_IMG="%1\$simages/coupons/%2\$s"
    const val RECEIVER_AUAM="%1\$sdocuments/customers/%2\$s"
    const val BUSINESS_PROFILE_IMG="%1\$sdocuments/customers/%2\$s/%3\$s/%4\$s"
    const val ALIPAY_REMITTANCE="%1\$simages/remittance_partner/%2\$s"
    const val RECEIVER_HYBRID="%1\$sdocuments/customers/%2\$s"

}
