/*
 * Formats epoch milliseconds with the given SimpleDateFormat pattern in the default locale and
 * time zone, building a new formatter on each call.
 */
package com.app.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String format(long timeMs, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMs));
    }
}
