/*
 * Shows one exchange record in a list row. setData first picks text colours for the name and
 * amount from the record's status code. It then fills in the status text, the extract time
 * formatted by DateFormatUtils, a payment-account label and the amount followed by the yuan unit.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.exchange;

import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.exchange.RecordList;

import framework.tools.utils.DateFormatUtils;

public class ExchangeRecordHolder extends BaseHolder<RecordList> {

    /**
     * Colour ints are resolved from resources by the binding class when the holder is built, and
     * setData chooses among them per status.
     */
    @BindColor(R.color.text_little_gray)
    int textGray;
    @BindColor(R.color.text_black)
    int textBlack;
    @BindColor(R.color.half_text_orange)
    int textOrange;

    @BindView(R.id.name_txt)
    TextView nameTxt;

    @BindView(R.id.time_txt)
    TextView timeTxt;
    @BindView(R.id.integration_txt)
    TextView integrationTxt;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;

    public ExchangeRecordHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(RecordList data, int position) {

        switch (data.getStatus()) {
            case 2:
                nameTxt.setTextColor(textBlack);
                integrationTxt.setTextColor(textOrange);
                break;
            case 3:
                nameTxt.setTextColor(textGray);
                integrationTxt.setTextColor(textGray);
                break;
            case 1:
                nameTxt.setTextColor(textBlack);
                integrationTxt.setTextColor(textBlack);
                break;
            default:
                break;
        }

        nameTxt.setText(data.getStatusStr());
        timeTxt.setText(DateFormatUtils.formatDotDateTime(data.getExtractDatetime()));
        // Account type 1 selects the first label, and any other value, including 0, falls to the
        // second.
        mTvPayType.setText(data.getAccountType() == 1 ? "微信钱包" :  "支付宝");
        // The amount is concatenated in its own string form, so its type decides how decimals
        // appear, e.g. a value of 12.5 shows as 12.5元.
        integrationTxt.setText(data.getExtractMoney() + "元");
    }
}
