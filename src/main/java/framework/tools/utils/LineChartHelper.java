/*
 * Configures a LineChart for one or more series of y values plotted against string x labels.
 * setupLineChart styles the x axis, the left y axis and the legend. bindLineData then builds one
 * data set per series, either by refilling the chart's existing data sets or by creating styled
 * new ones, and the chart's dragging and scaling are turned off before the x animation runs.
 * showSingleLine wraps a single series into the list form setupLineChart expects.
 */
package framework.tools.utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.bramevio.ydgj.R;

import framework.tools.common.ChartMarkerView;
import framework.tools.common.DecimalValueFormatter;
import framework.tools.common.LabelAxisFormatter;

import java.util.ArrayList;
import java.util.List;

public class LineChartHelper {

    public static final int[] PALETTE = new int[] {
            Color.rgb(181, 194, 202), Color.rgb(129, 216, 200), Color.rgb(241, 214, 145),
            Color.rgb(108, 176, 223), Color.rgb(195, 221, 155), Color.rgb(251, 215, 191),
            Color.rgb(237, 189, 189), Color.rgb(172, 217, 243)
    };
    /**
     * Default line and circle colours, cycled by series index modulo 3 when no colours are passed.
     */
    public static final int[] LINE_COLORS = new int[] {
            Color.rgb(140, 210, 118), Color.rgb(159, 143, 186), Color.rgb(233, 197, 23)
    };
    /**
     * Fill colours under the line, used only when the chart has a single series.
     */
    public static final int[] FILL_COLORS = new int[] {
            Color.rgb(226, 237, 253),Color.rgb(246, 234, 208), Color.rgb(235, 228, 248)
    };

    public static void showSingleLine(LineChart chart,
                                      List<String> xValues, List<Float> yValues,
                                      String seriesName,
                                      boolean isRt) {
        List<List<Float>> yList = new ArrayList<>();
        yList.add(yValues);
        List<String> seriesNames = new ArrayList<>();
        seriesNames.add(seriesName);
        setupLineChart(chart, xValues, yList, seriesNames, isRt, null);
    }

