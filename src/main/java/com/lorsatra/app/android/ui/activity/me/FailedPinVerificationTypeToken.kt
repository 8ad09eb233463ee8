/*
 * Captures Map<String, Any> as a runtime type so Gson can deserialize into it.
 */
package com.lorsatra.app.android.ui.activity.me

import com.google.gson.reflect.TypeToken

class FailedPinVerificationTypeToken : TypeToken<Map<String, Any>>()
