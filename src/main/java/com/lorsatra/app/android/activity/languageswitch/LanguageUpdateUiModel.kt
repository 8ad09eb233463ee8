/*
 * Results of a language update: Success carries a message, Error an optional message and cause.
 */
package com.lorsatra.app.android.activity.languageswitch

sealed class LanguageUpdateUiModel {

    data class Success(val message: String) : LanguageUpdateUiModel()
    data class Error(
        val message: String?,
        val throwable: Throwable? = null
    ) : LanguageUpdateUiModel()
}
