/*
 * Drives a lucky-wheel lottery screen. loadLotteryDetail fetches the activity; initPrizes builds
 * one wheel slot per prize, and loadPrizeBitmaps loads the prize images one at a time before
 * handing the wheel to the view. The theme image, winner lines, rules, title and draw allowance
 * are shown at the same time. drawPrize asks the server for a result, updates the cached coin
 * balance and tells the view which slot to stop on. refreshLottery then rebuilds the wheel from
 * that result and prepends the new winner. The last detail and draw result stay in fields for
 * later calls.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract.LotteryContract;
import com.bramevio.ydgj.mvp.contract.LotteryContract.Model;
import com.bramevio.ydgj.mvp.contract.LotteryContract.View2;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.lottery.LotteryDetail;
import com.bramevio.ydgj.mvp.model.api.entity.lottery.LotteryResult;
import com.bramevio.ydgj.mvp.model.api.entity.lottery.PrizeDrawPrize;
import com.bramevio.ydgj.mvp.model.api.entity.lottery.PrizeDrawUser;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertibleGoods;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.view.activity.mall.ConvertActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LotteryPresenter extends BasePresenter<LotteryContract.Model, LotteryContract.View2> {

    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    /**
     * Wheel model created by the first initPrizes and reused after that; each rebuild replaces
     * only its details list.
     */
    tech.oom.luckpan.LuckBean luckPan;
    /**
     * Prizes of the current wheel in slot order; pickRandomPrizeIndex maps a drawn prize back to a
     * slot index through this list.
     */
    private List<PrizeDrawPrize> prizes;
    /**
     * Result of the latest successful draw. While it is null, goToConvert and refreshLottery do
     * nothing and isRealPrize returns false.
     */
    private LotteryResult lotteryResult;
    /**
     * Image URLs in slot order, rebuilt by initPrizes and read by the bitmap loader.
     */
    private List<String> prizeImageUrls = new ArrayList<>();
    /**
     * Index of the image currently loading. initPrizes resets it to 0, and it advances only after
     * the previous image has loaded or failed.
     */
    private int loadIndex;
    /**
     * Bitmaps appended in load order, so entry i belongs to slot i. A failed load adds the default
     * prize picture, which keeps the counts equal. onDestroy recycles them.
     */
    final ArrayList<Bitmap> prizeBitmaps = new ArrayList<>();
    /**
     * Winner lines for the view, newest first. showWinnerRecords replaces them with the server's
     * list, and addWinner inserts at index 0.
     */
    private List<String> winnerNames = new ArrayList<>();
    /**
     * Detail from the last successful loadLotteryDetail. drawPrize reads its participation type
     * when updating the allowance, so a detail must be loaded before a draw.
     */
    private LotteryDetail lotteryDetail;

    public LotteryPresenter(Model model, View2 rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Picks the wheel slot to stop on for the prize the server returned, since several slots may
     * share one goods id. A slot qualifies when its goods id matches and either its remaining
     * count is zero or more or its goods type is 0; one candidate is chosen at random. Example:
     * goods ids [3, 7, 3, 0] and target 3 give candidates [0, 2], so the result is 0 or 2. A null
     * argument returns -1, and no match returns 0.
     */
    private int pickRandomPrizeIndex(PrizeDrawPrize targetPrize, List<PrizeDrawPrize> allPrizes) {
        if (allPrizes == null || targetPrize == null) {
            return -1;
        }
        List<Integer> candidates = new ArrayList<>();
        for (int i = 0; i < allPrizes.size(); i++) {
            PrizeDrawPrize p = allPrizes.get(i);
            if (p.getGoodsId() == targetPrize.getGoodsId() &&
                    (p.getResidueNum() >= 0 || p.getGoodsType() == 0)) {
                candidates.add(i);
            }
        }
        return candidates.size() > 0 ? candidates.get(new Random().nextInt(candidates.size()) % candidates.size()) : 0;
    }

    /**
     * Shows the draw allowance by participation type. For type 2 it shows draws used and draws
     * allowed: 5 allowed with 3 left shows 2 of 5. For type 1 it passes the coin cost per draw and
     * the user's current coin. Any other type leaves the view unchanged.
     */
    private void updatePrizeCount(PrizeDrawUser prizeDrawUser, LoginResult.UserMessage user, LotteryDetail lotteryDetail) {
        if (lotteryDetail.getParticipationType() == 2) {
            mRootView.setPrizeCountInfo(prizeDrawUser.getTimeNum() - prizeDrawUser.getResidueTimeNum(), prizeDrawUser.getTimeNum(), lotteryDetail.getParticipationType());
        } else if (lotteryDetail.getParticipationType() == 1) {
            mRootView.setPrizeCountInfo(lotteryDetail.getEachConsumption(), user.getCurrentCoin(), lotteryDetail.getParticipationType());
        }
    }

    /**
     * Puts the just-drawn prize at the front of the winner list and pushes the list to the view.
     * It adds only prizes with a non-zero goods type. The name is cut to its first character and
     * followed by asterisks, or left empty when blank.
     */
    private void addWinner(LoginResult.UserMessage user, PrizeDrawPrize prizeDrawPrize) {
        if (prizeDrawPrize != null) {
            if (prizeDrawPrize.getGoodsType() != 0) {
                String name;
                if (FormatUtils.isBlank(user.getName())) {
                    name = "";
                } else {
                    name = user.getName().substring(0, 1);
                }
                winnerNames.add(0, name + "**抽中" + prizeDrawPrize.getGoodsName());
                mRootView.setWinner(winnerNames);
            }
        }
    }

    /**
     * Loads the theme image center-cropped into the view, with the default background on error; it
     * is skipped after onDestroy has cleared application.
     */
    private void loadThemeImage(String url) {
        if (application != null) {
            imageLoader.loadImage(application, GlideImageConfig.builder()
                    .url(url)
                    .setCenterCrop(0)
                    .imageView(mRootView.getThemeImg())
                    .errorPic(R.mipmap.bg)
                    .build());
        }
    }

    /**
     * Rebuilds the wheel from a prize list and starts the image chain; a null list changes
     * nothing. Each prize becomes one LuckItemInfo at the same index, and its image URL is queued
     * at that index.
     */
    private void initPrizes(List<PrizeDrawPrize> prizes) {
        if (prizes != null) {
            this.prizes = prizes;
            boolean fFlag = false;
            ArrayList<tech.oom.luckpan.LuckItemInfo> prizeItems = new ArrayList<>();
            prizeImageUrls.clear();
            // 按剩余数量设置每个奖项的状态
            for (int index = 0; index < this.prizes.size(); index++) {
                tech.oom.luckpan.LuckItemInfo item = new tech.oom.luckpan.LuckItemInfo();
                PrizeDrawPrize prize = this.prizes.get(index);
                // A prize without a goods id is handled here only when its prize type is 1: it is
                // enabled while some remain and disabled at zero or below. Other goods-less prizes
                // keep the item's default state.
                if (prize.getGoodsId() == 0 && prize.getPrizeType() == 1) {
                    if (prize.getResidueNum() <= 0) {
                        item.setDisabled(true);
                    } else {
                        item.setDisabled(false);
                        fFlag = true;
                    }
                }
                // A prize tied to goods is enabled only while its remaining count is positive.
                // fFlag turns true once any slot is enabled and is passed on as hasFalse.
                if (prize.getGoodsId() != 0) {
                    if (prize.getResidueNum() <= 0) {
                        item.setDisabled(true);
                    } else {
                        item.setDisabled(false);
                        fFlag = true;
                    }
                }
                prizeItems.add(item);
                prizeImageUrls.add(prize.getPrizeImgStr());
            }
            if (luckPan == null) {
                luckPan = new tech.oom.luckpan.LuckBean();
            }
            luckPan.details = prizeItems;
            // Resets the cursor and drops the bitmaps of an earlier build, so the new bitmaps line
            // up with the new URL list.
            this.loadIndex = 0;
            prizeBitmaps.clear();
            final boolean hasFalse = fFlag;

            // Final copies let the Glide callbacks pass the same wheel and flag down the whole
            // chain.
            final tech.oom.luckpan.LuckBean pan = luckPan;

            loadPrizeBitmaps(pan, hasFalse);
        }
    }

    /**
     * Loads the image at loadIndex and then, from its callback, the next one, so images load
     * strictly in sequence and stay in slot order. Nothing starts when application has been
     * cleared or the index is past the last URL.
     */
    private void loadPrizeBitmaps(final tech.oom.luckpan.LuckBean pan, final boolean hasFalse) {
        if (application != null && loadIndex < prizeImageUrls.size()) {
            // Each image is decoded for a 70 by 70 target. Glide's memory cache is skipped and the
            // disk cache is used; onDestroy later recycles every bitmap kept here.
            Glide.with(application).load(prizeImageUrls.get(loadIndex))
                    .asBitmap()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Bitmap>(70, 70) {

                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation animation) {
                            onBitmapReady(resource, animation);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            // After onDestroy the chain stops here without adding a bitmap.
                            if (application == null) {
                                return;
                            }
                            // A failed image still fills its slot with the default prize picture,
                            // which keeps prizeBitmaps aligned with the URLs.
                            prizeBitmaps.add(BitmapFactory
                                    .decodeResource(application.getResources(), R.mipmap.defult_prize));
                            loadNext();
                        }

                        public void onBitmapReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            prizeBitmaps.add(resource);
                            loadNext();
                        }

                        // When the bitmap just added belongs to the last URL, this hides loading,
                        // reports the finished load and gives the view the wheel, the bitmaps and
                        // whether any slot is enabled. Otherwise it advances loadIndex and loads
                        // the next image. With three URLs, the loads at indices 0 and 1 continue
                        // the chain, and the load at 2 ends it.
                        private void loadNext() {
                            // Stops the chain once the view has been detached.
                            if (mRootView == null) {
                                return;
                            }
                            if (loadIndex == prizeImageUrls.size() - 1) {
                                mRootView.hideLoading();
                                mRootView.loadFinish();
                                mRootView.setLuck(pan, prizeBitmaps, hasFalse);
                            } else {
                                loadIndex++;
                                loadPrizeBitmaps(pan, hasFalse);
                            }
                        }
                    });
        }
    }

    /**
     * Replaces the winner lines with the server's records and always pushes them to the view; the
     * list is empty when the records are null or empty. Each line holds the first character of the
     * name with asterisks, then the cloud coin count if it is above zero, otherwise the prize
     * name.
     */
    private void showWinnerRecords(List<LotteryDetail.PrizeRecord> prizeDrawRecordList) {
        winnerNames.clear();
        List<String> list = null;
        if (prizeDrawRecordList != null && prizeDrawRecordList.size() > 0) {
            list = new ArrayList<>();
            for (LotteryDetail.PrizeRecord prizeDrawRecord : prizeDrawRecordList) {
                String name;
                if (FormatUtils.isBlank(prizeDrawRecord.getName())) {
                    name = "";
                } else {
                    name = prizeDrawRecord.getName().substring(0, 1);
                }
                if (prizeDrawRecord.getCloudCoinNum() > 0) {
                    list.add(name + "**抽中" + prizeDrawRecord.getCloudCoinNum() + "云币");
                } else {
                    list.add(name + "**抽中" + prizeDrawRecord.getPrizeName());
                }
            }
        }
        if (list != null) {
            winnerNames.addAll(list);
        }
        mRootView.setWinner(winnerNames);
    }

    /**
     * Builds the signed parameters shared by the detail call and the draw call. The signature
     * covers only userId and prizeDrawId, keyed with the cached token. Sign and token are added
     * afterwards, so they are not part of what is signed: user 12 and draw 5 sign {userId=12,
     * prizeDrawId=5}. A user must be cached in AppCache.
     */
    private Map<String, String> buildDrawParams(int prizeDrawId) {
        Map<String, String> buildParams = new HashMap<>();
        buildParams.put("userId", AppCache.getUserMessage().getId() + "");
        buildParams.put("prizeDrawId", prizeDrawId + "");
        buildParams.put("sign", SignUtils.sign(buildParams,
                AppCache.getUserMessage().getToken()));
        buildParams.put("token", AppCache.getUserMessage().getToken());
        return buildParams;
    }

    /**
     * Fetches the detail on the io thread and handles it on the main thread, bound to the view's
     * lifecycle. On success, the loading indicator shown here is hidden by loadNext once the last
     * prize image is in.
     */
    public void loadLotteryDetail(int prizeDrawId) {
        mRootView.showLoading();
        mModel.getLotteryDetail(buildDrawParams(prizeDrawId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<LotteryDetail>>(application, errorHandler, null, true) {

                    public void handleDetail(BaseJson<LotteryDetail> t) {
                        // Stores the detail first, because drawPrize reads it later, and then
                        // fills the wheel and the rest of the page. A failed response calls
                        // showLotteryPage with false.
                        if (t.isSuccess()) {
                            lotteryDetail = t.getData();
                            initPrizes(lotteryDetail.getPrizeDrawPrizeList());
                            loadThemeImage(lotteryDetail.getThemeImgStr());
                            showWinnerRecords(lotteryDetail.getPrizeDrawRecordList());
                            mRootView.setRule(lotteryDetail.getRule());
                            mRootView.setActivityTitle(lotteryDetail.getTitle());
                            updatePrizeCount(lotteryDetail.getPrizeDrawUser(), lotteryDetail.getUser(), lotteryDetail);
                        } else {
                            mRootView.showLotteryPage(false);
                        }
                    }

                    @Override
                    public void onNext(BaseJson<LotteryDetail> lotteryResultBaseJson) {
                        handleDetail(lotteryResultBaseJson);
                    }
                });
    }

    /**
     * Opens ConvertActivity for the won prize under the "data" extra. The prize is described as
     * goods costing 0 coins, with exchange type 2, no limit and the id of the draw record. It does
     * nothing before a successful draw or when the result carries no prize.
     */
    public void goToConvert(Activity activity) {
        if (lotteryResult != null) {
            PrizeDrawPrize prize = lotteryResult.getPrizeDrawPrize();
            if (prize != null) {
                int recordId = lotteryResult.getPrizeDrawRecord().getId();
                ConvertibleGoods goods = new ConvertibleGoods();
                goods.setId(prize.getGoodsId());
                goods.setType(prize.getGoodsType());
                goods.setName(prize.getGoodsName());
                goods.setIsLimit(0);
                goods.setAttachFilesStr(prize.getPrizeImgStr());
                goods.setAttachFiles(prize.getPrizeImg());
                List<String> strings = new ArrayList<>();
                strings.add(prize.getPrizeImgStr());
                goods.setAttachFilesStrs(strings);
                goods.setRequiredCoin(0);
                goods.setExchangeType(2);
                goods.setRecordId(recordId);
                Intent intent = new Intent(activity, ConvertActivity.class);
                intent.putExtra("data", goods);
                mRootView.launchActivity(intent);
            }
        }
    }

    /**
     * Clears the held references, which the pending image callbacks check before touching the
     * application. Then it recycles each prize bitmap not yet recycled and empties the list.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        if (prizeBitmaps != null) {
            for (Bitmap prizeBitmap : prizeBitmaps) {
                if (!prizeBitmap.isRecycled()) {
                    prizeBitmap.recycle();
                }
            }
            prizeBitmaps.clear();
        }
    }

    /**
     * Requests one draw. On success it stores the result, copies the new coin balance into the
     * cached user, tells the view the slot to stop on and refreshes the allowance. On failure it
     * shows the server's message.
     */
    public void drawPrize(int prizeDrawId) {
        mModel.drawLottery(buildDrawParams(prizeDrawId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson<LotteryResult>>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNoNetwork() {
                        // With no network no result will arrive, so the view is told to stop the
                        // rolling wheel.
                        super.onNoNetwork();
                        mRootView.stopRolling();
                    }

                    public void handleResult(BaseJson<LotteryResult> t) {
                        if (t.isSuccess()) {
                            lotteryResult = t.getData();
                            AppCache.getUserMessage().setCurrentCoin(lotteryResult.getUser().getCurrentCoin());
                            PrizeDrawPrize prize = lotteryResult.getPrizeDrawPrize();
                            // The slot comes from pickRandomPrizeIndex over the current wheel's
                            // prizes; the boolean is true for a non-zero goods type.
                            mRootView.setPrizeResult(pickRandomPrizeIndex(prize, prizes), prize.getPrizeImgStr(),
                                    prize.getGoodsType() != 0, lotteryResult.getPrizeDrawPrize());
                            // Combines the stored detail's participation type with the fresh user
                            // and draw counts from this result.
                            updatePrizeCount(lotteryResult.getPrizeDrawUser(), lotteryResult.getUser(), lotteryDetail);
                        } else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }

                    @Override
                    public void onNext(BaseJson<LotteryResult> lotteryResultBaseJson) {
                        handleResult(lotteryResultBaseJson);
                    }
                });
    }

    /**
     * Rebuilds the wheel from the prize list in the latest draw result and adds that draw's winner
     * line; before any draw it does nothing.
     */
    public void refreshLottery() {
        if (lotteryResult != null) {
            initPrizes(lotteryResult.getPrizeDrawPrizeList());
            addWinner(lotteryResult.getUser(), lotteryResult.getPrizeDrawPrize());
        }
    }

    /**
     * True only when the latest draw returned a prize with a non-zero goods id; false before any
     * draw or when no prize came back.
     */
    public boolean isRealPrize() {
        boolean isRealPrize = false;
        if (lotteryResult != null) {
            PrizeDrawPrize prize = lotteryResult.getPrizeDrawPrize();
            if (prize != null && prize.getGoodsId() != 0) {
                isRealPrize = true;
            }
        }
        return isRealPrize;
    }
}
