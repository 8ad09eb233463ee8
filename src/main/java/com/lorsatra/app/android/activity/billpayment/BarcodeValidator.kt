/*
 * Checks input against a regex and extracts the last match. isValid is true exactly when
 * parseValueOrNull returns a value.
 */
package com.lorsatra.app.android.activity.billpayment

import java.util.regex.Pattern

class BarcodeValidator(private val pattern: Pattern) {
    companion object {
        @JvmStatic
        fun fromLiteral(regex: String): BarcodeValidator {
            return BarcodeValidator(Pattern.compile(regex))
        }
    }

    fun isValid(raw: String?): Boolean {
        return parseValueOrNull(raw) != null
    }

    // Returns the last match of the pattern in the trimmed input
    fun parseValueOrNull(raw: String?): String? {
        raw ?: return null
        // Null or blank input returns null without running the pattern.
        if (raw.isBlank()) return null
        return pattern.matcher(raw.trim()).run {
            var found: String? = null
            // An exception while matching ends the loop but keeps any earlier match; with pattern
            // \d+ on " 12 ab 345 ", found becomes 12, then 345, and 345 is returned.
            runCatching {
                while (find()) {
                    found = group()
                }
            }
            found
        }
    }
}
