/*
 * Base screen for a searchable list. It inflates the search layout and sets up the list with
 * dividers. It enables both pull-to-refresh and load-more on the refresh layout, with this
 * activity as the listener. When the keyboard's go or search action fires, it passes the trimmed
 * query to the subclass's onSearch. As a ListLoadView, it lets a presenter end the loading
 * indicators, switch between the list and the empty state, and mark when no more pages remain.
 * initData reads the bound view, string and colour fields, so binding has to be done before it
 * runs.
 */
package framework.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.UiUtils;
import com.bramevio.ydgj.R;

import framework.WEActivity;
import framework.decor.HorizontalDividerDecoration;
import framework.tools.CommonUtils;
import framework.tools.utils.ClickThrottle;
import framework.widgets.MyRefreshLayout;

public abstract class BaseSearchActivity<P extends IPresenter> extends WEActivity<P> implements ListLoadView, MyRefreshLayout.LoadMoreListener, MyRefreshLayout.RefreshListener {
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    protected MyRefreshLayout refreshLayout;
    @BindView(R.id.tv_search)
    protected EditText tvSearch;
    @BindView(R.id.tv_none)
    protected TextView tvNone;
    @BindView(R.id.layout_none)
    protected LinearLayout layoutNone;
    @BindString(R.string.search_examination_hint)
    protected String searchHint;
    @BindColor(R.color.line_color)
    protected int lineColor;

    @Override
    protected View initView() {
        // Inflates with no parent, so the layout's root takes no layout params from a container
        // here.
        return LayoutInflater.from(this).inflate(R.layout.activity_list_search, null, false);
    }

    @Override
    protected void initData() {
        // Uses the bound string resource as the search hint.
        tvSearch.setHint(searchHint);
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerDecoration(3, lineColor));
        // Both the pull-down header and the load-more footer are shown. The callbacks go to this
        // activity's RefreshListener and LoadMoreListener implementations.
        refreshLayout.showHeader(true);
        refreshLayout.showFooter(true);
        refreshLayout.setMyOnRefreshListener(this);
        refreshLayout.setMyOnLoadMoreListener(this);
        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the go and search IME actions trigger a search. They return true so the
                // editor treats the action as handled. Any other action returns false and keeps
                // its default behaviour. A blank query still reaches onSearch as an empty string
                // after trim().
                if (actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideKeyboard(tvSearch);
                    String key = tvSearch.getText().toString().trim();
                    onSearch(key);
                    return true;
                }
                return false;
            }
        });
    }

    protected abstract void onSearch(String key);

    /**
     * Clears both the load-more and the refreshing state, so either kind of load in progress is
     * ended by one call.
     */
    @Override
    public void loadFinish() {
        refreshLayout.setLoadMore(false);
        refreshLayout.setRefreshing(false);
    }

    /**
     * Finishes only when ClickThrottle.isClickAllowed() returns true. The binding also wraps this
     * handler in a debouncing listener.
     */
    @OnClick(R.id.tv_cancle)
    void back(View view) {
        if (ClickThrottle.isClickAllowed())
            finish();
    }

    @Override
    public void noData() {
        // Shows the empty layout with noDataString() as its text and removes the list from layout.
        RxView.visibility(layoutNone).call(true);
        RxTextView.text(tvNone).call(noDataString());
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Subclasses can override this to change the empty-state message.
     */
    public String noDataString() {
        return getString(R.string.without_train);
    }

    @Override
    public void hasData() {
        // Reverses noData() but leaves the empty text as it was.
        RxView.visibility(layoutNone).call(false);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void noMore(boolean noMore) {
        refreshLayout.setNoMore(noMore);
    }
}
