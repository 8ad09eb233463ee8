package com.lorsatra.app.android.ui.activity.wallet

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet
import com.lorsatra.app.android.common.GsonProvider

/**
 * The last wallet list the server sent, kept as JSON in app-private preferences so that the
 * wallet screens can show it at once on the next start. Logging out clears it.
 */
class WalletsPersistence private constructor(private val preferences: SharedPreferences) {

    /**
     * Cheap enough for the main thread: only checks that a list was stored.
     */
    fun isEmpty(): Boolean = !preferences.contains(KEY_WALLETS)

    /**
     * Parses the stored list, so callers read it off the main thread. Nothing stored, or a list
     * that no longer parses, gives an empty list.
     */
    val walletsFromCache: List<CustomerLorsaTraWallet>
        get() {
            val json = preferences.getString(KEY_WALLETS, null) ?: return emptyList()
            return try {
                GsonProvider.shared.fromJson<List<CustomerLorsaTraWallet>>(json, WALLET_LIST_TYPE)
                    ?.filterNotNull()
                    ?: emptyList()
            } catch (e: JsonParseException) {
                emptyList()
            }
        }

    fun persistWallets(wallets: List<CustomerLorsaTraWallet?>) {
        val json = GsonProvider.shared.toJson(wallets.filterNotNull(), WALLET_LIST_TYPE)
        preferences.edit().putString(KEY_WALLETS, json).apply()
    }

    fun clear() {
        preferences.edit().remove(KEY_WALLETS).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "wallets-cache"
        private const val KEY_WALLETS = "wallets"
        private val WALLET_LIST_TYPE = object : TypeToken<List<CustomerLorsaTraWallet>>() {}.type

        @Volatile
        private var instance: WalletsPersistence? = null

        @JvmStatic
        fun get(): WalletsPersistence =
            instance ?: synchronized(this) {
                instance ?: WalletsPersistence(
                    LorsaTraApplication.getInstance()
                        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                ).also { instance = it }
            }
    }
}