    /**
     * isRt hides the left axis labels here and, passed on as onlyOneCount, turns on value labels
     * in bindLineData. xValues and every y series are matched by position: the j-th y value is
     * plotted at x = j and labelled by the j-th x string.
     */
    public static void setupLineChart(
            LineChart lineChart,
            List<String> xValues,
            List<List<Float>> yValues,
            List<String> seriesNames,
            boolean isRt,
            int[] colors) {
        //设置不展示description
        lineChart.getDescription().setEnabled(false);
        lineChart.setPinchZoom(true);

        //自定义Marker
        ChartMarkerView chartMarkerView = new ChartMarkerView(
                lineChart.getContext(), R.layout.custom_marker_view);
        lineChart.setMarker(chartMarkerView);
        //自定义X坐标轴样式
        LabelAxisFormatter lAxisFormatter = new LabelAxisFormatter(xValues);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 with a label count equal to xValues.size() keeps one label per integer x
        // position, which is how entries are indexed in bindLineData.
        xAxis.setGranularity(1f);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(lineChart.getContext().getResources()
                .getColor(R.color.half_gray_text_color));
        xAxis.setLabelCount(xValues.size());
        xAxis.setValueFormatter(lAxisFormatter);
        xAxis.setYOffset(10);

        //自定义Y轴样式
        YAxis leftYAxis = lineChart.getAxisLeft();
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftYAxis.setDrawGridLines(true);
        if (isRt) {
            leftYAxis.setDrawLabels(false);
        }
        leftYAxis.needsOffset();
        leftYAxis.setXOffset(22);
        leftYAxis.setYOffset(8);
        // The axis is pinned to start at zero, and the zero top and bottom spaces below add no
        // padding beyond the data range.
        leftYAxis.setAxisMinimum(0);
        leftYAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Zero gets no label, values strictly between 0 and 1 use two decimals, and
                // anything else goes through formatRoundedCount; 0.35 takes the second branch,
                // 12.7 the third.
                if (value == 0) {
                    return "";
                } else if (value < 1 && value > 0) {
                    return FormatUtils.formatTwoDecimals(value);
                }
                return FormatUtils.formatRoundedCount(value);
            }
        });
        leftYAxis.setTextColor(lineChart.getContext().getResources()
                .getColor(R.color.half_gray_text_color));
        leftYAxis.setGridColor(Color.rgb(220, 220, 220));
        leftYAxis.setSpaceTop(0);
        leftYAxis.setSpaceBottom(0);
        // Forced label count: exactly five labels spread evenly from the axis minimum to its
        // maximum.
        leftYAxis.setLabelCount(5, true);
        //右轴不用展示
        YAxis rightYAxis = lineChart.getAxisRight();
        rightYAxis.setEnabled(false);

        //自定义图例样式
        Legend legend = lineChart.getLegend();
        legend.setEnabled(true);
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
        legend.setXOffset(15);
        legend.setYOffset(-5);
        // A zero form size draws the legend as text only, with no colour key beside each series
        // name.
        legend.setFormSize(0f);
        legend.setDrawInside(true);
        legend.setTextSize(15f);
        legend.setTextColor(lineChart.getContext().getResources().getColor(R.color.black_text));
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        legend.setXEntrySpace(-10f);
        legend.setYEntrySpace(-10f);

        // Data is bound after the axes are styled; the calls that follow disable dragging and
        // scaling and run a 500 ms x animation on every call.
        bindLineData(lineChart, yValues, seriesNames, isRt, colors);

        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getAxisLeft().setEnabled(true);
        lineChart.setExtraOffsets(10f, 30f, 20f, 10f);
        lineChart.animateX(500);
    }

    private static void bindLineData(LineChart lineChart,
                                     List<List<Float>> yValues,
                                     List<String> seriesNames,
                                     boolean onlyOneCount,
                                     int[] colors) {
        // Each series becomes a list of Entry with x equal to the value's position, so series of
        // different lengths simply end at different x.
        List<List<Entry>> entriesList = new ArrayList<>();
        for (int i = 0; i < yValues.size(); i++) {
            List<Entry> testValues = new ArrayList<>();
            for (int j = 0, size = yValues.get(i).size(); j < size; ++j) {
                testValues.add(new Entry(j, yValues.get(i).get(j)));
            }
            entriesList.add(testValues);
        }
        // When the chart already holds data sets, only their values and labels are replaced by
        // index and their styling is kept; yValues and seriesNames must have at least as many
        // entries as there are existing sets.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            for (int i = 0; i < lineChart.getData().getDataSetCount(); i++) {
                LineDataSet lineDataSet =
                        (LineDataSet) lineChart.getData().getDataSetByIndex(i);
                lineDataSet.setValues(entriesList.get(i));
                lineDataSet.setLabel(seriesNames.get(i));
            }
            // The first call recomputes the data's min and max, and the second makes the chart
            // recalculate its axes before redrawing.
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();

            for (int i = 0; i < entriesList.size(); i++) {
                //创建一个数据集,并给它一个类型
                LineDataSet lineDataSet =
                        new LineDataSet(entriesList.get(i), seriesNames.get(i));
                if (colors != null) {
                    // Passed colours are indexed modulo the number of series, so the array needs
                    // at least as many colours as there are series; with two series, colors[0] and
                    // colors[1] are used.
                    lineDataSet.setColor(colors[i % entriesList.size()]);
                    lineDataSet.setCircleColor(colors[i % entriesList.size()]);
                    lineDataSet.setCircleColorHole(Color.WHITE);
                } else {
                    lineDataSet.setColor(LINE_COLORS[i % 3]);
                    lineDataSet.setCircleColor(LINE_COLORS[i % 3]);
                    lineDataSet.setCircleColorHole(Color.WHITE);
                }

                // Filling is applied only for a single series, which always takes FILL_COLORS[0].
                if (entriesList.size() == 1) {
                    lineDataSet.setDrawFilled(true);
                    lineDataSet.setFillColor(FILL_COLORS[i % 3]);
                }

                // Applied after the choice above, so every set ends up with this line and circle
                // colour.
                lineDataSet.setCircleColor(Color.rgb(59, 135, 239));
                lineDataSet.setColor(Color.rgb(59, 135, 239));
                lineDataSet.setCircleRadius(4f);
                lineDataSet.setCircleHoleRadius(2f);
                lineDataSet.setLineWidth(2f);
                // A transparent highlight colour, so no highlight line is seen.
                lineDataSet.setHighLightColor(Color.TRANSPARENT);
                lineDataSet.setCircleColorHole(Color.rgb(255, 255, 255));
                dataSets.add(lineDataSet);
            }
            LineData lineData = new LineData(dataSets);
            // With onlyOneCount, value labels are drawn at size 24; otherwise values are hidden.
            if (onlyOneCount) {
                lineData.setValueTextSize(24f);
                lineData.setValueFormatter(new IValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                                    ViewPortHandler viewPortHandler) {
                        return FormatUtils.formatTwoDecimals(value);
                    }
                });
            } else {
                lineData.setDrawValues(false);
            }
            // Set after the branch above, so this formatter is the one in effect whenever values
            // are drawn.
            lineData.setValueFormatter(new DecimalValueFormatter());
            lineChart.setData(lineData);
        }
    }
}
