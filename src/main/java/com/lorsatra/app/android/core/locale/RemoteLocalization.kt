/*
 * Builds the bill payment texts and flags for one biller id and language from a JSON value in
 * Firebase Remote Config. Any field the JSON leaves out is filled from string resources.
 * billPaymentContents wraps billPaymentContentsNullable and falls back to the full defaults. The
 * nullable path checks the shared concurrent cache, then parses the config, picks the locale
 * block, merges it with the defaults and caches the result. Nothing here removes cache entries, so
 * a key that resolves once keeps its value for the life of the process.
 */
package com.lorsatra.app.android.core.locale

import android.content.res.Resources
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.GsonProvider
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * holds information that may be referred on runtime
 */
object RemoteLocalization {

    private const val KEY_BILL_PAYMENT_CONTENTS = "bill_payment_contents"

    /**
     * Keyed by "bill_payment_contents:<id>:<locale>". Only successful results are stored, so a
     * miss or a parse failure reads the config again on every call.
     */
    private val CACHES = ConcurrentHashMap<String, BillPaymentLocaleInfo>()

    data class BillPaymentLocaleInfo(
        @SerializedName("amountHint")
        val amountHint: String? = null,

        @SerializedName("consumerNumberHint")
        val consumerNumberHint: String? = null,

        @SerializedName("enquiryHint")
        val enquiryHint: String? = null,

        @SerializedName("infoArgsEnabled")
        val infoArgsEnabled: Boolean? = null,

        @SerializedName("info")
        val info: String? = null,

        @SerializedName("serviceProvider")
        val serviceProvider: String? = null,

        @SerializedName("qrcodeEnabled")
        val qrcodeEnabled: Boolean? = null,

        @SerializedName("shortcutEnabled")
        val shortcutEnabled: Boolean? = null

    )

    /**
     * The arguments are positional and follow the constructor order: infoArgsEnabled is false,
     * info is null, qrcodeEnabled is false and shortcutEnabled is true.
     */
    private fun createDefault(resources: Resources): BillPaymentLocaleInfo {
        return BillPaymentLocaleInfo(
                resources.getString(R.string.str_hint_enter_amount),
                resources.getString(R.string.consumer_number),
                resources.getString(R.string.hint_ppswm_consumer_id),
                false,
                null,
                resources.getString(R.string.service_provider),
                false,
                true
        )
    }

    /**
     * Each null remote field takes its default value. info has no default, so it stays null when
     * the remote block leaves it out.
     */
    private fun mergeWithDefaults(resources: Resources, remote: BillPaymentLocaleInfo): BillPaymentLocaleInfo {
        val def = createDefault(resources)
        return BillPaymentLocaleInfo(
                remote.amountHint ?: def.amountHint,
                remote.consumerNumberHint ?: def.consumerNumberHint,
                remote.enquiryHint ?: def.enquiryHint,
                remote.infoArgsEnabled ?: def.infoArgsEnabled,
                remote.info ?: def.info,
                remote.serviceProvider ?: def.serviceProvider,
                remote.qrcodeEnabled ?: def.qrcodeEnabled,
                remote.shortcutEnabled ?: def.shortcutEnabled
        )
    }

    @JvmStatic
    fun billPaymentContents(
            resources: Resources,
            id: String?,
            locale: String = LorsaTraApplication.localeManager.language
    ): BillPaymentLocaleInfo {
        // A null id returns the defaults without reading the config or the cache.
        if (id == null) return createDefault(resources)
        return billPaymentContentsNullable(resources, id, locale) ?: createDefault(resources)
    }

    @JvmStatic
    fun billPaymentContentsNullable(
            resources: Resources,
            id: String,
            locale: String = LorsaTraApplication.localeManager.language
    ): BillPaymentLocaleInfo? {
        val key = KEY_BILL_PAYMENT_CONTENTS + ":" + id + ":" + locale
        var value = CACHES[key]
        if (value != null) {
            return value
        }
        val json: String = Firebase.remoteConfig.getString(KEY_BILL_PAYMENT_CONTENTS)
        // An empty config value leaves nothing to parse, so the caller falls back to the defaults.
        if (json == "") return null

        return try {
            val target = JSONObject(json)
                    .optJSONObject(id) ?: return null

            // For example, with locale "hi" and only an "en" block present, the "en" block is used
            // but cached under the "hi" key. A missing "en" block gets no second try.
            val localeInfoJson = target.optJSONObject(locale)
                    ?: (if (locale != "en") target.optJSONObject("en") else null)
                    ?: return null

            val localeInfo: BillPaymentLocaleInfo = GsonProvider.getShared()
                    .fromJson(localeInfoJson.toString(), BillPaymentLocaleInfo::class.java)

            // Both flags come from the id level and replace any values in the locale block. When
            // absent, shortcutEnabled becomes true and qrcodeEnabled becomes false.
            val shortcutEnabled = target.optBoolean("shortcutEnabled", true)
            val qrcodeEnabled = target.optBoolean("qrcodeEnabled", false)

            value = mergeWithDefaults(resources, localeInfo.copy(
                    shortcutEnabled = shortcutEnabled,
                    qrcodeEnabled = qrcodeEnabled
            ))

            CACHES[key] = value
            value
        } catch (e: JSONException) {
            Timber.e(e)
            null
        } catch (e: JsonSyntaxException) {
            Timber.e(e)
            null
        }
    }

}
