/*
 * Gson type token for parsing JSON into a string-keyed map.
 */
package com.lorsatra.app.android.ui.activity.sumsub

import com.google.gson.reflect.TypeToken

class ErrorResponseMapType : TypeToken<Map<String, Any>>()
