package com.ixrevan.sns.internal.features.presentation.utils

import java.util.Locale

/**
 * Utility class for formatting time values
 */
object TimeFormatter {

    /**
     * Formats a time value in seconds to a display format (minutes:seconds)
     * @param value - Time value in seconds
     * @return Formatted time string in format "m:ss"
     */
    fun formatTime(value: Long): String {
        // For example, 125 gives "2:05". Minutes are neither padded nor capped, so 3600 gives
        // "60:00".
        val minutes = value / 60
        val seconds = value % 60

        return "$minutes:" + String.format(Locale.US, "%02d", seconds)
    }
}
