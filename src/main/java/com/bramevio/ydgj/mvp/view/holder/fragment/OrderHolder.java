/*
 * Binds one order card: buyer name, status text and badge, delivery tags, one thumbnail per order
 * line, a relative order time, item count, total and freight, and the action buttons that fit the
 * status. Clicks do no work here. They post events through the default EventBus under a tag chosen
 * by the hosting activity (MainActivity, OrderParamActivity or MemberMessageActivity), and that
 * activity acts on them. The server time passed to the constructor is the reference clock for the
 * relative time. Because holders are reused, setData resets thumbnails, tags and buttons before it
 * applies the new order.
 */
package com.bramevio.ydgj.mvp.view.holder.fragment;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.PrepareType;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderItem;
import com.bramevio.ydgj.mvp.model.api.entity.order.SystemDate;
import com.bramevio.ydgj.mvp.view.activity.MainActivity;
import com.bramevio.ydgj.mvp.view.activity.MemberMessageActivity;
import com.bramevio.ydgj.mvp.view.activity.OrderParamActivity;
import com.zhy.autolayout.utils.AutoUtils;

import framework.WEApplication;
import framework.tools.click.DebouncedClickListener;
import framework.tools.utils.FormatUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class OrderHolder extends BaseHolder<OrderItem> {

    @BindView(R.id.tv_order_owner)
    public TextView tvOrderOwner;
    @BindView(R.id.tv_wait_send)
    public TextView tvWaitSend;
    @BindView(R.id.ll_grugIcon)
    public LinearLayout llGrugIcon;
    @BindView(R.id.tv_order_date)
    public TextView tvOrderDate;
    @BindView(R.id.tv_drug_count)
    public TextView tvDrugCount;
    @BindView(R.id.tv_order_money)
    public TextView tvOrderMoney;
    @BindView(R.id.tv_express_money)
    public TextView tvExpressMoney;
    @BindView(R.id.tv_shop_empty)
    public TextView tvShopEmpty;
    @BindView(R.id.tv_send)
    public TextView tvSend;
    @BindView(R.id.tv_prepare_goods)
    public TextView tvPrepareGoods;
    @BindView(R.id.ll_oprate)
    public LinearLayout ll_operate;

    @BindView(R.id.img_order_state)
    public ImageView imgOrderState;
    @BindView(R.id.tv_get_drugs)
    public TextView tvGetDrugs;

    @BindView(R.id.tv_to_house)
    public TextView tvToHouse;

    @BindView(R.id.tv_self_get)
    public TextView tvSelfGet;

    @BindView(R.id.llToMemeberMsg)
    View llToMemeberMsg;

    @BindView(R.id.tv_help_order)
    TextView tvHelpOrder;

    /**
     * Server clock value from the SystemDate given to the constructor; it is compared with order
     * times in milliseconds. It stays 0 when no SystemDate was given, and showOrderTime then falls
     * back to the device clock. It is set once at construction and never advanced.
     */
    private long serverTime;

    private WEApplication appContext;

    /**
     * The item view's own context. Its class decides which event tag each click posts under.
     */
    private Context context;

    private ImageLoader imageLoader;

    public OrderHolder(View itemView, SystemDate systemDate) {
        super(itemView);
        if (systemDate!=null){
            this.serverTime=systemDate.getData();
        }
        appContext = (WEApplication)itemView.getContext().getApplicationContext();
        context = itemView.getContext();
        imageLoader = appContext.getAppComponent().imageLoader();
    }

    @Override
    public void setData(final OrderItem data, final int position) {

        // Removes thumbnails left from the previous order bound to this reused holder; otherwise
        // they would accumulate.
        if (llGrugIcon.getChildCount()>0){
            llGrugIcon.removeAllViews();
        }

        // Hides all three tags first so that only the ones matching the current order are shown
        // below.
        tvToHouse.setVisibility(View.GONE);
        tvSelfGet.setVisibility(View.GONE);
        tvHelpOrder.setVisibility(View.GONE);
        // Statuses 0, 6 and 7 hide both the state badge and the operation row. Any other status
        // shows them, and showOperateButtons then picks the buttons.
        if (data.getStatus()==0 ||data.getStatus()==6 ||data.getStatus()==7) {
            imgOrderState.setVisibility(View.GONE);
            ll_operate.setVisibility(View.GONE);
        } else {
            imgOrderState.setVisibility(View.VISIBLE);
            ll_operate.setVisibility(View.VISIBLE);
        }

        //设置客户的自提属性
        if(data.getIsValetOrder()==0){
            // For a non-valet order, receive type 1 shows the home-delivery tag and type 2 shows
            // the self-pickup tag.
            if(data.getReceiveType()==1){
                tvToHouse.setVisibility(View.VISIBLE);
            }
            if(data.getReceiveType()==2){
                tvSelfGet.setVisibility(View.VISIBLE);
            }
        }else if(data.getIsValetOrder()==1){
           // A valet order shows only the help-order tag. Any other valet value leaves all three
           // tags hidden.
           tvHelpOrder.setVisibility(View.VISIBLE);
        }

        tvWaitSend.setText(data.getStatusStr());

        tvOrderOwner.setText(data.getMemberName());

        // Thumbnails are built only when the order has detail lines.
        if (data.getOrderDetailList().size() != 0)
        addOrderImages(data.getOrderDetailList().size(), data, position, llGrugIcon);
        showOrderTime(data.getOrderDate(), tvOrderDate);
        tvDrugCount.setText(data.getGoodsNum() + "件商品");
        // The pay total is formatted to two decimals, parsed back to a double, formatted as money
        // and prefixed with the yuan sign, and then FormatUtils applies its price spans.
        SpannableString spanStr = FormatUtils.applyPriceSpans(new SpannableString("￥" + FormatUtils.formatMoney(Double.parseDouble(FormatUtils.formatTwoDecimals(data.getPayTotal())))));
        tvOrderMoney.setText(spanStr);
        tvExpressMoney.setText("(含运费" + FormatUtils.formatTwoDecimals(data.getFreight()) + "元)");

        showOperateButtons(data.getStatus());


        // New listeners are attached on every bind so that they carry this bind's position, not
        // one from an earlier order.
        tvSend.setOnClickListener(new OrderOperateClickListener(position));
        tvShopEmpty.setOnClickListener(new OrderOperateClickListener(position));
        tvPrepareGoods.setOnClickListener(new OrderOperateClickListener(position));

        tvGetDrugs.setOnClickListener(new OrderOperateClickListener(position));

        // Posts the whole order under a tag chosen by the host activity. If the context is none of
        // the three activities, the click posts nothing.
        llToMemeberMsg.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (context instanceof MainActivity) {
                    EventBus.getDefault().post(data, "toMemeberMessage");
                }
                if (context instanceof OrderParamActivity) {
                    EventBus.getDefault().post(data, "paramToMemeberMessage");
                }
                if (context instanceof MemberMessageActivity) {
                    EventBus.getDefault().post(data, "morderToDetail");
                }
            }
        });


    }

    /**
     * Hides all four buttons first, then shows them by status: 1 shows out-of-stock and send, 3
     * and 4 show the check button, 8 shows out-of-stock and prepare, and any other status shows
     * none.
     */
    private void showOperateButtons(int state) {
        tvShopEmpty.setVisibility(View.GONE);
        tvSend.setVisibility(View.GONE);
        tvGetDrugs.setVisibility(View.GONE);

        tvPrepareGoods.setVisibility(View.GONE);
        switch (state) {
            case 1:
                tvShopEmpty.setVisibility(View.VISIBLE);
                tvSend.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvGetDrugs.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvGetDrugs.setVisibility(View.VISIBLE);
                break;
            case 8:
                tvShopEmpty.setVisibility(View.VISIBLE);
                tvPrepareGoods.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * @param orderCount 订单图片数量
     * @param data       订单数据
     */
    private void addOrderImages(int orderCount, final OrderItem data, final int position, LinearLayout llGrugIcon) {
        // Builds one ImageView for each of the first orderCount detail lines; the caller passes
        // the full list size.
        final List<OrderItem.OrderDetailListBean> orderItemDetiles = data.getOrderDetailList();
        for (int i = 0; i < orderCount; i++) {
            ImageView imageView = new ImageView(context);
            // AutoUtils scales the 136 by 103 design size to the screen. Each thumbnail after the
            // first gets a 10-pixel left margin to space it from the previous one.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoUtils.getPercentWidthSizeBigger(136), AutoUtils.getPercentHeightSizeBigger(103));
            if (i > 0) {
                layoutParams.setMargins(10, 0, 0, 0);
            }
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            // A non-blank attachment string is loaded as an image URL through the shared loader,
            // with the placeholder shown on error. A blank one shows the placeholder directly.
            if (!FormatUtils.isBlank(orderItemDetiles.get(i).getAttachFilesStr())) {
                imageLoader.loadImage(appContext,
                        GlideImageConfig
                                .builder()
                                .url(orderItemDetiles.get(i).getAttachFilesStr())
                                .errorPic(R.mipmap.zhanweitu)
                                .imageView(imageView)
                                .build());
            } else {
                imageView.setImageResource(R.mipmap.zhanweitu);
            }
            // For OrderParamActivity and MemberMessageActivity the click posts the whole order,
            // but for MainActivity it posts only the adapter position, so each receiver has to
            // expect the matching type.
            imageView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // 跳转到订单详情中
                    if (context instanceof OrderParamActivity) {
                        EventBus.getDefault().post(data, "porderToDetail");
                    } else if (context instanceof MainActivity) {
                        EventBus.getDefault().post(position, "orderToDetail");
                    } else if (context instanceof MemberMessageActivity) {
                        EventBus.getDefault().post(data, "morderToDetail");
                    }
                }
            });

            llGrugIcon.addView(imageView);
        }
    }

    /**
     * 显示下单时间
     *
     * @param showTime  下单时间
     * @param showIntro 显示下单时间控件
     */
    private void showOrderTime(long showTime, TextView showIntro) {

        //当前时间
        long currentTime;
        // Uses the server time when there is one, so the label does not depend on the device
        // clock; a serverTime of 0 means none was provided.
        if (serverTime != 0)
            currentTime = serverTime;
        else
            currentTime = new Date().getTime();


        //计算时间差
        long dif = currentTime - showTime;
        // Thresholds are in milliseconds. Under one minute, including a negative difference, shows
        // the just-ordered text. Under an hour shows whole minutes; for example, 150000 gives
        // 150000 / 60 / 1000 = 2. Under a day shows whole hours; for example, 7200000 gives 2.
        if (dif < 1000 * 60) {
            showIntro.setText("刚刚下单");
        } else if (dif < 1000 * 60 * 60) {
            showIntro.setText(dif / 60 / 1000 + "分钟前下单");
        } else if (dif < 1000 * 60 * 60 * 24) {
            showIntro.setText(dif / 60 / 60 / 1000 + "小时前下单");
        } else if (dif < 288000) {
            showIntro.setText("一天前下单");
        } else {
            showIntro.setText(FormatUtils.formatShortDateTime(showTime) + "下单");
        }
    }


    /**
     * 监听订单的一些按键的点击
     */
    class OrderOperateClickListener extends DebouncedClickListener {
        /**
         * The adapter position captured when setData attached this listener.
         */
        int position;

        public OrderOperateClickListener(int position) {
            this.position = position;
        }

        /**
         * Each listener has its own map, and each listener sits on a single button, so the map
         * only ever holds that button's action. Repeated clicks put the same key again with the
         * same position.
         */
        HashMap<PrepareType, Integer> prepareTypes = new HashMap<>();

        @Override
        public void onDebouncedClick(View v) {
            // Maps the clicked button's id to its action. The same map instance is posted on every
            // click.
            switch (v.getId()) {
                case R.id.tv_shop_empty:// 缺货
                    prepareTypes.put(PrepareType.EMPTY, position);
                    break;
                case R.id.tv_send:// 发货
                    prepareTypes.put(PrepareType.SEND, position);
                    break;
                case R.id.tv_prepare_goods:// 配货
                    prepareTypes.put(PrepareType.PREPARE, position);
                    break;
                case R.id.tv_get_drugs:// 验货
                    prepareTypes.put(PrepareType.CHECK_FACE, position);
                    break;
                default:
                    break;
            }
            // Posts the map under a tag chosen by the host activity. With any other context
            // nothing is posted.
            if (context instanceof OrderParamActivity) {
                EventBus.getDefault().post(prepareTypes, "paramOprateOrder");
            } else if (context instanceof MainActivity) {
                EventBus.getDefault().post(prepareTypes, "oprateOrder");
            } else if (context instanceof MemberMessageActivity) {
                EventBus.getDefault().post(prepareTypes, "memberOprateOrder");
            }
        }
    }

}
