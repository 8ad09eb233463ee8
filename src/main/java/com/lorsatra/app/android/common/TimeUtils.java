/*
 * Formats and compares timestamps for display. Most methods parse the server form yyyy-MM-dd
 * HH:mm:ss with a fresh SimpleDateFormat on each call, then reformat it or compare it with the
 * device clock, mostly in English and the default time zone. Relative labels ("Just now", "Today",
 * "Yesterday", "3 hrs ago") come from comparing against the current time. Several of the string
 * formatters return the raw input when parsing fails and an empty string for null, and the
 * converters return null, so callers always get something displayable or a null to test.
 */
package com.lorsatra.app.android.common;

import android.text.TextUtils;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TimeUtils {

    /**
     * Millisecond lengths (ONE_*) sit beside unit counts (SECONDS, MINUTES, HOURS), so ONE_MINUTE
     * is ONE_SECOND times 60 and ONE_DAY is 86,400,000 ms.
     */
    public static final long ONE_SECOND = 1000;
    public static final long SECONDS = 60;

    public static final long ONE_MINUTE = ONE_SECOND * 60;
    public static final long MINUTES = 60;

    public static final long ONE_HOUR = ONE_MINUTE * 60;
    public static final long HOURS = 24;

    public static final long ONE_DAY = ONE_HOUR * 24;
    private static final String HOURS_TXT = " hrs";
    private static final String MINUTES_TXT = " mins";
    private static final String AGO = " ago";
    private static final String JUST_NOW = "Just now";
    private static final String YESTERDAY = "Yesterday";
    private static final String H = "h";


    private TimeUtils() {
        //Hidden Constructor
    }

    /**
     * Builds a last-seen label from epoch milliseconds. A null argument throws
     * NullPointerException from unboxing in isSameDay, before the try block is reached.
     */
    public static String getDateAndTimeForLastSeen(Long milliSeconds) {
        boolean isToday = TimeUtils.isSameDay(milliSeconds);
        String dateTime = null;
        Date date = new Date(milliSeconds);
        SimpleDateFormat fmtOut = new SimpleDateFormat("EEE, MMM dd, yyyy", Locale.getDefault());
        try {
            if (isToday) {
                Date curDate = new Date();
                // A timestamp later than now gives a negative difference, which passes the first
                // test and shows "Just now".
                long diffInMs = curDate.getTime() - date.getTime();
                long diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(diffInMs);
                long diffInHours = TimeUnit.MILLISECONDS.toHours(diffInMs);
                // Both conversions truncate, so 90 seconds is 1 minute and still "Just now", 45
                // minutes gives "45 mins ago", and 3 h 20 min gives "3 hrs ago".
                if (diffInMinutes <= 1 && diffInHours == 0) {
                    dateTime = JUST_NOW;
                } else if (diffInMinutes <= 59 && diffInHours == 0) {
                    dateTime = diffInMinutes + MINUTES_TXT + AGO;
                } else if (diffInHours< 24) {
                    dateTime = diffInHours + HOURS_TXT + AGO;
                } else {
                    dateTime = fmtOut.format(date);
                }
            } else {
                // Reached only for other calendar days: the day before today shows "Yesterday" and
                // any other day shows the full weekday-and-date form.
                boolean isYesterday = isYesterday(milliSeconds);
                if (isYesterday) {
                    dateTime = YESTERDAY;
                } else {
                    dateTime = fmtOut.format(date);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateTime;
    }

    /**
     * Compares year and day-of-year of now and the given instant in the default time zone. Both
     * fields must match, because day-of-year alone repeats every year.
     */
    public static boolean isSameDay(Long milliSeconds) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        Date current = new Date();
        Date sent = new Date(milliSeconds);
        cal1.setTime(current);
        cal2.setTime(sent);

        boolean isSameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
        boolean isSameDay = cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);

        return isSameYear && isSameDay;
    }

    public static boolean isYesterday(Long milliSeconds) {
        Calendar cal1 = Calendar.getInstance();
        // Calendar.add rolls the year as well, so on the first day of a year the previous day is
        // matched against the previous year's last day.
        cal1.add(Calendar.DAY_OF_YEAR, -1);
        Date sent = new Date(milliSeconds);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(sent);

        boolean isSameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
        boolean isYesterday = cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);

        return isSameYear && isYesterday;
    }

    /**
     * Splits the epoch milliseconds of the parsed date into days, hours, minutes and seconds,
     * dropping zero parts. For example, 90,061,000 ms yields "1 day, 1 hour, 1 minute and 1
     * second". A parse failure returns the input string unchanged.
     */
    public static String millisToLongDHMS(String createdDate) {

        String beforeDate = createdDate;

        try {

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date time = format.parse(createdDate);
            long duration = time.getTime();
            StringBuilder res = new StringBuilder();
            long units = 0;
            if (duration >= ONE_SECOND) {
                units = duration / ONE_DAY;
                if (units > 0) {
                    duration -= units * ONE_DAY;
                    // The comma is added only if at least a minute remains, so no comma trails a
                    // final unit.
                    res.append(units).append(" day").append(units > 1 ? "s" : "")
                            .append(duration >= ONE_MINUTE ? ", " : "");
                }

                units = duration / ONE_HOUR;
                if (units > 0) {
                    duration -= units * ONE_HOUR;
                    res.append(units).append(" hour").append(units > 1 ? "s" : "")
                            .append(duration >= ONE_MINUTE ? ", " : "");
                }

                units = duration / ONE_MINUTE;
                if (units > 0) {
                    duration -= units * ONE_MINUTE;
                    res.append(units).append(" minute").append(units > 1 ? "s" : "");
                }

                // " and " goes in only when earlier text exists and whole seconds remain, so it
                // sits between minutes (or hours) and seconds.
                if (!res.toString().equals("") && duration >= ONE_SECOND) {
                    res.append(" and ");
                }

                units = duration / ONE_SECOND;
                if (units > 0) {
                    res.append(units).append(" second").append(units > 1 ? "s" : "");
                }

                return res.toString();
            } else {
                // Values below one second give the fixed text "0 second" instead of an empty
                // string.
                beforeDate = "0 second";
            }
        } catch (Exception e) {

        }
        return beforeDate;
    }


    /**
     * Gives "Today h:mm a" or "Yesterday h:mm a" for the two most recent device days, otherwise
     * "MMM d, y h:mm a". Null gives an empty string and unparsable input is returned as is.
     */
    public static String getDateInFormat(String inputDate) {
        String outputDate = null;
        try {
            if (inputDate == null) {
                return "";
            }
            SimpleDateFormat df_input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date date = df_input.parse(inputDate);

            SimpleDateFormat df_output = new SimpleDateFormat("MMM d, y h:mm a", Locale.ENGLISH);
            outputDate = df_output.format(date);

            SimpleDateFormat format_time = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
            String outputVal = format_time.format(date);

            if (isToday(date)) {
                outputDate = "Today" + " " + outputVal;
            } else {
                if (isYesterday(date)) {
                    outputDate = "Yesterday" + " " + outputVal;
                }
            }


        } catch (Exception e) {
            outputDate = inputDate;
        }
        return outputDate;
    }


    /**
     * Reformats to "d MMM yy, h:mm a", so 14:07:00 ends as ", 2:07 PM". There is no Today or
     * Yesterday substitution, and the same null and failure fallbacks apply.
     */
    public static String getDateInFormatForTxnHistoryDetails(String inputDate) {
        String outputDate = null;
        try {
            if (inputDate == null) {
                return "";
            }
            SimpleDateFormat df_input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date date = df_input.parse(inputDate);

            SimpleDateFormat df_output = new SimpleDateFormat("d MMM yy, h:mm a", Locale.ENGLISH);
            outputDate = df_output.format(date);

        } catch (Exception e) {
            outputDate = inputDate;
        }
        return outputDate;
    }


    /**
     * Adding one day's length and asking DateUtils whether that lands on today treats any instant
     * in the previous device day as yesterday.
     */
    private static boolean isYesterday(Date aDate) {
        return DateUtils.isToday(aDate.getTime() + DateUtils.DAY_IN_MILLIS);
    }

    private static boolean isToday(Date aDate) {
        return DateUtils.isToday(aDate.getTime());
    }


    /**
     * Parses the server form, formats it with milliseconds and a numeric zone offset, then parses
     * that string back. Any failure returns null.
     */
    public static Date getTimeInPoss(String date) {

        Date utcDate;
        String utcDateString;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date localDate = dateFormat.parse(date);
            dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:s.SSSZ", Locale.ENGLISH);
            utcDateString = dateFormat.format(localDate);
            utcDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:s.SSSZ", Locale.ENGLISH).parse(utcDateString);
            return utcDate;
        } catch (Exception e) {
            //There can be many unknown exceptions, let's not fail for the user
            return null;
        }
    }


    public static Date getTimeInPoss2(String date) {
        Date utcDate;
        try {
            // Expects a T separator, fractional milliseconds and a numeric offset after them.
            // Other shapes give null.
            utcDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:s.SSSZ", Locale.ENGLISH).parse(date);
            return utcDate;
        } catch (Exception e) {
            //There can be many unknown exceptions, let's not fail for the user
            return null;
        }

    }


    /**
     * Returns only the 12-hour clock with a zero-padded hour, so 14:07:00 becomes "02:07 PM". Null
     * is returned on failure.
     */
    public static String getTime(String date) {
        String formattedDate = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date localDate = dateFormat.parse(date);
            dateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            formattedDate = dateFormat.format(localDate);


            return formattedDate;
        } catch (Exception e) {
            //There can be many unknown exceptions, let's not fail for the user
            return null;
        }
    }

    /**
     * Formats into the same pattern that dateFromString parses, so the two methods round-trip a
     * Date at second precision.
     */
    public static String getFormatDateTime(final Date dateTime) {
        if (dateTime == null)
            return null;

        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(dateTime);
        } catch (Exception e) {
            //There can be many unknown exceptions, let's not fail for the user
            return null;
        }
    }

    /**
     * Converts a month abbreviation to its number while keeping day and year, so "Mar" becomes
     * "03". Null is returned on failure.
     */
    public static String getTime1(String date) {
        String formattedDate = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            Date localDate = dateFormat.parse(date);
            dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            formattedDate = dateFormat.format(localDate);


            return formattedDate;
        } catch (Exception e) {
            //There can be many unknown exceptions, let's not fail for the user
            return null;
        }
    }

    public static String getDateInFormatForTransferSuccessful(String inputDate) {
        String outputDate = null;
        try {
            if (inputDate == null) {
                return "";
            }

            SimpleDateFormat df_output = new SimpleDateFormat("dd MMM yy, hh:mm a", Locale.ENGLISH);
            // Uses the Date(String) constructor to parse, which throws IllegalArgumentException on
            // text it cannot read. That lands in the catch, so the input comes back unchanged.
            outputDate = df_output.format(new Date(inputDate));

        } catch (Exception e) {
            outputDate = inputDate;
        }
        return outputDate;
    }
    /**
     * Produces the same output pattern as the method above, but parses the server form yyyy-MM-dd
     * HH:mm:ss instead.
     */
    public static String getDateInFormatForTransferSuccessfulBakong(String inputDate) {
        String outputDate = null;
        try {
            if (inputDate == null) {
                return "";
            }

            SimpleDateFormat df_input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date date = df_input.parse(inputDate);

            SimpleDateFormat df_output = new SimpleDateFormat("dd MMM yy, hh:mm a", Locale.ENGLISH);
            outputDate = df_output.format(date);

        } catch (Exception e) {
            outputDate = inputDate;
        }
        return outputDate;
    }

    public static boolean areDatesInTheSameMonth(Date d1, Date d2) {
        // Year plus two-digit month forms one key, so equal strings mean the same month of the
        // same year. A null date throws instead of returning false.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyMM", Locale.ENGLISH);

        String s1 = formatter.format(d1);
        String s2 = formatter.format(d2);

        return s1.equals(s2);
    }

    public static Date dateFromString(final String dateTime) {
        // TextUtils.isEmpty covers both null and "", and either one returns null without parsing.
        if (TextUtils.isEmpty(dateTime))
            return null;

        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(dateTime);
        } catch (Exception e) {
            //There can be many unknown exceptions, let's not fail for the user
            return null;
        }
    }

    /**
     * With time false the clock part is omitted and outputVal stays empty, so recent dates read
     * "Today " or "Yesterday " with a trailing space.
     */
    public static String getDefaultDateFormat(String inputDate, boolean time) {
        String outputDate = null;
        try {
            if (inputDate == null) {
                return "";
            }
            SimpleDateFormat df_input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date date = df_input.parse(inputDate);
            String pattern = time ? "MMM d, y h:mm a" : "MMM d, y";
            SimpleDateFormat df_output = new SimpleDateFormat(pattern, Locale.ENGLISH);
            outputDate = df_output.format(date);

            String outputVal = "";

            if (time) {
                SimpleDateFormat format_time = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
                outputVal = format_time.format(date);
            }


            String displayDate = "";


            if (isToday(date)) {
                displayDate = "Today" + " " + outputVal;
            } else {
                if (isYesterday(date)) {
                    displayDate = "Yesterday" + " " + outputVal;
                } else {
                    displayDate = outputDate;
                }
            }


            outputDate = displayDate;


        } catch (Exception e) {
            outputDate = inputDate;
        }
        return outputDate;
    }


    /**
     * Gives the full month name and four-digit year, for example "March" followed by the year.
     */
    public static String getMonthAndYearFormat(String inputDate) {
        String outputDate = null;
        try {
            if (inputDate == null) {
                return "";
            }
            SimpleDateFormat df_input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date date = df_input.parse(inputDate);
            SimpleDateFormat df_output = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
            outputDate = df_output.format(date);

        } catch (Exception e) {
            outputDate = inputDate;
        }
        return outputDate;
    }

    /**
     * Picks the largest unit that fits, using 365-day years and 30-day months. For example, 45
     * days gives "1 month ago" and 400 days gives "1 year ago". Under a second gives "0 second
     * ago".
     */
    public static String getDurationFromADate(String inputDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        long currentMillis = System.currentTimeMillis();
        try {
            Date date = formatter.parse(inputDate);
            long differenceMillis = currentMillis - date.getTime();
            if (differenceMillis >= TimeUnit.DAYS.toMillis(365)) {
                long result = differenceMillis / TimeUnit.DAYS.toMillis(365);
                return result + " year" + (result > 1 ? "s" : "") + " ago";
            } else if (differenceMillis >= TimeUnit.DAYS.toMillis(30)) {
                long result = differenceMillis / TimeUnit.DAYS.toMillis(30);
                return result + " month" + (result > 1 ? "s" : "") + " ago";
            } else if (differenceMillis >= TimeUnit.DAYS.toMillis(1)) {
                long result = differenceMillis / TimeUnit.DAYS.toMillis(1);
                return result + " day" + (result > 1 ? "s" : "") + " ago";
            } else if (differenceMillis >= TimeUnit.HOURS.toMillis(1)) {
                long result = differenceMillis / TimeUnit.HOURS.toMillis(1);
                return result + " hour" + (result > 1 ? "s" : "") + " ago";
            } else if (differenceMillis >= TimeUnit.MINUTES.toMillis(1)) {
                long result = differenceMillis / TimeUnit.MINUTES.toMillis(1);
                return result + " minute" + (result > 1 ? "s" : "") + " ago";
            } else {
                long result = differenceMillis / TimeUnit.SECONDS.toMillis(1);
                return result + " second" + (result > 1 ? "s" : "") + " ago";
            }
        } catch (ParseException e) {
            // Only a ParseException reaches this fallback. getDateInFormat then returns the input
            // itself if it also fails to parse.
            return getDateInFormat(inputDate);
        }
    }

}
