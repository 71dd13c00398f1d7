/*
 * Turns numbers into display strings: floats go through a shared one-decimal DecimalFormat, so 0.5
 * gives ".5" and 12.34 gives "12.3".
 */
package framework.tools.utils;

import java.text.DecimalFormat;

public class NumberFormatter {
    private static final String UNITS[] = {"W","M","B"};
    private static DecimalFormat decimalFormat = new DecimalFormat(".0");

    public static String formatFloat(float result) {
        return "" + decimalFormat.format(result);
    }

    public static String formatInt(int result) {
        return result + "";
    }
}
