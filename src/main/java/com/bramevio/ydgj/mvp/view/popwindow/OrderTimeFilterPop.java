/*
 * Date-range popup in which two text fields open year-month-day pickers and one button either
 * confirms the range or resets it. defaultState tracks which: true means the button confirms,
 * false means it resets. Closing the popup with either field filled switches the button to reset,
 * and picking any date switches it back. On confirm, a two-element array of start and end strings
 * goes to OnFilterConfirmListener and the popup dismisses.
 */
package com.bramevio.ydgj.mvp.view.popwindow;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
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

public class OrderTimeFilterPop extends PopupWindow {


    @BindView(R.id.tv_time_begin)
    TextView tvTimeBegin;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.btn_sure)
    Button btnSure;

    private Context context;

    private View rootView;


    OnFilterConfirmListener listener;

    private TimePickerView startPicker;
    private TimePickerView endPicker;
    private Date startDate;
    private Date endDate;

    /**
     * It is false only between a dismiss that finds a non-blank field and the next date pick or
     * button press.
     */
    private boolean defaultState = true; //默认状态


    public OrderTimeFilterPop(Context mContext) {

        super(mContext);
        context = mContext;


        rootView = LayoutInflater.from(context).inflate(R.layout.layout_order_time_filter_pop, null);
        ButterKnife.bind(this, rootView);

        rootView.setFocusableInTouchMode(true);

        setContentView(rootView);
        setBackgroundDrawable(new ColorDrawable(0x00088000));

        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        // Without focus or dismissal on outside touches, the popup closes only when dismiss() is
        // called, as the button does after it succeeds.
        setFocusable(false);
        setOutsideTouchable(false);
        update();
        setAnimationStyle(R.style.AnimationDown);

        setupPickers();
    }

    private void setupPickers() {

        // The picker shows year, month and day only, limits years to the range from ten years
        // before the current year through the current year, and uses empty unit labels; choosing a
        // date stores it and shows it formatted in tvTimeBegin.
        startPicker = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                startDate = date;
                tvTimeBegin.setText(FormatUtils.formatDate(startDate));
                // Picking a start date while in reset mode turns the button back into a confirm
                // button, so the next press validates instead of clearing.
                if (!defaultState){
                    btnSure.setText(context.getString(R.string.btn_sure));
                    defaultState = true;
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .isCyclic(false)
                .setCancelColor(context.getResources().getColor(R.color.base_color))
                .setSubmitColor(context.getResources().getColor(R.color.base_color))
                .setOutSideCancelable(true)
                .setRange(Calendar.getInstance().get(Calendar.YEAR)-10, Calendar.getInstance().get(Calendar.YEAR))
                .setLabel("","","","","","")
                .build();

        // Both pickers open on today's date until the user picks one.
        startPicker.setDate(Calendar.getInstance());

        // Same configuration as the start picker, but it writes to endDate and tvTimeEnd.
        endPicker = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                endDate = date;
                tvTimeEnd.setText(FormatUtils.formatDate(endDate));
                if (!defaultState){
                    btnSure.setText(context.getString(R.string.btn_sure));
                    defaultState = true;
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .isCyclic(false)
                .setCancelColor(context.getResources().getColor(R.color.base_color))
                .setSubmitColor(context.getResources().getColor(R.color.base_color))
                .setOutSideCancelable(true)
                .setRange(Calendar.getInstance().get(Calendar.YEAR)-10, Calendar.getInstance().get(Calendar.YEAR))
                .setLabel("","","","","","")
                .build();


        endPicker.setDate(Calendar.getInstance());


        tvTimeBegin.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Toggles the start picker and never leaves both pickers showing at once.
                if (startPicker.isShowing()){
                    startPicker.dismiss();
                }else{
                    if (endPicker.isShowing()){
                        endPicker.dismiss();
                    }
                    startPicker.show();
                }
            }
        });

        tvTimeEnd.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Opens the end picker, closing the start picker first if it is open.
                if (endPicker.isShowing()){
                    endPicker.dismiss();
                }else{
                    if (startPicker.isShowing()){
                        startPicker.dismiss();
                    }
                }
                endPicker.show();
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (startPicker.isShowing())
                    startPicker.dismiss();
                if (endPicker.isShowing())
                    endPicker.dismiss();
            }
        });



        btnSure.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (startPicker.isShowing())
                    startPicker.dismiss();
                if (endPicker.isShowing())
                    endPicker.dismiss();
                // dates[0] holds the start string and dates[1] the end string; an empty string
                // means no date.
                String [] dates = new String[2];
                // Reset mode: both fields and both stored dates are cleared, the listener receives
                // two empty strings, and then the popup closes.
                if (!defaultState){
                    tvTimeBegin.setText("");
                    tvTimeEnd.setText("");
                    startDate = null;
                    endDate =null;
                    dates[0]="";
                    dates[1]="";
                    defaultState = true;
                    btnSure.setText(context.getString(R.string.btn_sure));
                }else{
                    // Confirm mode: the dates are formatted first and then validated; any failed
                    // check shows a toast and returns, which leaves the popup open and the
                    // listener uncalled.
                    if (startDate==null){
                        dates[0]="";
                    }else{
                        dates[0] = FormatUtils.formatDate(startDate);
                    }
                    if (endDate==null){
                        dates[1]="";
                    }else{
                        dates[1] = FormatUtils.formatDate(endDate);
                    }
                    if (startDate==null){
                        ToastUtils.showTipText(context, "请选择开始日期", Toast.LENGTH_SHORT);
                        return;
                    }
                    if (endDate==null){
                        ToastUtils.showTipText(context, "请选择结束日期", Toast.LENGTH_SHORT);
                        return;
                    }
                    // The comparison is strict, so equal start and end times pass. Example: an end
                    // one day before the start gives an endDate.getTime() smaller than
                    // startDate.getTime(), which shows the toast and returns.
                    if (startDate!=null && endDate!=null && endDate.getTime() < startDate.getTime()){
                        ToastUtils.showTipText(context, "结束日期应在开始日期之后", Toast.LENGTH_SHORT);
                        return;
                    }

                }
                // A listener must be set with setOnFilterConfirmListener before the button is
                // pressed, since it is called without a null check.
                listener.onConfirm(dates);
                dismiss();
            }
        });


        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // The mode is decided from the visible text, not from startDate and endDate: any
                // field that is non-blank after trimming puts the button into reset mode.
                if (!FormatUtils.isBlank(tvTimeBegin.getText().toString().trim()) || !FormatUtils.isBlank(tvTimeEnd.getText().toString().trim())){
                    btnSure.setText(context.getString(R.string.btn_reset));
                    defaultState = false;
                }else{
                    btnSure.setText(context.getString(R.string.btn_sure));
                    defaultState = true;
                }
            }
        });
    }


    public void setOnFilterConfirmListener(OnFilterConfirmListener listener){
        this.listener = listener;
    }


    public interface OnFilterConfirmListener{
        void onConfirm(String [] time);
    }

    /**
     * Shows the popup under the anchor with the size set in the constructor; unlike
     * OrderFilterPop, it makes no height adjustment.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }
}
