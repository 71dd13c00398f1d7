/*
 * Shows a refreshable, pageable list with a banner carousel above it. initListeners sets up the
 * toolbar, the rounded banner, its image loader and its click handler, then requests the first
 * page. The presenter delivers banners through showBanners, which stores them for the click
 * handler and shows or hides the container. Pull-to-refresh, the store-change event and the
 * refresh event reload from the start, while load-more asks for the next page. A banner click
 * opens either a detail screen or a lottery screen, depending on the banner's jumpType.
 */
package com.bramevio.ydgj.mvp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.component.DaggerFindFragmentComponent;
import com.bramevio.ydgj.di.mvp2.ListModule;
import com.bramevio.ydgj.mvp.contract.find.FindContract;
import com.bramevio.ydgj.mvp.model.api.entity.find.BannerBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.presenter3.FindPresenter;
import com.bramevio.ydgj.mvp.view.activity.FindDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.LotteryActivity;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import framework.AppComponent;
import framework.base.BaseListFragment;
import framework.tools.ClipOutlineProvider;
import framework.tools.utils.FormatUtils;
import framework.widgets.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class FindFragment extends BaseListFragment<FindPresenter> implements FindContract.View2 {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.bannerContainer)
    View bannerContainer;

    /**
     * The latest list handed to showBanners; the click handler indexes into it by position. It is
     * null until the first delivery.
     */
    List<BannerBean> banners;

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListeners() {
        back.setVisibility(View.GONE);
        toolbarTitle.setText(R.string.find_label);

        // Android 5.0以上设置轮播图圆角
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            banner.setOutlineProvider(new ClipOutlineProvider());
            banner.setClipToOutline(true);
        }

        // The carousel starts with an empty image list and is filled later by showBanners. The
        // BannerBean objects themselves are handed over as images, which is why displayImage casts
        // path back to BannerBean.
        banner.setBannerStyle(1).setImageLoader(new ImageLoader() {

            @Override
            public ImageView createImageView(Context context) {
                // Every slide uses a RoundImageView in round mode.
                RoundImageView view = new RoundImageView(context);
                view.setCurrMode(RoundImageView.MODE_ROUND);
                return view;
            }

            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                BannerBean item = (BannerBean) path;
                // A blank URL shows default_img at once. A URL that fails to load also ends on
                // default_img through error.
                if (!FormatUtils.isBlank(item.getTitleUrlStr())) {
                    Glide.with(context).load(item.getTitleUrlStr())
                            .error(R.drawable.default_img).into(imageView);
                } else {
                    imageView.setImageResource(R.drawable.default_img);
                }
            }
        }).setImages(new ArrayList()).start();
        banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
               // Ignores clicks that arrive before any banners are delivered or after an empty
               // list.
               if (banners == null || banners.size() == 0){
                   return;
               }
                // jumpType 0 opens the detail screen with type 1. jumpType 1 opens the lottery for
                // the banner's prize draw id. Any other value does nothing.
                if(banners.get(position).getJumpType() == 0){
                    showFindItemPosition(banners.get(position).getId(), 1);
                }else if(banners.get(position).getJumpType() == 1){
                    launchLottery(banners.get(position).getPrizeDrawId());
                }


            }
        });

        // true is passed wherever the list restarts: here, in onRefresh and on a store change.
        // false is passed only by onLoadMore.
        mPresenter.loadFindItems(true);
    }

    private void launchLottery(int prizeId){
        // The lottery screen receives the id under the "prizeId" extra.
        Intent intent = new Intent(getActivity(), LotteryActivity.class);
        intent.putExtra("prizeId", prizeId);
        launchActivity(intent);
    }

    @Override
    public void showFindItemPosition(int id, int i) {
        // The id and type travel as the "id" and "type" extras.
        Intent intent = new Intent(getActivity(), FindDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", i);
        launchActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_find;
    }


    @Override
    public void killMyself() {

    }

    @Override
    public void noData() {
        // Shows the empty layout and keeps the refresh layout visible while hiding the list.
        layoutNone.setVisibility(View.VISIBLE);
        myRefreshLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void loadFinish() {

    }

    @Override
    public void onLoadMore() {
        // false asks the presenter for the following page rather than a reload.
        mPresenter.loadFindItems(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadFindItems(true);
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with a ListModule around this fragment and injects it, which
        // is where mPresenter comes from.
        DaggerFindFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .listModule(new ListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showBanners(List<BannerBean> banners) {
        // The list is stored even when empty, so the click guard also sees the empty case.
        this.banners = banners;
        if(banners == null || banners.size() == 0){
            bannerContainer.setVisibility(View.GONE);
        } else {
            bannerContainer.setVisibility(View.VISIBLE);
            banner.update(banners);
        }
    }

    /**
     * Runs on an EventBus post tagged changeCurrentStore; the list is reloaded from the first
     * page.
     */
    @Subscriber(tag = "changeCurrentStore")
    public void changeStore(ShopDetailMsg shopDetailMsg) {
        mPresenter.loadFindItems(true);
    }

    /**
     * Runs on posts with this tag. The message text is ignored and a full refresh is done.
     */
    @Subscriber(tag = "refresh banner or new list")
    void rfresh(String message) {
        onRefresh();
    }
}
