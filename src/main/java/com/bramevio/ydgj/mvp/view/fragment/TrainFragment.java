/*
 * Displays a training list with a category filter, a menu and a search entry, acting as the view
 * for TrainListPresenter. initData sets up the toolbar, search link, arrow animations, list,
 * refresh layout and menu popup, then asks the presenter for dictionaries and the first list page.
 * showDictionaries answers by building the filter popup. categoryId is shared state: the filter
 * sets it, and every list request passes it, whether it comes from the first load, a refresh, a
 * load-more or a store change. Event-bus subscribers react to answered trainings, store changes
 * and a switch_to_train event.
 */
package com.bramevio.ydgj.mvp.view.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.component.DaggerTrainFragmentComponent;
import com.bramevio.ydgj.di.mvp2.FavoriteModule;
import com.bramevio.ydgj.mvp.contract2.TrainContract;
import com.bramevio.ydgj.mvp.presenter3.TrainListPresenter;
import com.bramevio.ydgj.mvp.model.api.entity.Dictionary;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainItem;
import com.bramevio.ydgj.mvp.view.activity.train.MineCollectionActivity;
import com.bramevio.ydgj.mvp.view.activity.train.TrainCollectionActivity;
import com.bramevio.ydgj.mvp.view.activity.train.TrainDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.train.TrainSearchActivity;
import com.bramevio.ydgj.mvp.view.popwindow.TrainFilterPop;
import com.bramevio.ydgj.mvp.view.popwindow.TrainMenuPop;
import com.zhy.autolayout.utils.AutoUtils;

import framework.AppComponent;
import framework.BaseFragment;
import framework.decor.HorizontalDividerDecoration;
import framework.tools.click.DebouncedClickListener;
import framework.widgets.AutoToolbar;
import framework.widgets.ImageTextView;
import framework.widgets.MyRefreshLayout;

