/*
 * Sends named analytics events to CleverTap, either as a plain name with an optional property map
 * or as a typed TrackingEvent whose fields are turned into that map through Gson. The typed path
 * serializes the event to JSON, parses it back into a map and passes it to the string overload.
 * That overload pushes nothing when no CleverTap instance is available. Errors on either path are
 * recorded with the crash service and are not thrown.
 */
package com.lorsatra.app.android.core.analytics

import com.clevertap.android.sdk.CleverTapAPI
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.core.CoreServices
import java.lang.reflect.Type

object EventsManager {
  // region Events
  sealed class TrackingEvent(@Expose(serialize = false) val _name: String) {
    class RegisterAccount(
      @SerializedName("WalletNumber")
      val walletNumber: String? = null,
      @SerializedName("Firstname")
      val firstName: String? = null,
      @SerializedName("Lastname")
      val lastName: String? = null,
      @SerializedName("Gender")
      val gender: String? = null,
      @SerializedName("DOB")
      val dob: String? = null,
      @SerializedName("IsSuccessful")
      val isSuccessful: Boolean? = null
    ) : TrackingEvent("Register account")
  }

  // endregion

  private val cleverTapApi: CleverTapAPI?
    get() = CoreServices.getCleverTap()

  @JvmStatic
  fun track(event: TrackingEvent) {
    try {
      val json: String = GsonProvider.getShared().toJson(event)
      val type: Type = object : TypeToken<Map<String?, Any?>?>() {}.type
      // The JSON round trip makes the @SerializedName names, such as "WalletNumber", the property
      // keys.
      val map: Map<String, Any> = GsonProvider.getShared().fromJson(json, type)
      track(event._name, map)
    } catch (err: Throwable) {
      CoreServices.getCrash().record(err)
    }
  }

  @JvmStatic
  fun track(event: String, values: Map<String, Any>? = null) {
    val cleverTap: CleverTapAPI = cleverTapApi ?: return
    try {
      // An empty map is pushed as a plain event with no properties.
      if (values == null || values.isEmpty()) {
        cleverTap.pushEvent(event)
      } else {
        cleverTap.pushEvent(event, values)
      }
    } catch (err: Throwable) {
      CoreServices.getCrash().record(err)
    }
  }

  @JvmStatic
  fun track(event: String) {
    track(event, null)
  }
}
