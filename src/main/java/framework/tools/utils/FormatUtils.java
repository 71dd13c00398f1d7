/*
 * Static display helpers with no shared state except four ThreadLocal date formatters, each
 * created lazily on a thread's first get(). Date helpers turn epoch milliseconds or Dates into
 * text in the default time zone and locale. Number helpers round, strip zeros or add grouping
 * through NumberFormat and DecimalFormat. Span helpers build SpannableStrings that draw drug-type
 * icons or resize parts of a price. Further helpers wrap HTML fragments for web views, join maps
 * into a JSON array string, and check blank text, phone numbers and date ranges. The methods can
 * be called in any order.
 */
package framework.tools.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import com.bramevio.ydgj.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class FormatUtils {

    private static final Pattern EMAIL_PATTERN = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
    private static final Pattern IMAGE_PATTERN = Pattern.compile(".*?(gif|jpeg|png|jpg|bmp)");
    private static final Pattern URL_PATTERN = Pattern.compile("^(https|http)://.*?$(net|com|.com.cn|org|me|)");
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1[0-9]{10,10}");

    /**
     * SimpleDateFormat keeps mutable parse and format state, so each thread gets its own instance
     * from initialValue() rather than sharing one static formatter.
     */
    private static final ThreadLocal<SimpleDateFormat> DATE_TIME_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat createFormat() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }

        @Override
        protected SimpleDateFormat initialValue() {
            return createFormat();
        }
    };
    private static final ThreadLocal<SimpleDateFormat> MINUTE_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat createFormat() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm");
        }

        @Override
        protected SimpleDateFormat initialValue() {
            return createFormat();
        }
    };
    private static final ThreadLocal<SimpleDateFormat> SHORT_DATE_TIME_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat createFormat() {
            return new SimpleDateFormat("MM-dd HH:mm:ss");
        }

        @Override
        protected SimpleDateFormat initialValue() {
            return createFormat();
        }
    };
    private static final ThreadLocal<SimpleDateFormat> DATE_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat createFormat() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }

        @Override
        protected SimpleDateFormat initialValue() {
            return createFormat();
        }
    };

    /**
     * Each placeholder character is covered by one CenteredImageSpan, so the icon draws in its
     * place. The trailing space has no span and shows as a gap before any following text. Type 1
     * gives prescription_icon then otc, 2 gives rx, 3 gives prescription_icon then rx, 4 gives
     * otc. Any other type returns null.
     */
    public static SpannableString createDrugIconSpan(Context context, int type) {
        CenteredImageSpan span = null;
        SpannableString msp = null;
        if (type == 1) {
            span = new CenteredImageSpan(context, R.mipmap.prescription_icon);
            String content = "*! ";
            msp = new SpannableString(content);
            msp.setSpan(span, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

            CenteredImageSpan span1 = new CenteredImageSpan(context, R.mipmap.otc);
            msp.setSpan(span1, 1, 2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (type == 2) {
            String content = "* ";
            msp = new SpannableString(content);
            span = new CenteredImageSpan(context, R.mipmap.rx);
            msp.setSpan(span, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (type == 3) {
            span = new CenteredImageSpan(context, R.mipmap.prescription_icon);
            String content = "*! ";
            msp = new SpannableString(content);
            msp.setSpan(span, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

            CenteredImageSpan span1 = new CenteredImageSpan(context, R.mipmap.rx);
            msp.setSpan(span1, 1, 2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (type == 4) {
            String content = "* ";
            msp = new SpannableString(content);

            span = new CenteredImageSpan(context, R.mipmap.otc);
            msp.setSpan(span, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return msp;
    }

    public static SpannableString applyPriceSpans(SpannableString msp) {
        // Span ends are exclusive, so 0 to "￥".length() (1) covers only the first character,
        // whatever it is.
        msp.setSpan(new AbsoluteSizeSpan(AutoUtils.getPercentWidthSizeBigger(24)), 0, "￥".length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);

        int ind = msp.toString().indexOf(".");
        // Only the first "." matters: for "￥12.50" the span covers ".50", leaving "12" at its
        // default size.
        if (ind > -1) {
            msp.setSpan(new AbsoluteSizeSpan(AutoUtils.getPercentWidthSizeBigger(24)), ind, msp.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return msp;
    }

    /**
     * Rounds half-up to two places in the default locale, so 2.005 becomes "2.00" or "2.01"
     * depending on its binary value.
     */
    public static String formatTwoDecimals(double i) {
        return String.format("%.2f", i);
    }

    /**
     * 最多保留位小数，去掉末尾的0
     */
    public static String formatWithMaxDigits(double i, int maxFractionDigits) {
        // Grouping is turned off so the integer part has no separators. Only the text after the
        // "." is examined.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(maxFractionDigits);
        nf.setGroupingUsed(false);
        String out = nf.format(i);
        if (out.contains(".")) {
            String start = out.split("\\.")[0];
            String end = out.split("\\.")[1];
            // Scans from the last fractional digit back to the first non-zero digit and cuts
            // there. An all-zero fraction returns just the integer part.
            for (int j = end.length(); j > 0; j--) {
                String last = end.substring(j - 1, j);
                if (!last.equals("0")) {
                    return start + "." + end.substring(0, j);
                }
            }
            return start;
        }
        return out;
    }

    /**
     * 大于10时四舍五入到十位
     */
    public static String formatRoundedCount(float count) {

        // Counts above 10 are rounded to an int and then to the nearest ten: 12345 gives 12345,
        // then 1234.5 rounds to 1235, giving "12,350". Counts of 10 or less keep their value, and
        // DecimalFormat rounds them to a whole number.
        if (count > 10) {
            int i = Math.round(count);
            int round = Math.round(i / 10F) * 10;
            count = round;
        }

        // Zero returns "0" directly, without the formatter.
        if (count == 0)
            return "0";
        DecimalFormat format = new DecimalFormat("#,###");
        return format.format(count);
    }

    public static String formatCount(int count) {
        // Zero and negative counts come back as plain String.valueOf text with no grouping.
        // Positive ones are grouped, e.g. 1234567 gives "1,234,567".
        if (count <= 0)
            return String.valueOf(count);
        DecimalFormat format = new DecimalFormat("#,###");
        return format.format(count);
    }

    public static String formatYearMonth(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        Date date = calendar.getTime();
        // Builds a new formatter per call instead of using a ThreadLocal, so it is used only
        // within this call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    public static String formatDate(Date date) {
        return DATE_FORMAT.get().format(date);
    }

    public static String formatDate(long timeInMillis) {
        return DATE_FORMAT.get().format(timeInMillis);
    }

    /**
     * Every map is followed by a comma, then the final comma is overwritten with ']'. Two maps
     * give "[{..},{..}]". A null or empty list gives "[]".
     */
    public static String toJsonArrayString(List<Map<String, Object>> objects) {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        if (objects != null && objects.size() > 0) {
            for (Map<String, Object> map : objects) {
                builder.append(new JSONObject(map));
                builder.append(",");
            }
            int index = builder.length() - 1;
            builder.setCharAt(index, ']');
        } else {
            builder.append("]");
        }
        return builder.toString();
    }

    public static Date parseDateTime(String dateTimeStr) {
        return parseDate(dateTimeStr, DATE_TIME_FORMAT.get());
    }

    /**
     * A ParseException is swallowed and null is returned, so callers must check for null rather
     * than catch.
     */
    public static Date parseDate(String date, SimpleDateFormat simpleDateFormat) {
        Date calendar = null;
        try {
            calendar = simpleDateFormat.parse(date);
        } catch (ParseException e) {
        }
        return calendar;
    }

    /**
     * 是否在90天内
     *
     * @param startTime
     * @param endTime
     */
    public static boolean isWithin90Days(String startTime, String endTime) {
        // Null or blank arguments return false before any parsing.
        if (isBlank(startTime) || isBlank(endTime)) {
            return false;
        }
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd");
            Date date = simpleDateFormat.parse(startTime);
            Date date2 = simpleDateFormat.parse(endTime);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            long time1 = cal.getTimeInMillis();
            cal.setTime(date2);
            long time2 = cal.getTimeInMillis();
            // Integer division truncates partial days. The result is 91 days for a gap of 91 full
            // days, which exceeds 90 and returns false. An end before the start gives a negative
            // count, which returns true.
            long between_days = (time2 - time1) / (1000 * 3600 * 24);
            if (Integer.parseInt(String.valueOf(between_days)) > 90) {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static String formatMoney(double amount) {
        // Zero and negative amounts skip formatting and show the raw double, e.g. 0 gives "0.0".
        // Positive amounts always show two decimals with grouping: 1234.5 gives "1,234.50".
        if (amount <= 0)
            return String.valueOf(amount);
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(amount);
    }

    public static String formatMoney(float amount) {
        // Unlike the double overload, only exact zero is special-cased, as "0". Negative floats
        // are formatted with grouping and two decimals.
        if (amount == 0)
            return "0";
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(amount);
    }

    public static String formatShortDateTime(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        Date date = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        return format.format(date);
    }

    public static boolean isBlank(String s) {
        // Only space, tab, carriage return and line feed count as blank. Other whitespace
        // characters make the string non-blank.
        if (s == null || "".equals(s))
            return true;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    public static String formatMinute(long timeInMillis) {
        return MINUTE_FORMAT.get().format(timeInMillis);
    }

    public static boolean isPhoneNumber(String value) {
        // Whitespace-only input is rejected, but the value is not trimmed before matching, so
        // surrounding spaces make a real number fail. matches() needs the whole string to be 1
        // followed by exactly ten digits.
        if (value == null || value.trim().length() == 0) {
            return false;
        }
        Matcher m = PHONE_PATTERN.matcher(value);
        return m.matches();
    }

    //138****0000
    public static String maskPhoneNumber(String phoneNumber) {
        // Each 11-digit run keeps its first three and last four digits, with the middle four
        // replaced by asterisks. Strings with no such run come back unchanged, and a null argument
        // throws NullPointerException.
        String newPhoneNum = phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        return newPhoneNum;
    }

    /**
     * The fragment is inserted as is. The viewport meta fits the page to the device width, and the
     * img rule stretches images to at least the full width and 300px high.
     */
    public static String wrapHtml(String htmlStr) {
        StringBuilder builder = new StringBuilder();
        builder.append("<html>")
                .append("<head>")
                .append("<meta content=\"width=device-width, initial-scale=1, minimum-scale=1\" name=\"viewport\" /> ")
                .append("<style>img{max-height: 100% ; width:auto; height:auto; min-width:100% ; min-height : 300px}</style>")
                .append("</head>")
                .append("<body>").append(htmlStr).append("</body></html>");
        return builder.toString();
    }

    public static String fixVideoTags(String html) {
        // The replacements apply to the whole string, so every single quote, even inside text,
        // becomes a double quote.
        return html.replaceAll("<video", "<video class=\"video-js vjs-default-skin\"").replaceAll("'", "\"");
    }

    /**
     * Sets the text colour on both the style block and the body, and sets a background colour on
     * the body.
     */
    public static String wrapHtmlWithStyle(String content) {
        String htmlStr = "<html>" +
                "<head>" +
                "<meta content=\"width=device-width, initial-scale=1, minimum-scale=1\" name=\"viewport\" /> " +
                "<style type=\"text/css\">\n" +
                "body {color:#AA7D2A}\n" +
                "</style></head>" +
                "<body style=\"background-color:#ffe29d;font-color:#AA7D2A\">" + content + "</body></html>";
        return htmlStr;
    }

    /**
     * Builds the span from a raw string and sizes the first character and everything from the
     * first "." on.
     */
    public static SpannableString createPriceSpannable(String num) {
        SpannableString msp = new SpannableString(num);
        msp.setSpan(new AbsoluteSizeSpan(AutoUtils.getPercentWidthSizeBigger(24)), 0, "￥".length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);

        int ind = msp.toString().indexOf(".");
        if (ind > -1) {
            msp.setSpan(new AbsoluteSizeSpan(AutoUtils.getPercentWidthSizeBigger(24)), ind, num.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        return msp;
    }

}
