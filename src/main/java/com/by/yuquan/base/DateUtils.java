/*
 * Formats dates with a new SimpleDateFormat on every call, in the default locale and time zone.
 */
package com.by.yuquan.base;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static final String DATE_TO_STRING_SHORT_PATTERN = "yyyy-MM-dd";
    public static final String DATE_TO_STRING_SHORT_PATTERN_3 = "yyyy-MM";

    public static String DateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 服务器时间为秒
     */
    public static String longToString(long time, String pattern) {
        // Seconds are multiplied by 1000 to get milliseconds, so 90 becomes 90000 ms after the
        // epoch.
        return DateToString(new Date(time * 1000), pattern);
    }
}
