/*
 * Turns icon and logo name strings from merchant, feature and biller data into drawable resource
 * IDs or Drawables, so screens can show bundled artwork for names that arrive as plain text.
 * resolvePinIconName picks an icon name from an outlet's merchant, and getPinIcon or
 * getMerchantCategory turns such a name into a map pin or a filter tag drawable. getFeatureImage
 * looks up menu feature names in a fixed table, and billerType attaches a Drawable to each payee
 * group. Each mapping function ends in a fallback resource for names it does not know. The only
 * shared state is the read-only FEATURE_ICONS table.
 */
package com.lorsatra.app.android.common

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.biller.PayeeGroupType
import com.lorsatra.app.android.api.model.merchant.MerchantCategory
import com.lorsatra.app.android.api.model.merchant.MerchantType
import com.lorsatra.app.android.api.model.merchant.PartnerCategory
import com.lorsatra.app.android.api.model.places.Outlet

import java.util.ArrayList
import java.util.Locale

import kotlin.jvm.JvmStatic

/**
 * Stateless apart from the constant FEATURE_ICONS table, so its functions can be called in any
 * order and from Java as static methods.
 */
object AddIcon {
    /**
     * Keys are lowercase file names because getFeatureImage lowercases its input before the
     * lookup, so a key with capitals would never match. Some keys share a drawable:
     * "ic_menu_bookmarks.xml" and "ic_menu_bookmark.xml" both map to ic_menu_bookmark, and
     * "ic_menu_taxi.xml" maps to ic_menu_transport. The withDefault fallback applies only to
     * getValue, not to get or the index operator.
     */
    private val FEATURE_ICONS = mapOf(
        "ic_menu_about.xml" to R.drawable.ic_menu_about,
        "ic_menu_account.xml" to R.drawable.ic_menu_account,
        "ic_menu_account_open.xml" to R.drawable.ic_menu_account_open,
        "ic_menu_amksignup.xml" to R.drawable.ic_menu_amksignup,
        "ic_menu_bank_accounts.xml" to R.drawable.ic_menu_bank_accounts,
        "ic_menu_bills.xml" to R.drawable.ic_menu_bills,
        "ic_menu_bookmark.xml" to R.drawable.ic_menu_bookmark,
        "ic_menu_bookmarks.xml" to R.drawable.ic_menu_bookmark,
        "ic_menu_card.xml" to R.drawable.ic_menu_card,
        "ic_menu_chat.xml" to R.drawable.ic_menu_chat,
        "ic_menu_contact_us.xml" to R.drawable.ic_menu_contact_us,
        "ic_menu_coupons.xml" to R.drawable.ic_menu_coupons,
        "ic_menu_deals.xml" to R.drawable.ic_menu_deals,
        "ic_menu_entertainment.xml" to R.drawable.ic_menu_entertainment,
        "ic_menu_faq.xml" to R.drawable.ic_menu_faq,
        "ic_menu_food_delivery.xml" to R.drawable.ic_menu_food_delivery,
        "ic_menu_friends.xml" to R.drawable.ic_menu_friends,
        "ic_menu_health.xml" to R.drawable.ic_menu_health,
        "ic_menu_insurance.xml" to R.drawable.ic_menu_insurance,
        "ic_menu_language.xml" to R.drawable.ic_menu_language_en,
        "ic_menu_lucky_draw.xml" to R.drawable.ic_menu_lucky_draw,
        "ic_menu_map.xml" to R.drawable.ic_menu_map,
        "ic_menu_merchant.xml" to R.drawable.ic_menu_merchant,
        "ic_menu_my_qr.xml" to R.drawable.ic_menu_my_qr,
        "ic_menu_notifications.xml" to R.drawable.ic_menu_notifications,
        "ic_menu_phone_topup.xml" to R.drawable.ic_menu_phone_topup,
        "ic_menu_pinkpacket.xml" to R.drawable.ic_menu_pinkpacket,
        "ic_menu_policies.xml" to R.drawable.ic_menu_policies,
        "ic_menu_receive.xml" to R.drawable.ic_menu_receive,
        "ic_menu_scan.xml" to R.drawable.ic_menu_scan,
        "ic_menu_seeall.xml" to R.drawable.ic_menu_seeall,
        "ic_menu_share.xml" to R.drawable.ic_menu_share,
        "ic_menu_shopping.xml" to R.drawable.ic_menu_shopping,
        "ic_menu_statement.xml" to R.drawable.ic_menu_statement,
        "ic_menu_taxi.xml" to R.drawable.ic_menu_transport,
        "ic_menu_ticket.xml" to R.drawable.ic_menu_ticket,
        "ic_menu_transfers.xml" to R.drawable.ic_menu_transfers,
        "ic_menu_transport.xml" to R.drawable.ic_menu_transport,
        "ic_menu_upgrade.xml" to R.drawable.ic_menu_upgrade,
        "ic_menu_vouchers.xml" to R.drawable.ic_menu_vouchers,
        "ic_menu_wallet.xml" to R.drawable.ic_menu_wallet,
        "ic_mer_call.xml" to R.drawable.ic_mer_call,
        "ic_mer_map.xml" to R.drawable.ic_mer_map,
        "ic_mer_msg.xml" to R.drawable.ic_mer_msg,
        "ic_mer_share.xml" to R.drawable.ic_mer_share,
        "ic_menu_quickpay.xml" to R.drawable.ic_menu_quickpay
    ).withDefault { R.drawable.ic_temp_ic_2 }

