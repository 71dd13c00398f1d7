/*
 * Chart value formatter that renders every value through FormatUtils.formatWithMaxDigits with a
 * limit of 4, ignoring the entry, the data set index and the viewport.
 */
package framework.tools.common;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import framework.tools.utils.FormatUtils;

public class DecimalValueFormatter implements IValueFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return FormatUtils.formatWithMaxDigits(value,4);
    }
}
