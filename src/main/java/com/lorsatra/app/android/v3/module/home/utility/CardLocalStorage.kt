/*
 * Keeps card data in one private SharedPreferences file: the card list as a JSON array, a KYC
 * status string and a union-card flag. Each method opens that file again through the Context, so
 * any caller can read or write without holding state. The "is...Stored" checks tell an absent key
 * apart from a stored empty or false value. clearAll wipes all three entries at once.
 */
package com.lorsatra.app.android.v3.module.home.utility

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import com.lorsatra.app.android.v3.common.api.model.card.CardDetail

object CardLocalStorage {

    private const val PREF_NAME = "local_card_storage"
    private const val KEY_CARD_LIST = "key_card_list"
    private const val KEY_HAS_UNION_CARD = "key_has_union_card"
    private const val KEY_KYC_STATUS = "key_kyc_status"

    /**
     * Built on first use and shared by save and load; Kotlin's default lazy is synchronized, so
     * only one Gson is created.
     */
    private val gson: Gson by lazy { Gson() }

    // ---------------- KYC STATUS ----------------

    fun isKycStatusStored(context: Context): Boolean {
        // Presence test only: any stored non-null string counts, whatever its content.
        return loadKycStatus(context) != null
    }
    fun saveKycStatus(context: Context, kycStatus: String) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // The ktx edit block applies by default, so the new value is visible to later reads at
        // once and is written to disk in the background.
        prefs.edit { putString(KEY_KYC_STATUS, kycStatus) }
    }

    fun loadKycStatus(context: Context): String? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getString(KEY_KYC_STATUS, null)
    }

    // ---------------- CARD LIST ----------------
    fun isCardListStored(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // A saved empty list is stored as "[]", which still counts as stored, so callers can tell
        // "no cards" apart from "never saved".
        return prefs.getString(KEY_CARD_LIST, null) != null
    }
    fun saveCardList(context: Context, cardList: List<CardDetail>) {
        // The whole list is serialized and overwrites the previous entry; nothing is merged.
        val json = gson.toJson(cardList)
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        prefs.edit { putString(KEY_CARD_LIST, json) }
    }

    fun loadCardList(context: Context): List<CardDetail> {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val json = prefs.getString(KEY_CARD_LIST, null)
        return if (json != null) {
            // Parsed as an array because Array<CardDetail> keeps its element type at runtime,
            // which a generic List class would not; a Gson parse error is not caught here.
            val array = gson.fromJson(json, Array<CardDetail>::class.java)
            array.toList()
        } else {
            // A missing key gives the same empty result as a stored empty list; use
            // isCardListStored to tell them apart.
            emptyList()
        }
    }

    // ---------------- HAS_UNION_CARD ----------------
    /**
     * Checks whether a Union card flag (true or false) has been stored.
     */
    fun isUnionCardStored(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Uses contains because getBoolean with a default cannot tell a stored false from a
        // missing key.
        return prefs.contains(KEY_HAS_UNION_CARD)
    }

    fun saveHasUnionCard(context: Context, hasUnion: Boolean) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        prefs.edit { putBoolean(KEY_HAS_UNION_CARD, hasUnion) }
    }

    fun hasUnionCard(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Retrieve the value, defaulting to false if the key is not present
        return prefs.getBoolean(KEY_HAS_UNION_CARD, false)
    }

    // ---------------- CLEAR ALL ----------------
    fun clearAll(context: Context) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Removes every key in this file, so all three "is...Stored" checks return false
        // afterwards.
        prefs.edit { clear() }
    }
}