    /**
     * Returns the category's pinIcon for a General merchant that has a merchant category, or the
     * partner's serviceProviderLogo for a Partner merchant that has a partner category. Any other
     * case gives null, including a missing merchant, a missing merchantType or a missing category.
     */
    @JvmStatic
    fun resolvePinIconName(outlet: Outlet): String? {
        // With no merchant the let block is skipped and execution reaches the final return null.
        outlet.merchant?.let { merchant ->
            val merchantType: MerchantType = merchant.merchantType ?: return null
            // Both categories are read up front, but only the one matching the merchant type is
            // used.
            val merchantCategory: MerchantCategory? = merchant.merchantCategory
            val partnerCategory: PartnerCategory? = merchant.partnerCategory

            // The value of this when is discarded. Non-null results leave only through the
            // explicit returns inside its branches, and the else branch falls through to the null
            // return below.
            when {
                // The type names are compared ignoring case, so a merchantType named "GENERAL" or
                // "general" both take this branch.
                Enum.MerchantType.General.name.equals(merchantType.name, true) && merchantCategory != null -> {
                    return merchantCategory.pinIcon
                }
                // A Partner merchant whose partnerCategory is null fails this test and lands in
                // else, giving null.
                Enum.MerchantType.Partner.name.equals(merchantType.name, true) && partnerCategory != null -> {
                    return partnerCategory.serviceProviderLogo
                }
                else -> null
            }
        }
        // Reached when the merchant is null or when no branch above returned.
        return null
    }

