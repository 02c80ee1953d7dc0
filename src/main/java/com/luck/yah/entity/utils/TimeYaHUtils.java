package com.luck.yah.entity.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers: times are epoch milliseconds, formatted with Western digits (Locale.US).
 */
public class TimeYaHUtils {

    /**
     * Day first, then month, then a four-digit year.
     */
    public static final String DATE_FORMAT_DATE = "dd/MM/yyyy";

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    /**
     * A new SimpleDateFormat each call, since that class is not thread-safe; the device time zone
     * applies. A null time throws NullPointerException when unboxed.
     */
    public static String getTime(Long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }

    /**
     * Parses text in the given pattern; text that does not match gives 0.
     */
    public static long getLongTime(String text, String pattern) {
        try {
            // Only ParseException is caught; null text still throws.
            return new SimpleDateFormat(pattern, Locale.US).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Compares calendar days in the device time zone, not a 24-hour window: 23:59 and 00:01 of the
     * next day are different days.
     */
    public static boolean isToday(long time) {
        return getTime(time, "yyyyMMdd").equals(getTime(getCurrentTimeInLong(), "yyyyMMdd"));
    }

    /**
     * List time: only the clock time for today, the date and time otherwise.
     */
    public static String buildTimeTextYaH(long time) {
        return getTime(time, isToday(time) ? "HH:mm" : "yyyy/MM/dd HH:mm");
    }

    /**
     * Expiry date of a VIP membership.
     */
    public static String formatTimeARUserYaH(long time) {
        return getTime(time, "yyyy/MM/dd");
    }
}
