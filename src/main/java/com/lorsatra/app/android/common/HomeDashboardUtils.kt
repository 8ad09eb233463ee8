/*
 * Caches one HomeDashboardResponse as JSON under a single key in a private SharedPreferences file.
 * storeCache overwrites the previous value. readCache returns null both when nothing is stored and
 * when the stored JSON no longer parses.
 */
package com.lorsatra.app.android.common

import android.content.Context
import android.content.SharedPreferences
import com.lorsatra.app.android.api.model.home.HomeDashboardResponse

object HomeDashboardUtils {

    private const val PREF_NAME = "homed-dashboard-pre"
    private const val KEY_CACHE_DATA = "cache-data"

    fun storeCache(context: Context, homeDashboardResponse: HomeDashboardResponse) {
        val pref = context.getPref().edit()
        val value = GsonProvider.shared.toJson(homeDashboardResponse)
        pref.putString(KEY_CACHE_DATA, value)
        // apply writes to disk in the background, but the in-memory preferences update at once, so
        // an immediate readCache sees the new value.
        pref.apply()
    }

    fun readCache(context: Context): HomeDashboardResponse? {
        val pref = context.getPref()
        val value = pref.getString(KEY_CACHE_DATA, null) ?: return null
        return try {
            GsonProvider.shared.fromJson(value, HomeDashboardResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun Context.getPref(): SharedPreferences = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
}
