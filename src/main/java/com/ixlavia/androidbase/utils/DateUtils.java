/*
 * Turns a date into text with a SimpleDateFormat built fresh on each call, so no formatter is ever
 * shared between threads.
 */
package com.ixlavia.androidbase.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Formats a date with a SimpleDateFormat pattern such as "yyyy-MM-dd HH:mm:ss".
     */
    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