import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class TrainFragment extends BaseFragment<TrainListPresenter> implements TrainContract.View2, MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {

    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.imgCalendar)
    View imgCalendar;
    @BindView(R.id.img_down)
    ImageView imgDown;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_search)
    ImageTextView tvSearch;
    @BindView(R.id.rl_toSearch)
    RelativeLayout rlToSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.layout_none)
    LinearLayout layoutNone;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;

    @BindArray(R.array.train_category)
    String[] trainCategory;
    @BindString(R.string.search_examination_hint)
    String searchExaminationStr;

    /**
     * Null until showDictionaries runs, which is why switchTrainCategory and switchToTrain test it
     * for null.
     */
    TrainFilterPop filterPop;
    /**
     * Created in initData; switchTrainMenu ignores clicks while it is still null.
     */
    TrainMenuPop menuPop;
    /**
     * Built by initAnimations. The up animation turns the arrow from 0 to 180 degrees when the
     * filter opens, and the down animation turns it from -180 to 0 when the filter closes.
     */
    private RotateAnimation rotateUpAnim, rotateDownAnim;

    /**
     * Starts at the int default 0, the key of the prepended entry, so the first request from
     * initData uses 0.
     */
    int categoryId;//分类ID

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup rootView) {
        // The layout is inflated without attaching it to rootView; the view is returned to the
        // base class instead.
        View view = inflater.inflate(R.layout.fragment_train, rootView, false);
        return view;
    }


    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter with a FavoriteModule holding this view; initData and every listener
        // below call mPresenter.
        DaggerTrainFragmentComponent
                .builder()
                .appComponent(appComponent)
                .favoriteModule(new FavoriteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(Object obj) {

    }

    @Override
    public void showDictionaries(List<Dictionary> dictionaries) {
        // prepend the "all" entry with key 0
        Dictionary dictionary = new Dictionary();
        dictionary.setKey(0);
        dictionary.setValue(getResources().getString(R.string.all_train));
        // The list passed in is changed in place, so it must be mutable. The new entry becomes
        // position 0, e.g. [A, B] becomes [all, A, B].
        dictionaries.add(0, dictionary);
        // Each call builds a new popup and replaces any earlier one held in filterPop.
        filterPop = new TrainFilterPop(getActivity(), dictionaries);
        filterPop.setListener(new TrainFilterPop.OnItemSelectListener() {
            @Override
            public void onItemSelect(View v, int position, Dictionary data) {
                // Selecting an entry shows its label as the title, stores its key as categoryId
                // and reloads; picking the first entry sets categoryId back to 0.
                toolbarTitle.setText(data.getValue());
                filterPop.dismiss();
                categoryId = data.getKey();
                // The second argument is true only here, where the category changed. Refresh,
                // load-more and the first load all pass false for it.
                mPresenter.requestTrainList(false, true, categoryId);
            }
        });
        filterPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // However the popup closes (item pick, title tap or otherwise), the arrow rotates
                // back down.
                imgDown.startAnimation(rotateDownAnim);
            }
        });
    }

    @Subscriber(tag = "answer_completed")
    public void answerCompleted(Map<String, String> mapMessage) {
        // Both values arrive as strings. A missing key or non-numeric text makes parseInt throw
        // NumberFormatException, while e.g. "12" gives 12.
        int trainingId = Integer.parseInt(mapMessage.get("trainingId"));
        int cloudCoin = Integer.parseInt(mapMessage.get("cloudCoin"));
        mPresenter.markAnswered(trainingId, cloudCoin);
    }

    @Override
    protected void initData() {
        // The shared toolbar layout is adapted here: the arrow and menu are shown, the calendar
        // and back views are hidden, and the title is set to the first train_category entry.
        imgDown.setVisibility(View.VISIBLE);
        rlMore.setVisibility(View.VISIBLE);
        imgCalendar.setVisibility(View.GONE);
        back.setVisibility(View.GONE);
        tvSearch.setText(searchExaminationStr);
        toolbarTitle.setText(trainCategory[0]);
        rlToSearch.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(getActivity(), TrainSearchActivity.class);
                launchActivity(intent);
            }
        });
        // Runs before requestDictionaries, so both animations exist by the time the filter popup
        // that starts them is created.
        initAnimations();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider height comes from AutoUtils.getPercentHeightSizeBigger(2), and its colour
        // comes from line_color.
        recyclerView.addItemDecoration(new HorizontalDividerDecoration(AutoUtils.getPercentHeightSizeBigger(2), getContext().getResources().getColor(R.color.line_color)));
        refreshLayout.showHeader(true);
        refreshLayout.showFooter(true);
        // This fragment is both listeners, so pulls end up in onRefresh and onLoadMore below.
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.setMyOnLoadMoreListener(this);

        menuPop = new TrainMenuPop(getActivity());
        menuPop.setListener(new TrainMenuPop.OnMenuItemListener() {
            @Override
            public void onMenuSelect(int position) {
                Intent intent;
                menuPop.dismiss();
                // Position 0 opens MineCollectionActivity; any other position opens
                // TrainCollectionActivity with the extra type set to 1.
                if (position == 0) {
                    intent = new Intent(getActivity(), MineCollectionActivity.class);
                } else {
                    intent = new Intent(getActivity(),TrainCollectionActivity.class);
                    intent.putExtra("type",1);
                }
                launchActivity(intent);
            }
        });

        // Dictionaries and the first list page are requested one after the other. The filter popup
        // exists only once showDictionaries is called back.
        mPresenter.requestDictionaries();
        // First load: both flags are false and categoryId is 0.
        mPresenter.requestTrainList(false, false, categoryId);
    }

    @Override
    public void hasData() {
        layoutNone.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // Stops both the refresh and load-more indicators through loadFinish, then closes the
        // dialog.
        loadFinish();
        closeLoadDialog();
    }

    @Override
    public RecyclerView getTrainRecyclerView() {
        return recyclerView;
    }


    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here, before any attempt to start an activity.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void loadFinish() {
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void noData() {
        // Sets the empty-state text on every call; hasData hides the same layout again.
        tvNone.setText(getActivity().getString(R.string.without_train));
        layoutNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void noMore(boolean isNoMore) {
        // Forwards the flag to the refresh layout unchanged.
        refreshLayout.setNoMore(isNoMore);
    }

    @Override
    public void onLoadMore() {
        // Uses the same arguments as the first load in initData: refresh false, category change
        // false.
        mPresenter.requestTrainList(false, false, categoryId);
    }

    @Override
    public void onRefresh() {
        // A refresh sets only the first flag and keeps the current categoryId.
        mPresenter.requestTrainList(true, false, categoryId);
    }

    @Subscriber(tag = "changeCurrentStore")
    public void shopChanged(ShopDetailMsg msg) {
        // A changeCurrentStore event reloads the same way a pull-to-refresh does, keeping the
        // category; msg is not read.
        mPresenter.requestTrainList(true, false, categoryId);
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void showMessage(@NonNull String msg) {
        Preconditions.checkNotNull(msg);
        UiUtils.SnackbarText(msg);
    }

    @Subscriber(tag = "switch_to_train")
    public void switchToTrain(String str) {
        // Dictionaries are re-requested only while filterPop is still null, so that a later
        // showDictionaries can build it; str is not read.
        if (filterPop == null) {
            mPresenter.requestDictionaries();
        }
    }

    @OnClick({R.id.ll_title})
    void switchTrainCategory(View v) {
        // Taps before the dictionaries arrive do nothing. Otherwise the title toggles the popup
        // below the toolbar and rotates the arrow up on opening; the dismiss listener rotates it
        // back.
        if (filterPop != null) {
            if (!filterPop.isShowing()) {
                filterPop.showAsDropDown(toolbar);
                imgDown.startAnimation(rotateUpAnim);
            } else {
                filterPop.dismiss();
            }
        }
    }

    @OnClick({R.id.rl_more})
    void switchTrainMenu(View v) {
        // Toggles the menu popup below rlMore, with no arrow animation.
        if (menuPop != null) {
            if (!menuPop.isShowing()) {
                menuPop.showAsDropDown(rlMore);
            } else {
                menuPop.dismiss();
            }
        }
    }

    private void initAnimations() {
        // The pivot is the view's centre (0.5, 0.5 relative to itself). setFillAfter keeps the
        // final angle, so the arrow stays turned after the 500 ms rotation.
        rotateUpAnim = new RotateAnimation(0.0f, 180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateUpAnim.setRepeatCount(0);
        rotateUpAnim.setFillAfter(true);
        rotateUpAnim.setDuration(500);
        // Starting at -180 looks the same as the 180 end of the up turn, so the arrow rotates back
        // to 0 without a visible jump.
        rotateDownAnim = new RotateAnimation(-180.0f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateDownAnim.setRepeatCount(0);
        rotateDownAnim.setFillAfter(true);
        rotateDownAnim.setDuration(500);
    }
    @Override
    public void showTrainDetail(TrainItem item) {
        Intent intent = new Intent(getActivity(), TrainDetailActivity.class);
        // The detail screen receives the item's id as trainId and its type as type.
        intent.putExtra("trainId", item.getId());
        intent.putExtra("type", item.getType());
        launchActivity(intent);
    }
}
