/*
 * Formats epoch milliseconds as month.day time or as a year-month label, building a new
 * SimpleDateFormat on each call in the default time zone and locale.
 */
package framework.tools.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtils {
    public static String formatDotDateTime(long timeInMillis) {
        SimpleDateFormat format = new SimpleDateFormat("MM.dd HH:mm:ss");
        Date date = new Date(timeInMillis);
        return format.format(date);
    }

    public static String formatYearMonth(long timeInMillis) {
        // The pattern's quoted CJK characters are literal text, so only the year and the
        // zero-padded month vary.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        Date date = new Date(timeInMillis);
        return format.format(date);
    }
}
