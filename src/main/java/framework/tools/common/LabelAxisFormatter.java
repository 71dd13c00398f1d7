/*
 * Axis formatter that maps an axis position to a label from the list it was given.
 */
package framework.tools.common;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class LabelAxisFormatter implements IAxisValueFormatter {
    private List<String> labels;

    public LabelAxisFormatter(List<String>labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The float is truncated to an index, so 2.7 shows labels.get(2); positions at or past the
        // list size get null.
        return labels.size() >(int) value ? labels.get((int) value) : null;

    }
}
