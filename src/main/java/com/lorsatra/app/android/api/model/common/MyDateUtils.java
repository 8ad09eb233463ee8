package com.lorsatra.app.android.api.model.common;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Time labels of chat messages.
 */
public final class MyDateUtils {

    private MyDateUtils() {
    }

    /**
     * How long ago a message was sent: the "just now" text under a minute, the minutes plural
     * under an hour, the hours plural under a day, and the date and time after that. A null time
     * gives "".
     *
     * @param timeMillis when the message was created, in milliseconds since the epoch
     */
    public static String getFormattedDateAndTime(Context context, Long timeMillis, int justNowRes,
                                                 int minutesPluralRes, int hoursPluralRes) {
        if (timeMillis == null) {
            return "";
        }
        final long elapsed = Math.max(0, System.currentTimeMillis() - timeMillis);
        if (elapsed < TimeUnit.MINUTES.toMillis(1)) {
            return context.getString(justNowRes);
        }
        if (elapsed < TimeUnit.HOURS.toMillis(1)) {
            final int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(elapsed);
            return context.getResources().getQuantityString(minutesPluralRes, minutes, minutes);
        }
        if (elapsed < TimeUnit.DAYS.toMillis(1)) {
            final int hours = (int) TimeUnit.MILLISECONDS.toHours(elapsed);
            return context.getResources().getQuantityString(hoursPluralRes, hours, hours);
        }
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date(timeMillis));
    }
}
