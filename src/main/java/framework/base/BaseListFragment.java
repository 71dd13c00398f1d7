/*
 * Base fragment for lists. It inflates a layout holding a toolbar, a MyRefreshLayout around a
 * RecyclerView, and an empty-state panel, then runs a fixed setup order in initData. The refresh
 * layout is configured first, then the RecyclerView, then subclasses start loading and attach
 * their listeners. Presenter callbacks move the view between states: showLoading opens a load
 * dialog, hideLoading stops both refresh indicators and closes it, and noData or hasData swap the
 * empty panel with the whole refresh layout. Subclasses can change the layout, the adapter, the
 * empty text and which gestures are enabled through the overridable hooks.
 */
package framework.base;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.bramevio.ydgj.R;

import framework.BaseFragment;
import framework.tools.toast.ToastUtils;
import framework.widgets.MyRefreshLayout;

/***
 * list数据fragment
 */

public abstract class BaseListFragment<P extends IPresenter> extends BaseFragment<P> implements ListFragmentView,
        MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {
    @BindView(R.id.back)
    protected ImageView back;
    @BindView(R.id.img_right_search)
    protected ImageView imgRightSearch;
    @BindView(R.id.right_search)
    protected RelativeLayout rightSearch;
    @BindView(R.id.toolbar)
    protected View toolbar;
    @BindView(R.id.toolbar_title)
    protected TextView toolbarTitle;
    @BindView(R.id.right_btn)
    protected RelativeLayout rightBtn;
    @BindView(R.id.tv_right)
    protected TextView tvRight;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.myRefreshLayout)
    protected MyRefreshLayout myRefreshLayout;
    @BindView(R.id.layout_none)
    protected LinearLayout layoutNone;
    @BindView(R.id.tv_none)
    TextView tvNone;

    /**
     * Closes any open load dialog before releasing holders, so the dialog does not outlive the
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        closeLoadDialog();
        DefaultAdapter.releaseAllHolder(recyclerView);
    }

    /**
     * 覆盖此方法自定义ryecycleview适配器
     */
    @Override
    public void setAdapter(DefaultAdapter adapter) {
        // The presenter supplies the adapter. Overriding this lets a subclass wrap or decorate the
        // adapter before it is attached.
        recyclerView.setAdapter(adapter);
    }


    /**
     * When false, initRefreshLayout hides the pull-to-refresh header.
     */
    protected boolean isRefreshEnabled() {
        return true;
    }

    /**
     * When false, the load-more footer is hidden.
     */
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        int layout = getLayoutRes();
        // A layout id of 0 means "no override", so the shared list layout is used. Any replacement
        // layout must contain every bound id.
        return inflater.inflate(layout == 0 ? R.layout.activity_base_list : layout, container, false);
    }

    public int getLayoutRes() {
        return 0;
    }

    @Override
    public void initData() {
        // Order matters. The refresh listeners and the RecyclerView must be ready before loadData,
        // because a quick response may call noData, setAdapter or hideLoading at once. Listeners
        // are attached last.
        initRefreshLayout();
        initRecyclerView();
        loadData();
        initListeners();
    }

    protected abstract void loadData();

    /**
     * 在这儿设置控件view监听事件
     */
    protected abstract void initListeners();

    @Override
    public void noMore(boolean noMore) {
        myRefreshLayout.setNoMore(noMore);
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void hideLoading() {
        // Stops both indicators because it cannot tell whether a refresh or a load-more started
        // the request.
        myRefreshLayout.setRefreshing(false);
        myRefreshLayout.setLoadMore(false);
        closeLoadDialog();
    }

    @Override
    public void showMessage(String s) {
        // A null message throws here instead of reaching the toast helper.
        Preconditions.checkNotNull(s);
        ToastUtils.showTipText(getActivity(), s, Toast.LENGTH_SHORT);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void noData() {
        // Hides the entire refresh layout, not just the list, so pull-to-refresh is unavailable
        // while the empty panel shows.
        layoutNone.setVisibility(View.VISIBLE);
        myRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void hasData() {
        layoutNone.setVisibility(View.GONE);
        myRefreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Text placed in the empty panel by initRecyclerView. It is read once, during setup.
     */
    public String getEmptyText() {
        return "没有相关数据";
    }


    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws before any start attempt.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    protected void initRefreshLayout() {
        // The enabled hooks are read once, here. Changing them later has no effect unless this
        // method runs again.
        myRefreshLayout.showHeader(isRefreshEnabled());
        myRefreshLayout.showFooter(isLoadMoreEnabled());
        myRefreshLayout.setMyOnRefreshListener(this);
        myRefreshLayout.setMyOnLoadMoreListener(this);
    }

    protected void initRecyclerView() {
        // Sets the empty text ahead of time so a later noData only needs to change visibility.
        tvNone.setText(getEmptyText());
        // Turning off change animations stops rows from cross-fading when an item is updated in
        // place. The cast assumes the default item animator, so a custom animator that is not a
        // SimpleItemAnimator throws here.
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(getActivity()));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void setData(Object data) {
    }

}
