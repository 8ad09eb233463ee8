/*
 * Pairs a language tag with the string and drawable resources shown for it.
 */
package com.lorsatra.app.android.activity.languageswitch

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class LanguageInfoItem(val languageTag: String, @field:StringRes val titleRes: Int, @field:DrawableRes val drawableRes: Int)
