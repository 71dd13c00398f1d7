/*
 * Shows a drop-down panel for choosing a range of days. Tapping either text field opens its own
 * year-month-day picker, and a pick stores the date and shows it formatted. The one button has two
 * modes, held in sureMode. In confirm mode it checks that both dates are set, that the end is not
 * before the begin and that FormatUtils.isWithin90Days accepts the pair; it then hands the two
 * formatted strings to the listener and dismisses. Each dismiss switches to reset mode if either
 * field shows text, and in reset mode the button clears both dates and reports two empty strings.
 */
package com.bramevio.ydgj.mvp.view.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.bramevio.ydgj.R;

import framework.tools.click.DebouncedClickListener;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.FormatUtils;

import java.util.Calendar;
import java.util.Date;

public class StataicsTimeFilterPop extends PopupWindow {
    OnFilterListener listener;
    @BindView(R.id.tv_time_begin)
    TextView tvTimeBegin;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.btn_sure)
    Button btnSure;
    private Context context;
    /**
     * These stay null until a picker reports a pick and become null again after a reset; the
     * button checks these fields, not the text views, when it validates.
     */
    private Date beginDate, endDate;
    /**
     * Both pickers are built once in setupPickers and reused every time the panel opens.
     */
    private TimePickerView beginPicker, endPicker;
    private View contentView;
    // true while the button confirms the range, false while it resets it
    private boolean sureMode = true;

    public StataicsTimeFilterPop(Context context) {
        super(context);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_order_time_filter_pop, null);
        ButterKnife.bind(this, contentView);
        contentView.setFocusableInTouchMode(true);
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable(0x00088000));
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // The panel is neither focusable nor outside-touchable, so a tap outside it does not
        // dismiss it; it closes through the button or a caller's dismiss.
        setFocusable(false);
        setOutsideTouchable(false);
        update();
        setAnimationStyle(R.style.AnimationDown);
        // This call must follow ButterKnife.bind, because setupPickers uses the bound text views
        // and button.
        setupPickers();
    }

    private void setupPickers() {
        Calendar startCalendar = Calendar.getInstance();
        // Both pickers share this fixed lower bound and stop at the current time, so no future day
        // can be picked.
        startCalendar.setTime(FormatUtils.parseDateTime("2017-01-01 00:00:00"));
        beginPicker = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                beginDate = date;
                tvTimeBegin.setText(FormatUtils.formatDate(beginDate));
                // Picking a new date while the button offers reset turns it back into a confirm
                // button, so the next press validates the new range instead of clearing it.
                if (!sureMode) {
                    btnSure.setText(context.getString(R.string.btn_sure));
                    sureMode = true;
                }
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .isCyclic(false)
                .setCancelColor(context.getResources().getColor(R.color.base_color))
                .setSubmitColor(context.getResources().getColor(R.color.base_color))
                .setOutSideCancelable(true)
                .setRangDate(startCalendar, Calendar.getInstance())
                .setLabel("", "", "", "", "", "")
                .build();
        // The picker opens on today's date until the user picks another.
        beginPicker.setDate(Calendar.getInstance());

        endPicker = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                endDate = date;
                tvTimeEnd.setText(FormatUtils.formatDate(endDate));
                if (!sureMode) {
                    btnSure.setText(context.getString(R.string.btn_sure));
                    sureMode = true;
                }
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .isCyclic(false)
                .setCancelColor(context.getResources().getColor(R.color.base_color))
                .setSubmitColor(context.getResources().getColor(R.color.base_color))
                .setOutSideCancelable(true)
                .setRangDate(startCalendar, Calendar.getInstance())
                .setLabel("", "", "", "", "", "")
                .build();
        endPicker.setDate(Calendar.getInstance());
        tvTimeBegin.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Each field toggles its own picker and closes the other one first, so these
                // handlers never leave both pickers open.
                if (beginPicker.isShowing()) {
                    beginPicker.dismiss();
                } else {
                    if (endPicker.isShowing()) {
                        endPicker.dismiss();
                    }
                    beginPicker.show();
                }
            }
        });
        tvTimeEnd.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (endPicker.isShowing()) {
                    endPicker.dismiss();
                } else {
                    if (beginPicker.isShowing()) {
                        beginPicker.dismiss();
                    }
                    endPicker.show();
                }
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (beginPicker.isShowing()) {
                    beginPicker.dismiss();
                }
                if (endPicker.isShowing()) {
                    endPicker.dismiss();
                }
            }
        });
        this.btnSure.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Any open picker is closed before the result is handled, even when validation
                // below fails and the panel stays open.
                if (beginPicker.isShowing()) {
                    beginPicker.dismiss();
                }
                if (endPicker.isShowing()) {
                    endPicker.dismiss();
                }
                // Element 0 holds the begin date and element 1 the end date; each is either a
                // formatted date or empty.
                String[] range = new String[2];
                // In reset mode both fields and both dates are cleared, an empty range is
                // reported, and the button returns to confirm mode.
                if (!sureMode) {
                    tvTimeBegin.setText("");
                    tvTimeEnd.setText("");
                    beginDate = null;
                    endDate = null;
                    range[0] = "";
                    range[1] = "";
                    sureMode = true;
                    btnSure.setText(context.getString(R.string.btn_sure));
                } else {
                    // The strings are filled in before the null checks because the 90-day check
                    // further down takes these strings, not the Date fields.
                    if (beginDate == null) {
                        range[0] = "";
                    } else {
                        range[0] = FormatUtils.formatDate(beginDate);
                    }
                    if (endDate == null) {
                        range[1] = "";
                    } else {
                        range[1] = FormatUtils.formatDate(endDate);
                    }

                    // Each failed check shows a tip and returns, so the panel stays open and the
                    // listener is not called.
                    if (beginDate == null) {
                        ToastUtils.showTipText(context, "请选择开始日期", Toast.LENGTH_SHORT);
                        return;
                    }
                    if (endDate == null) {
                        ToastUtils.showTipText(context, "请选择结束日期", Toast.LENGTH_SHORT);
                        return;
                    }
                    if (beginDate != null && endDate != null) {
                        // The dates are compared in milliseconds, so equal begin and end dates
                        // pass and a single day is a valid range.
                        if (endDate.getTime() < beginDate.getTime()) {
                            ToastUtils.showTipText(context, "结束日期应在开始日期之后", Toast.LENGTH_SHORT);
                            return;
                        }
                    }
                    if (!FormatUtils.isWithin90Days(range[0], range[1])) {
                        ToastUtils.showTipText(context, "选择范围应在3个月内", Toast.LENGTH_SHORT);
                        return;
                    }
                }
                // Both modes end here. The listener gets the array, and then dismiss triggers the
                // listener below, which picks the next mode.
                listener.onFilter(range);
                dismiss();
            }
        });

        // replaces the dismiss listener set above
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // The trimmed text decides the mode. After a confirmed range both fields show
                // dates, so the panel reopens in reset mode. After a reset both fields are blank,
                // so it stays in confirm mode.
                if (FormatUtils.isBlank(tvTimeBegin.getText().toString().trim())
                        && FormatUtils.isBlank(tvTimeEnd.getText().toString().trim())) {
                    btnSure.setText(context.getString(R.string.btn_sure));
                    sureMode = true;
                } else {
                    btnSure.setText(context.getString(R.string.btn_reset));
                    sureMode = false;
                }
            }
        });
    }

    /**
     * Clears the range the same way the button does in reset mode, but does not call the listener.
     * In confirm mode it changes nothing, so a half-picked range is kept.
     */
    public void reset() {
        if (!sureMode) {
            tvTimeBegin.setText("");
            tvTimeEnd.setText("");
            beginDate = null;
            endDate = null;
            sureMode = true;
            btnSure.setText(context.getString(R.string.btn_sure));
        }
    }

    public void setListener(OnFilterListener listener) {
        this.listener = listener;
    }

    /**
     * The array holds two strings, begin then end; both empty means the range was cleared.
     */
    public interface OnFilterListener {
        void onFilter(String[] range);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }
}
