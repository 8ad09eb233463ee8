/*
 * Holds contact details read from system config entries and turns them into display strings and
 * Android intents. The companion's from() builds an instance by mapping config names to values,
 * serializing that map to JSON and letting Gson fill the fields through their SerializedName keys.
 * The getters and intent builders then read those nullable fields, and most return null when their
 * source field is null, so callers must check before showing a row or starting an activity.
 */
package com.lorsatra.app.android.ui.activity.me

import android.content.Intent
import android.net.Uri
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.api.model.me.SystemConfigList
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.PhoneNumberFormatter

data class ContactInfoData(
    @SerializedName("app.contact.street.line.one")
    val streetLine1: String? = null,

    @SerializedName("app.contact.street.line.two")
    val streetLine2: String? = null,

    @SerializedName("app.contact.street.line.city")
    val city: String? = null,

    @SerializedName("app.contact.street.line.country")
    val country: String? = null,

    @SerializedName("app.contact.customer.care.number1")
    val customerCarePhone1: String? = null,

    @SerializedName("app.contact.customer.care.number2")
    val customerCarePhone2: String? = null,

    @SerializedName("app.contact.social.media.facebook")
    val fbPageId: String? = null,

    @SerializedName("app.contact.social.media.facebook.name")
    val fbPageName: String? = null,

    @SerializedName("app.contact.social.media.instagram")
    val instagram: String? = null,

    @SerializedName("app.contact.social.media.website")
    val website: String? = null
) {

    val fullAddress get() = "$streetLine1, $streetLine2, $city, $country"

    val customerCarePhone1Formatted get() = customerCarePhone1?.let { PhoneNumberFormatter.toTollFreeFormat(it) }
    val customerCarePhone2Formatted get() = customerCarePhone2?.let { PhoneNumberFormatter.toTollFreeFormat(it) }

    fun createPhone1IntentOrNull() = createDialIntent(customerCarePhone1)
    fun createPhone2IntentOrNull() = createDialIntent(customerCarePhone2)

    /**
     * The stored value becomes the host of an https URI, so website must be a bare domain; a value
     * that already carries a scheme or path would end up inside the authority.
     */
    fun createWebsiteIntent() = website?.let { website ->
        Intent(Intent.ACTION_VIEW, Uri.Builder().scheme("https").authority(website).build())
    }

    fun createGoogleMapsIntent(): Intent {
        val gmapsIntentUri = Uri.parse("http://plus.codes/7P36HW65+4V")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmapsIntentUri)
        // Setting the package limits resolution to the Maps app, so starting this intent fails
        // when that app is absent.
        mapIntent.setPackage("com.google.android.apps.maps")
        return mapIntent
    }

    val instagramHandle get() = instagram?.let { "@$instagram" }

    val facebookPageName get() = fbPageName ?: "Pi Pay"

    /**
     * Opens the page in the Facebook app by its id; pair it with createFacebookFallbackIntent for
     * when no app handles the fb scheme.
     */
    fun createFacebookIntent() = fbPageId?.let {
        val uri = Uri.parse("fb://page/$fbPageId")
        Intent(Intent.ACTION_VIEW, uri)
    }

    fun createFacebookFallbackIntent() = fbPageId?.let {
        val uri = Uri.parse("https://facebook.com/$fbPageId")
        Intent(Intent.ACTION_VIEW, uri)
    }

    fun createInstagramIntent() = instagram?.let {
        val uri = Uri.parse("https://instagram.com/$instagram")
        Intent(Intent.ACTION_VIEW, uri)
    }

    companion object {
        /**
         * Builds the contact info from system config entries by turning them into a
         * name-to-value JSON object and parsing it; returns null on malformed JSON.
         */
        @JvmStatic
        fun from(collection: Collection<SystemConfigList>): ContactInfoData? {
            return try {
                val configValues = collection
                    .filter { it.configName != null }
                    .associateBy({ it.configName }, {
                        it.configValue
                    })
                    .map { (k, v) -> k!! to v }.toMap()

                // Gson matches keys to fields through SerializedName and ignores keys that match
                // no field.
                return GsonProvider.getShared()
                    .fromJson(GsonProvider.getShared().toJson(configValues), ContactInfoData::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        private fun createDialIntent(phone: String?): Intent? {
            // A null number yields no intent, so both phone helpers return null instead of a tel:
            // URI with no number.
            if (phone == null) return null
            return Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phone")
            }
        }
    }
}
