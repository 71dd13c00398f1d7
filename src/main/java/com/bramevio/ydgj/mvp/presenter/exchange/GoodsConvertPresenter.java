/*
 * Drives the order screen for redeeming goods with coins. setGoods stores the chosen item and
 * binds either the real-goods or the virtual-goods part of the view based on its type; for real
 * goods it also fetches the user's first saved address. setAddress2 lets the view replace that
 * address. exchange builds signed parameters from the cached user, the cached shop, the goods and
 * the address, submits the order, and on success deducts coins from the cached user and posts an
 * event.
 */
package com.bramevio.ydgj.mvp.presenter.exchange;

import android.app.Application;
import android.view.View;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.mall.ConvertOrderContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertibleGoods;
import com.bramevio.ydgj.mvp.model.api.entity.mall.UserAddress;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class GoodsConvertPresenter extends BasePresenter<ConvertOrderContract.Model, ConvertOrderContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    /**
     * Set only by setGoods. exchange and buildExchangeParams read it, so setGoods must run before
     * either of them.
     */
    private ConvertibleGoods goods;
    /**
     * The address the order ships to. setGoods resets it to null, the address fetch fills it with
     * the first result, and setAddress2 can replace it. While it is null, a real item cannot be
     * submitted.
     */
    private UserAddress selectedAddress;
    /**
     * The first address returned by the fetch. It is kept even after setAddress2 selects a
     * different one.
     */
    private UserAddress defaultAddress;

    public GoodsConvertPresenter(ConvertOrderContract.Model model, ConvertOrderContract.View2 view,
                                 RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    /**
     * Acts only when type is 2. It fills the second image view and the virtual name and coin, and
     * shows the item's full required coin as the cost.
     */
    private void bindVirtualGoods(ConvertibleGoods goods) {
        if (goods.getType() == 2) {
            List<String> attachFilesStrs = goods.getAttachFilesStrs();
            if (attachFilesStrs != null && attachFilesStrs.size() > 0) {
                // Only the first attached file is shown; a null or empty list leaves the image
                // view untouched. The load clears the disk and memory caches and uses a
                // placeholder image on error.
                imageLoader.loadImage(application, GlideImageConfig
                        .builder()
                        .url(attachFilesStrs.get(0))
                        .imageView(mRootView.getImageView2())
                        .setCenterCrop(1)
                        .isClearDiskCache(true)
                        .isClearMemory(true)
                        .errorPic(R.mipmap.dingdanzhanweitu)
                        .build());
            }
            mRootView.setVirtualName(goods.getName());
            mRootView.setVirtualCoin(goods.getRequiredCoin());

            mRootView.setCostCoin(goods.getRequiredCoin());
        }
    }

    /**
     * Acts only when type is 1. Besides binding the first image view, name and coin, it starts the
     * address fetch, whose result decides which of the two address layouts is visible.
     */
    private void bindRealGoods(ConvertibleGoods goods) {
        if (goods.getType() == 1) {
            List<String> attachFilesStrs = goods.getAttachFilesStrs();
            if (attachFilesStrs != null && attachFilesStrs.size() > 0) {
                imageLoader.loadImage(application,GlideImageConfig.builder().url(attachFilesStrs.get(0))
                        .imageView(mRootView.getImageView1())
                        .setCenterCrop(1)
                        .isClearDiskCache(true)
                        .isClearMemory(true)
                        .errorPic(R.mipmap.dingdanzhanweitu)
                        .build());
            }

            mRootView.setRealName( goods.getName());
            mRootView.setRealCoin(goods.getRequiredCoin());

            mRootView.setCostCoin(goods.getRequiredCoin());

            // The query asks for page 1 with a page size of 1, so at most one address comes back.
            // That address becomes both the default and the selected address.
            mModel.getAddressList(buildAddressParams())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            GoodsConvertPresenter.this.mRootView.showLoading();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorSubscriber<BaseJson<PageBean<UserAddress>>>(application,errorHandler,mRootView) {
                        @Override
                        public void onNext(BaseJson<PageBean<UserAddress>> pageBeanBaseJson) {
                            GoodsConvertPresenter.this.mRootView.hideLoading();
                            // A reply that reports failure changes neither the layouts nor
                            // selectedAddress. The item then stays without an address, and
                            // exchange will ask the user for one.
                            if(pageBeanBaseJson.isSuccess()){
                                List<UserAddress> addresses = pageBeanBaseJson.getData().getListData();

                                if(addresses == null || addresses.size() == 0){
                                    GoodsConvertPresenter.this.mRootView.getNoAddressLayout().setVisibility(View.VISIBLE);
                                    GoodsConvertPresenter.this.mRootView.getAddressLayout().setVisibility(View.GONE);

                                }else {
                                    GoodsConvertPresenter.this.mRootView.getNoAddressLayout().setVisibility(View.GONE);
                                    GoodsConvertPresenter.this.mRootView.getAddressLayout().setVisibility(View.VISIBLE);

                                    defaultAddress = addresses.get(0);
                                    selectedAddress = defaultAddress;

                                    GoodsConvertPresenter.this.mRootView.setConsignee(defaultAddress.getConsignee(),defaultAddress.getTel(),selectedAddress.getIsDefault() == 1);

                                    GoodsConvertPresenter.this.mRootView.setAddress(defaultAddress.getSimpleAddress());


                                }

                            }
                        }
                    });
        }
    }

    /**
     * Builds the address query for the cached user. The sign covers only userId, pageNum and
     * pageSize, and token is passed to SignUtils and then added after signing. For example, user
     * id 42 gives {userId=42, pageNum=1, pageSize=1}, which is signed before sign and token are
     * put in.
     */
    private Map<String,String> buildAddressParams() {
        Map<String,String> params = new HashMap<>();

        final LoginResult.UserMessage userMessage = AppCache.getUserMessage();
        params.put("userId",""+userMessage.getId());
        params.put("pageNum",""+1);
        params.put("pageSize",""+1);

        String sign = SignUtils.sign(params,AppCache.getUserMessage().getToken());
        params.put("sign",sign);
        params.put("token",AppCache.getUserMessage().getToken());
        return params;
    }

    private Map<String,String> buildExchangeParams(){
        Map<String,String> params = new HashMap<>();

        //userId, groupId, groupName, drugstoreId, drugstoreName, goodsId, name, userName, userTel
        LoginResult.UserMessage userMessage = AppCache.getUserMessage();
        ShopDetailMsg shopDetail = AppCache.getShopDetail();

        params.put("userId",""+userMessage.getId());
        params.put("groupId",""+shopDetail.getGroupId());
        params.put("groupName",shopDetail.getGroupName());
        params.put("drugstoreId",""+shopDetail.getId());
        params.put("drugstoreName",shopDetail.getName());
        params.put("isLimit",""+goods.getIsLimit());
        params.put("goodsId",""+goods.getId());
        params.put("recordId",""+goods.getRecordId());

        params.put("goodsName",goods.getName());
        params.put("type",""+goods.getType());
        params.put("userName",userMessage.getUserName());
        params.put("userTel",userMessage.getTel());
        params.put("exchangeType",""+goods.getExchangeType());

        // Type 1 sends the selected address and uses its consignee as name. Any other type sends
        // the account number and account name entered in the view, plus the user's own name.
        if(goods.getType() == 1){
            if(selectedAddress != null){
                params.put("address",selectedAddress.getSimpleAddress());
                params.put("name",selectedAddress.getConsignee());
            }
        } else {
            params.put("accountNumber",mRootView.getAccountNumber());
            params.put("accountName",mRootView.getAccountName());
            params.put("name",userMessage.getName());
        }

        // Every field put above is covered by the sign. Any key added after this line falls
        // outside the signed set.
        String sign = SignUtils.sign(params,AppCache.getUserMessage().getToken());
        params.put("sign",sign);
        params.put("token",AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * The view mode is set and selectedAddress is cleared before binding, so an address from an
     * earlier item does not carry over; the fetch in bindRealGoods fills it again. Only one bind
     * method acts for type 1 or 2, and any other type binds neither.
     */
    public void setGoods(ConvertibleGoods goods) {
        mRootView.setRealGoods(goods.getType() == 1);

        this.goods = goods;
        selectedAddress = null;

        bindRealGoods(goods);
        bindVirtualGoods(goods);
    }

    /**
     * Replaces the selected address with one chosen in the view. It shows the address layout even
     * if the fetch found no address, and leaves defaultAddress as it was.
     */
    public void setAddress2(UserAddress address){
        selectedAddress = address;

        mRootView.getNoAddressLayout().setVisibility(View.GONE);
        mRootView.getAddressLayout().setVisibility(View.VISIBLE);

        mRootView.setConsignee(address.getConsignee(), address.getTel(), address.getIsDefault() == 1);
        mRootView.setAddress(address.getSimpleAddress());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void exchange() {
        // A real item cannot be ordered without an address. The view is told, and nothing is sent.
        if(goods.getType() ==1 && selectedAddress == null){
            mRootView.userAddressRequired();
            return;
        }

        // There is no retryWhen here, so each call submits the order once. The upload dialog opens
        // on subscribe and is closed with hideLoading in onNext.
        mModel.submitConvertOrder(buildExchangeParams())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        GoodsConvertPresenter.this.mRootView.showUploadDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson>(application,errorHandler,mRootView) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        GoodsConvertPresenter.this.mRootView.hideLoading();
                        if(baseJson.isSuccess()){

                            LoginResult.UserMessage userMsg = AppCache.getUserMessage();
                            // Deducts the coins locally so the cached balance reflects the order.
                            // For example, 500 current coins and a 120-coin item leave 380.
                            userMsg.setCurrentCoin(userMsg.getCurrentCoin() - goods.getRequiredCoin());

                            // Posted with the tag convert_success, so subscribers registered for
                            // that tag receive it.
                            EventBus.getDefault().post("success","convert_success");
                            GoodsConvertPresenter.this.mRootView.succeed(baseJson.getMsg());
                        }else {
                            GoodsConvertPresenter.this.mRootView.failed(baseJson.getMsg());
                        }
                    }
                });

    }
}
