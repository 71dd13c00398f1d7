/*
 * Builds a one-row selection item from layout_select_view: a left icon, a label, a right icon, and
 * two badges, a count tip and a "new" marker. Every constructor funnels into initView. initView
 * reads the XML attributes over the field defaults, inflates the layout into this LinearLayout and
 * applies the values. setTipsCount later updates the count badge.
 */
package framework.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.bramevio.ydgj.R;

/**
 * 选择控件
 */

public class SelectView extends LinearLayout{

    private ImageView leftImageView;//左边图标
    private TextView labelText;//标签描述文字
    private ImageView rightImageView;//右侧的图标
    private int leftIconRes = R.mipmap.notice;
    private String label = "";
    private int rightIconRes = R.mipmap.to_right;
    private boolean showTips = false;
    private boolean showNew = false;
    private TextView tipsText;//提示的图标
    private TextView newText;//new 的提示

    public SelectView(Context context) {
        this(context, null);
    }

    public SelectView(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public SelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs,defStyleAttr, -1);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context,attrs,defStyleAttr, defStyleRes);
    }



    private void initView(Context context,AttributeSet attrs, int defStyleAttr, int defStyleRes){

        if (attrs != null){
            // Attributes are read by raw index 0 to 4, so the SelectView styleable must list the
            // left icon, right icon, label, showTips and showNew in that order. Each read falls
            // back to its field default except the label.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectView,defStyleAttr,defStyleRes);
            leftIconRes = typedArray.getResourceId(0,leftIconRes);
            rightIconRes = typedArray.getResourceId(1,rightIconRes);
            // getString has no fallback, so label becomes null when the attribute is absent,
            // replacing the empty default.
            label = typedArray.getString(2);
            showTips = typedArray.getBoolean(3,showTips);
            showNew = typedArray.getBoolean(4, showNew);
            typedArray.recycle();
        }

        // Inflating with this as the root attaches the layout's children directly to this view,
        // which is why the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_select_view,this);
        leftImageView = (ImageView) findViewById(R.id.left_image_view);
        leftImageView.setImageDrawable(context.getResources().getDrawable(leftIconRes));

        rightImageView = (ImageView) findViewById(R.id.right_image_view);
        rightImageView.setImageDrawable(context.getResources().getDrawable(rightIconRes));

        labelText = (TextView) findViewById(R.id.label_txt);
        labelText.setText(label);

        tipsText = (TextView) findViewById(R.id.tips);
        tipsText.setVisibility(showTips?View.VISIBLE:View.GONE);

        newText = (TextView) findViewById(R.id.new_txt);
        newText.setVisibility(showNew ? View.VISIBLE : View.GONE);
    }

    public void setTipsCount(int num) {
        // RxView.visibility shows the badge for a positive count and hides it otherwise. For
        // example, 3 shows "3", while 0 or a negative number hides the badge even though its text
        // is still set.
        RxView.visibility(tipsText).call(num > 0);
        tipsText.setText(num + "");
    }
}
