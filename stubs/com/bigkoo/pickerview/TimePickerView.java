// Stand-in for Android-PickerView 3.x (Bigkoo, com.bigkoo.pickerview), not served by any registry:
// the date picker. It shows year, month and day wheels inside the range set on the builder
// (setRange: whole years; setRangDate: from one day to another); confirm tells the
// OnTimeSelectListener the picked day at 00:00.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds the date picker from Android NumberPicker wheels and keeps the chosen day in one
 * Calendar, which each wheel change rereads, clamps into the range and pushes back into the wheel
 * ranges. The library's wheels, looks and builder options are not reproduced. setType ignores its
 * argument, so only the year, month and day wheels ever appear. In the library, the type chooses
 * which wheels are shown. The hour, minute and second labels from setLabel are stored but never
 * shown.
 */
public class TimePickerView extends BasePickerView {

    /** Which wheels are shown. */
    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final OnTimeSelectListener listener;
    private final boolean cyclic;
    private final String[] labels;
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected = Calendar.getInstance();

    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;

    private TimePickerView(Builder builder) {
        super(builder.context, builder.style);
        this.listener = builder.listener;
        this.cyclic = builder.cyclic;
        this.labels = builder.labels;
        this.start = builder.start;
        this.end = builder.end;
        clamp(selected);
    }

    /** The day the wheels show when the picker opens. */
    public void setDate(Calendar date) {
        selected.setTimeInMillis(date.getTimeInMillis());
        clamp(selected);
        if (yearWheel != null) {
            applySelected();
        }
    }

    private void clamp(Calendar day) {
        if (day.before(start)) {
            day.setTimeInMillis(start.getTimeInMillis());
        } else if (day.after(end)) {
            day.setTimeInMillis(end.getTimeInMillis());
        }
    }

    @Override
    protected void createWheels(LinearLayout wheels) {
        yearWheel = addWheel(wheels, labels[0], cyclic);
        monthWheel = addWheel(wheels, labels[1], cyclic);
        dayWheel = addWheel(wheels, labels[2], cyclic);
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readWheels();
                applySelected();
            }
        };
        yearWheel.setOnValueChangedListener(onChange);
        monthWheel.setOnValueChangedListener(onChange);
        dayWheel.setOnValueChangedListener(onChange);
        applySelected();
    }

    /** Takes the wheels' day, moved into the allowed range. */
    private void readWheels() {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue() - 1;
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(year, month, 1);
        int maxDay = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        day.set(Calendar.DAY_OF_MONTH, Math.min(dayWheel.getValue(), maxDay));
        clamp(day);
        selected.setTimeInMillis(day.getTimeInMillis());
    }

    /** Sets the wheels' ranges for the selected year and month, then their values. */
    private void applySelected() {
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH) + 1;
        setRange(yearWheel, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        yearWheel.setValue(year);

        int minMonth = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        setRange(monthWheel, minMonth, maxMonth);
        monthWheel.setValue(month);

        boolean startMonth = year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1;
        boolean endMonth = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1;
        int minDay = startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = endMonth ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(dayWheel, minDay, maxDay);
        dayWheel.setValue(selected.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void onSubmit(View submitView) {
        if (yearWheel != null) {
            readWheels();
        }
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        if (listener != null) {
            listener.onTimeSelect(day.getTime(), submitView);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private final Style style = new Style();
        private boolean cyclic;
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private Calendar start = dayStart(DEFAULT_START_YEAR, Calendar.JANUARY, 1);
        private Calendar end = dayStart(DEFAULT_END_YEAR, Calendar.DECEMBER, 31);

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Only YEAR_MONTH_DAY is offered. */
        public Builder setType(Type type) {
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setCancelColor(int color) {
            style.cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            style.submitColor = color;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            style.outSideCancelable = cancelable;
            return this;
        }

        /** Whole years from startYear to endYear. */
        public Builder setRange(int startYear, int endYear) {
            this.start = dayStart(startYear, Calendar.JANUARY, 1);
            this.end = dayStart(endYear, Calendar.DECEMBER, 31);
            return this;
        }

        /** From the day of startDate to the day of endDate. */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.start = dayStart(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH),
                    startDate.get(Calendar.DAY_OF_MONTH));
            this.end = dayStart(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH),
                    endDate.get(Calendar.DAY_OF_MONTH));
            return this;
        }

        /** Texts shown after the year, month, day, hour, minute and second wheels. */
        public Builder setLabel(String year, String month, String day, String hours, String mins,
                                String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }

        private static Calendar dayStart(int year, int month, int day) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month, day);
            return calendar;
        }
    }
}
