/*
 * Shows one saved delivery address in a list row and turns taps on its delete, edit and
 * set-default controls into EventBus posts that carry the row position. setData fills the texts,
 * picks the default-state icon and label colour, and installs three new listeners on every bind.
 * Whoever subscribes to the "delete_address", "edit_address" and "default_address" tags receives
 * the position and acts on it.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mall.UserAddress;

import framework.tools.click.DebouncedClickListener;
import framework.tools.utils.FormatUtils;

import org.simple.eventbus.EventBus;

public class MineAddressHolder extends BaseHolder<UserAddress> {
    @BindView(R.id.delete_view)
    View deleteView;
    @BindView(R.id.edit_view)
    View editView;
    @BindView(R.id.select_default_view)
    View selectDefaultView;
    @BindView(R.id.name_txt)
    TextView nameTxt;
    @BindView(R.id.phone_txt)
    TextView phoneTxt;
    @BindView(R.id.detail_address_txt)
    TextView detailAddressTxt;
    @BindView(R.id.default_address_tv)
    TextView defaultAddressTv;
    @BindView(R.id.check_box)
    ImageView checkBox;

    public MineAddressHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(UserAddress userAddress, int position) {
        nameTxt.setText(userAddress.getConsignee());
        phoneTxt.setText(FormatUtils.maskPhoneNumber(userAddress.getTel()));
        detailAddressTxt.setText(userAddress.getSimpleAddress());
        // Only getIsDefault() equal to 1 counts as default. A value of 1 gives the blue tick here
        // and the base_color label below, while 0 or any other value gives the choice icon and
        // black text.
        checkBox.setImageDrawable(checkBox.getResources().getDrawable(userAddress.getIsDefault()==1? R.mipmap.gou_blue:R.mipmap.add_choice));
        RxTextView.color(defaultAddressTv).call(defaultAddressTv.getResources().getColor(userAddress.getIsDefault()==1?R.color.base_color:R.color.text_black));

        //删除按钮
        deleteView.setOnClickListener(new DebouncedClickListener(){
            @Override
            public void onDebouncedClick(View v) {
                // position is the setData argument captured by this listener, and each bind
                // installs new listeners, so the posted value is always the position from the
                // latest bind.
                EventBus.getDefault().post(position, "delete_address");
            }
        });

        //编辑按钮
        editView.setOnClickListener(new DebouncedClickListener(){
            @Override
            public void onDebouncedClick(View v) {
                EventBus.getDefault().post(position, "edit_address");
            }
        });

        //设为默认按钮
        selectDefaultView.setOnClickListener(new DebouncedClickListener(){
            @Override
            public void onDebouncedClick(View v) {
                EventBus.getDefault().post(position, "default_address");
            }
        });
    }
}