    /**
     * Matches the whole name, ignoring case, against a fixed list and returns a map pin drawable.
     * For example "AMK.PNG" gives R.drawable.amk, and "agent.png" gives ic_pin_pi_pay_agent.
     * Unknown names and null both give ic_map_partner, so the result is always a usable resource
     * ID.
     */
    @JvmStatic
    fun getPinIcon(icon: String?): Int {
        // The let block runs only for a non-null name. A null name skips it, and the trailing
        // elvis supplies ic_map_partner.
        return icon?.let {
            when {
                "ic_map_beauty_cosmetics.png".equals(icon, true) -> {
                    R.drawable.ic_map_beauty_cosmetics
                }
                "ic_map_education.png".equals(icon, true) -> {
                    R.drawable.ic_map_education
                }
                "ic_map_electronics.png".equals(icon, true) -> {
                    R.drawable.ic_map_electronics
                }
                "ic_map_entertainment.png".equals(icon, true) -> {
                    R.drawable.ic_map_entertainment
                }
                "ic_map_eyeware_optical.png".equals(icon, true) -> {
                    R.drawable.ic_map_eyeware_optical
                }
                "ic_map_fashion.png".equals(icon, true) -> {
                    R.drawable.ic_map_fashion
                }
                "ic_map_fitness.png".equals(icon, true) -> {
                    R.drawable.ic_map_fitness
                }
                "ic_map_food_beverage.png".equals(icon, true) -> {
                    R.drawable.ic_map_food_beverage
                }
                "ic_map_health_wellness.png".equals(icon, true) -> {
                    R.drawable.ic_map_health_wellness
                }
                "ic_map_jewellery_timepieces.png".equals(icon, true) -> {
                    R.drawable.ic_map_jewellery_timepieces
                }
                "ic_map_other.png".equals(icon, true) -> {
                    R.drawable.ic_map_other
                }
                "ic_map_services.png".equals(icon, true) -> {
                    R.drawable.ic_map_services
                }
                "ic_map_supermarket.png".equals(icon, true) -> {
                    R.drawable.ic_map_supermarket
                }
                "ic_map_travel_leisure.png".equals(icon, true) -> {
                    R.drawable.ic_map_travel_leisure
                }
                "ic_map_partner.png".equals(icon, true) -> {
                    R.drawable.ic_map_partner
                }
                "ic_map_lorsatra_branch.png".equals(icon, true) -> {
                    R.drawable.ic_map_lorsatra_branch
                }
                "amk.png".equals(icon, true) -> {
                    R.drawable.amk
                }
                "aba.png".equals(icon, true) -> {
                    R.drawable.aba
                }
                "kredit.png".equals(icon, true) -> {
                    R.drawable.kredit
                }
                "paygo.png".equals(icon, true) -> {
                    R.drawable.paygo
                }
                "amret.png".equals(icon, true) -> {
                    R.drawable.amret
                }
                "agent.png".equals(icon, true) -> {
                    R.drawable.ic_pin_pi_pay_agent
                }
                else -> {
                    R.drawable.ic_map_partner
                }
            }
        } ?: R.drawable.ic_map_partner
    }

    /**
     * The name is lowercased with the default locale and then looked up. For example
     * "IC_MENU_TAXI.XML" becomes "ic_menu_taxi.xml" and returns ic_menu_transport. A name missing
     * from the table gives ic_temp_ic_2, and so does null through the elvis return.
     */
    @JvmStatic
    fun getFeatureImage(featureImage: String?): Int {
        return featureImage?.lowercase(Locale.getDefault())?.let {
            // getValue on a map built with withDefault returns the default value for a missing key
            // instead of throwing NoSuchElementException.
            FEATURE_ICONS.getValue(it)
        } ?: return R.drawable.ic_temp_ic_2
    }

