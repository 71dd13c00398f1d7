/*
 * Base screen for lists: a toolbar with search and right-side actions, a refresh layout around a
 * RecyclerView, and an empty-state panel. A presenter reports results through the ListLoadView
 * callbacks. noData and hasData swap between the empty panel and the list, noMore sets the no-more
 * flag on the refresh layout, and loadFinish stops both the pull-to-refresh and load-more
 * indicators. The toolbar back arrow closes the screen through the same click-throttle gate used
 * by the exercise screens.
 */
package framework.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IPresenter;
import com.bramevio.ydgj.R;

import framework.WEActivity;
import framework.tools.utils.ClickThrottle;
import framework.widgets.AutoToolbar;
import framework.widgets.MyRefreshLayout;

public abstract class BaseListActivity<P extends IPresenter> extends WEActivity<P> implements ListLoadView,
        MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {
    @BindView(R.id.toolbar_title)
    protected TextView toolbarTitle;
    @BindView(R.id.search_text_view)
    protected TextView searchTextView;
    @BindView(R.id.refreshLayout)
    protected MyRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.layout_none)
    protected View layoutNone;
    @BindView(R.id.tv_none)
    protected TextView tvNone;
    @BindView(R.id.search_btn)
    protected View searchBtn;
    @BindView(R.id.rb_scan)
    protected View rbScan;
    @BindView(R.id.right_search)
    RelativeLayout rightSearch;
    @BindView(R.id.gift_content)
    FrameLayout giftContent;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.img_right_search)
    ImageView imgRightSearch;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;

    /**
     * Releases the adapter's view holders only after super.onDestroy has run. This relies on
     * recyclerView still being set at that point.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DefaultAdapter.releaseAllHolder(recyclerView);
    }

    @OnClick(R.id.back)
    protected void back(View view) {
        // canProceed defaults to the shared click throttle. A subclass can override it to refuse
        // closing.
        if (canProceed())
            finish();
    }

    protected boolean canProceed() {
        return ClickThrottle.isClickAllowed();
    }

    @Override
    public void noMore(boolean noMore) {
        refreshLayout.setNoMore(noMore);
    }

    @Override
    public void noData() {
        // The empty text is read again on every call, so an overridden noDataString can change
        // between loads.
        tvNone.setText(noDataString());
        layoutNone.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hasData() {
        // An RxBinding visibility action called with false hides the empty panel (as GONE) before
        // the list is shown.
        com.jakewharton.rxbinding.view.RxView.visibility(layoutNone).call(false);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadFinish() {
        // Call this after every refresh or load-more attempt, whether it succeeded or failed.
        // Otherwise the spinner of whichever gesture started the load stays visible.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadMore(false);
    }

    /**
     * Default text for the empty panel. Override it to show a screen-specific message.
     */
    public String noDataString() {
        return getString(R.string.without_train);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_list_layout, null, false);
    }
}
