/*
 * Turns "yyyy-MM-dd HH:mm:ss" timestamps into expiry text. A time within an hour today shows as
 * minutes; other times today or yesterday use a template with the clock time, and anything else
 * shows the full date. getInstance builds a new object on each call, so callers never share
 * formatters.
 */
package com.lorsatra.app.android.common

import android.content.Context
import android.text.format.DateUtils
import com.lorsatra.app.android.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date and time formatter
 */
class DateTimeFormats private constructor() {
    companion object {
        @JvmStatic
        fun getInstance(): DateTimeFormats = DateTimeFormats()
    }

    /**
     * Parsing and output both use the device's default locale and time zone.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val fullDateFormat: SimpleDateFormat = SimpleDateFormat("MMM d, y h:mm a", Locale.getDefault())
    private val timeFormat: SimpleDateFormat = SimpleDateFormat("h:mm a", Locale.getDefault())

    /**
     * Null gives an empty string. Empty or unparseable input comes back unchanged, since the
     * ParseException is caught and the method falls through to return dateTime.
     */
    fun formatExpiryDate(context: Context, dateTime: String?): String {
        if (dateTime == null) {
            return ""
        }
        if (dateTime.isEmpty()) {
            return dateTime
        }
        try {
            val date: Date = dateFormat.parse(dateTime) ?: return dateTime
            val time: String = timeFormat.format(date)
            val fullDate = fullDateFormat.format(date)

            return when {
                date.isToday() -> {
                    when {
                        date.isWithinAnHour() -> {

                            val now = Date()
                            // Whole minutes until expiry, cut toward zero. An expiry 30.7 minutes
                            // from now gives 30, and one 20 minutes ago gives -20.
                            val diff = (date.time - now.time) / 1000 / 60
                            val diffString = diff.toString()
                            context.getString(R.string.template_within_an_hour, diffString)
                        }
                        else -> {
                            context.getString(R.string.template_today, time)
                        }
                    }
                }
                date.isYesterday() -> {
                    context.getString(R.string.template_yesterday, time)
                }
                else -> {
                    fullDate
                }
            }
        } catch (e: ParseException) {
        }

        return dateTime
    }

    private fun Date.isWithinAnHour(): Boolean {
        val now = System.currentTimeMillis()
        // Fractional hours, so anything from just under 1 hour ahead to 1 hour past
        // gives a value above -1 and up to 1.
        val diff = (now - this.time) / (1000f * 60 * 60)
        return diff <= 1 && diff > -1
    }

    private fun Date.isToday(): Boolean {
        return DateUtils.isToday(this.time)
    }

    private fun Date.isYesterday(): Boolean {
        val aDayBefore: Long = DateUtils.DAY_IN_MILLIS
        // Adding one day lands in today only if the time was yesterday; for example, 23:00
        // yesterday plus 24 hours is 23:00 today.
        return DateUtils.isToday(this.time + aDayBefore)
    }
}
