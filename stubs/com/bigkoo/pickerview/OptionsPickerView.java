// Stand-in for Android-PickerView 3.x (Bigkoo, com.bigkoo.pickerview), not served by any registry:
// the linked options picker (e.g. province / city / district). The first wheel shows the first
// list; the second the sub-list of the first wheel's item; the third the sub-list of both. Confirm
// tells the OnOptionsSelectListener the three indexes.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private final boolean cyclic1;
    private final boolean cyclic2;
    private final boolean cyclic3;

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private int option1;
    private int option2;
    private int option3;

    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.style);
        this.listener = builder.listener;
        this.cyclic1 = builder.cyclic1;
        this.cyclic2 = builder.cyclic2;
        this.cyclic3 = builder.cyclic3;
    }

    /** The three linked lists; the second and third may be null for fewer wheels. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        if (wheel1 != null) {
            applyOptions();
        }
    }

    /** The indexes the wheels show when the picker opens. */
    public void setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        if (wheel1 != null) {
            applyOptions();
        }
    }

    @Override
    protected void createWheels(LinearLayout wheels) {
        wheel1 = addWheel(wheels, null, cyclic1);
        wheel2 = addWheel(wheels, null, cyclic2);
        wheel3 = addWheel(wheels, null, cyclic3);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                option1 = newVal;
                option2 = 0;
                option3 = 0;
                applyOptions();
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                option2 = newVal;
                option3 = 0;
                applyOptions();
            }
        });
        wheel3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                option3 = newVal;
            }
        });
        applyOptions();
    }

    private void applyOptions() {
        List<T> first = options1Items;
        option1 = clampIndex(option1, first);
        setItems(wheel1, texts(first), option1);

        List<T> second = at(options2Items, option1);
        option2 = clampIndex(option2, second);
        setItems(wheel2, texts(second), option2);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);

        List<List<T>> thirdGroups = at(options3Items, option1);
        List<T> third = at(thirdGroups, option2);
        option3 = clampIndex(option3, third);
        setItems(wheel3, texts(third), option3);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static int clampIndex(int index, List<?> list) {
        if (list == null || list.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(list.size() - 1, index));
    }

    private static String[] texts(List<?> list) {
        if (list == null) {
            return new String[0];
        }
        String[] texts = new String[list.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = list.get(i);
            texts[i] = item == null ? "" : item.toString();
        }
        return texts;
    }

    @Override
    protected void onSubmit(View submitView) {
        if (listener != null) {
            listener.onOptionsSelect(option1, option2, option3, submitView);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private final Style style = new Style();
        private boolean cyclic1;
        private boolean cyclic2;
        private boolean cyclic3;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubmitText(String text) {
            style.submitText = text;
            return this;
        }

        public Builder setCancelText(String text) {
            style.cancelText = text;
            return this;
        }

        public Builder setTitleText(String text) {
            style.titleText = text;
            return this;
        }

        /** Text size (sp) of the confirm and cancel buttons. */
        public Builder setSubCalSize(int size) {
            style.buttonTextSize = size;
            return this;
        }

        public Builder setTitleSize(int size) {
            style.titleSize = size;
            return this;
        }

        public Builder setTitleColor(int color) {
            style.titleColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            style.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            style.cancelColor = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            style.titleBgColor = color;
            return this;
        }

        public Builder setBgColor(int color) {
            style.bgColor = color;
            return this;
        }

        /** Text size (sp) of the wheels' items. */
        public Builder setContentTextSize(int size) {
            style.contentTextSize = size;
            return this;
        }

        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            this.cyclic1 = cyclic1;
            this.cyclic2 = cyclic2;
            this.cyclic3 = cyclic3;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            style.outSideCancelable = cancelable;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<T>(this);
        }
    }
}
