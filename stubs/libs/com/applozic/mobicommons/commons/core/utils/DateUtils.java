// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
package com.applozic.mobicommons.commons.core.utils;

import java.util.Calendar;

public final class DateUtils {

    private DateUtils() {
    }

    /** Whether the time (ms since the epoch) falls on today's date in the device's time zone. */
    public static boolean isSameDay(Long timestamp) {
        if (timestamp == null) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timestamp);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }
}