    /**
     * Takes the same map pin names that getPinIcon takes but returns filter tag drawables. It
     * matches the whole name ignoring case, and both null and unknown names give
     * ic_filter_tag_mer_other.
     */
    @JvmStatic
    fun getMerchantCategory(icon: String?): Int {
        return icon?.let {
            when {
                "ic_map_beauty_cosmetics.png".equals(icon, true) -> {
                    R.drawable.ic_filter_tag_mer_beauty_cosmetics
                }
                "ic_map_education.png".equals(icon, true) -> {
                    R.drawable.ic_filter_tag_mer_education
                }
                "ic_map_electronics.png".equals(icon, true) -> {
                    R.drawable.ic_filter_tag_mer_electronics
                }
                "ic_map_entertainment.png".equals(icon, true) -> {
                    R.drawable.ic_filter_tag_mer_entertainment
                }
                "ic_map_eyeware_optical.png".equals(icon, true) -> {
                    R.drawable.ic_filter_tag_mer_fitness
                }
                "ic_map_fashion.png".equals(icon, true) -> {
                    R.drawable.ic_filter_tag_mer_fashion
                }
                "ic_map_fitness.png".equals(icon, true) -> {
                    R.drawable.ic_filter_tag_mer_fitness
                }
                "ic_map_food_beverage.png".equals(icon, true) -> {
                    R.drawable.ic_filter_tag_mer_food_beverage
                }
                "ic_map_health_wellness.png".equals(icon, true) -> {
                    R.drawable.ic_filter_tag_mer_health_wellness
                }
                "ic_map_jewellery_timepieces.png".equals(icon, true) -> {
                    R.drawable.ic_filter_tag_mer_jewellery_timepieces
                }
                "ic_map_other.png".equals(icon, true) -> {
                    R.drawable.ic_filter_tag_mer_other
                }
                "ic_map_services.png".equals(icon, true) -> {
                    R.drawable.ic_filter_tag_mer_services
                }
                "ic_map_supermarket.png".equals(icon, true) -> {
                    R.drawable.ic_filter_tag_mer_supermarket
                }
                "ic_map_travel_leisure.png".equals(icon, true) -> {
                    R.drawable.ic_filter_tag_mer_travel_leisure
                }
                else -> {
                    // default icon
                    R.drawable.ic_filter_tag_mer_other
                }
            }
        } ?: return R.drawable.ic_filter_tag_mer_other
    }

    /**
     * Returns a new list holding the same PayeeGroupType objects in input order, with each one's
     * icon set from its serviceTypeLogoUrl. Whenever the input list has elements, context must be
     * non-null, because every branch calls context!! and would throw NullPointerException.
     */
    @JvmStatic
    fun billerType(context: Context?, payeeGroupTypeLists: ArrayList<PayeeGroupType>?):
        ArrayList<PayeeGroupType> {
        val arrayList: ArrayList<PayeeGroupType> = ArrayList()
        // A null input list returns the empty list without touching context, so a null context is
        // fine in that case. An empty list also returns an empty result, because the loop never
        // runs.
        payeeGroupTypeLists ?: return arrayList

        for (payeeTypeIndex in payeeGroupTypeLists.indices) {
            val payeeGroupType: PayeeGroupType = payeeGroupTypeLists[payeeTypeIndex]
            // The match is on the exact value ignoring case. "cable_tv" has no ".png" suffix, so
            // "cable_tv.png" would fall to the default branch, and "others.png" and any unknown
            // value both give ic_temp_ic_6.
            val drawable: Drawable? =

                when {
                    "internet.png".equals(payeeGroupType.serviceTypeLogoUrl, true) -> {
                        ContextCompat.getDrawable(context!!, R.drawable.ic_temp_ic_1)
                    }
                    "cable_tv".equals(payeeGroupType.serviceTypeLogoUrl, true) -> {
                        ContextCompat.getDrawable(context!!, R.drawable.ic_temp_ic_2)
                    }
                    "business_payment.png".equals(
                        payeeGroupType.serviceTypeLogoUrl,
                        true
                    ) -> {
                        ContextCompat.getDrawable(context!!, R.drawable.ic_temp_ic_3)
                    }
                    "education.png".equals(payeeGroupType.serviceTypeLogoUrl, true) -> {
                        ContextCompat.getDrawable(context!!, R.drawable.ic_temp_ic_4)
                    }
                    "utilities.png".equals(payeeGroupType.serviceTypeLogoUrl, true) -> {
                        ContextCompat.getDrawable(context!!, R.drawable.ic_temp_ic_5)
                    }
                    "others.png".equals(payeeGroupType.serviceTypeLogoUrl, true) -> {
                        ContextCompat.getDrawable(context!!, R.drawable.ic_temp_ic_6)
                    }
                    else -> {
                        ContextCompat.getDrawable(context!!, R.drawable.ic_temp_ic_6)
                    }
                }

            // This writes to the caller's object, so the elements of the input list get the icon
            // as well.
            payeeGroupType.icon = drawable
            // Adding in loop order keeps the output list in the same order as the input.
            arrayList.add(payeeGroupType)
        }
        return arrayList
    }
}
