/*
 * Shows the user's coin balance in the mall header and turns four header buttons into EventBus
 * posts. Each button posts an empty string under its own tag, so subscribers react to the tag
 * alone. setData formats the Integer balance and sizes the number and its unit separately.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.mall;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.zhy.autolayout.utils.AutoUtils;

import framework.tools.click.DebouncedClickListener;
import framework.tools.utils.NumberFormatter;

import org.simple.eventbus.EventBus;

public class MallTitleHolder extends BaseHolder<Integer> {

    @BindView(R.id.integration_view)
    TextView integrationView;
    @BindView(R.id.convertible_goods_btn)
    Button convertibleGoodsBtn;
    @BindView(R.id.convertible_notes_btn)
    TextView convertibleNotesBtn;
    @BindView(R.id.convertible_records_btn)
    TextView convertibleRecordsBtn;
    @BindView(R.id.mine_address_btn)
    TextView mineAddressBtn;

    public MallTitleHolder(View itemView) {
        super(itemView);

        // The four tags are convertible_goods, convert_notes, convert_records and mine_address,
        // and a subscriber must use the same tag string to receive the post.
        convertibleGoodsBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                EventBus.getDefault().post("", "convertible_goods");
            }
        });

        convertibleNotesBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                EventBus.getDefault().post("", "convert_notes");
            }
        });

        convertibleRecordsBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                EventBus.getDefault().post("", "convert_records");
            }
        });

        mineAddressBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                EventBus.getDefault().post("", "mine_address");
            }
        });
    }

    @Override
    public void setData(Integer data, int position) {
        // The unit is appended after formatting, so the span offsets come from the formatted
        // length. For example, if the balance formats to "1,200" (5 chars), 0 to 5 gets the size
        // from 60, and 5 to 7 covers the two-character unit with the size from 26.
        String credit = NumberFormatter.formatInt(data);
        SpannableString ss = new SpannableString(credit + "云币");
        ss.setSpan(new AbsoluteSizeSpan(AutoUtils.getPercentWidthSizeBigger(60)), 0, credit.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(AutoUtils.getPercentWidthSizeBigger(26)), credit.length(), credit.length() + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        integrationView.setText(ss);
    }
}
