/*
 * Wraps SuperSwipeRefreshLayout so that its pull-to-refresh and push-to-load-more events reach two
 * small callback interfaces set by the caller. The two-argument constructor registers two inner
 * listener objects with the base layout. These update the header prompt text and then call the
 * stored RefreshListener or LoadMoreListener, if one is set. Header and footer views are inflated
 * on demand and handed to the base layout, and null is passed to remove them.
 */
package framework.widgets;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevio.ydgj.R;

public class MyRefreshLayout extends SuperSwipeRefreshLayout {



    private TextView headerText;
    private AnimationDrawable loadingAnimation;

    private LoadMoreListener loadMoreCallback;
    private RefreshListener refreshCallback;

    public MyRefreshLayout(Context context) {
        super(context);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The base-layout listeners are registered only in this constructor; the context-only
        // constructor leaves them out, so the callbacks set later are only reached for layouts
        // built through this one.
        setOnXSwipeRefreshListener(pullRefreshListener);
        setOnXSwipeLoadMoreListener(footerLoadListener);
    }

    /**
     * 是否显示头部
     *
     * @param showHeader showHeader
     */
    public void showHeader(boolean showHeader) {
        // A new header is inflated on each call with showHeader true, and its text view replaces
        // headerText, which the pull listener writes to; with false, null is passed and the header
        // is removed.
        View header = null;
        if (showHeader) {
            header = LayoutInflater.from(getContext()).inflate(R.layout.head_layout, null);
            ImageView loadingImg = (ImageView) header.findViewById(R.id.image_view);
            headerText = (TextView) header.findViewById(R.id.headTxt);
            // The cast requires the image_view drawable in head_layout to be an AnimationDrawable;
            // it is started at once, so the loading image is already animating when the header
            // appears.
            loadingAnimation = (AnimationDrawable) loadingImg.getDrawable();
            loadingAnimation.start();
        }
        setHeaderView(header);
    }

    /**
     * 是否显示尾部信息
     *
     * @param showFooter showFooter
     */
    public void showFooter(boolean showFooter) {
        View footer = null;
        if (showFooter) {
            footer = LayoutInflater.from(getContext()).inflate(R.layout.footer_layout, null);
        }
        setFooterView(footer);
    }

    @Override
    public void setHeaderView(View headerView) {
        super.setHeaderView(headerView);
    }


    public void setMyOnLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreCallback = loadMoreListener;
    }

    public void setMyOnRefreshListener(RefreshListener refreshListener) {
        this.refreshCallback = refreshListener;
    }

    public static interface LoadMoreListener {
        public void onLoadMore();
    }

    public static interface RefreshListener {
        public void onRefresh();
    }

    @Override
    public void setNoMore(boolean noMore) {
        super.setNoMore(noMore);
        // Example: setNoMore(true) passes false to showFooter, which removes the footer;
        // setNoMore(false) inflates a fresh footer.
        showFooter(!noMore);
    }


    //下拉刷新的监听
    private SuperSwipeRefreshLayout.OnPullRefreshListener pullRefreshListener = new SuperSwipeRefreshLayout.OnPullRefreshListener() {
        @Override
        public void onRefresh() {
            // headerText is assigned only by showHeader(true), so that call must come before a
            // refresh fires while a RefreshListener is set. The prompt switches to "refreshing"
            // before the callback runs.
            if (refreshCallback != null) {
                headerText.setText("正在刷新");
                refreshCallback.onRefresh();
            }
        }

        @Override
        public void onPullEnable(boolean enable) {
            if (refreshCallback != null) {
                // When enable is true the header reads "release to refresh", otherwise "pull down
                // to refresh"; nothing is updated unless a RefreshListener is set.
                headerText.setText(enable ? "松开刷新" : "下拉刷新");
            }
        }

        @Override
        public void onPullDistance(int headerHeight) {

        }
    };

    //上拉加载的监听
    private SuperSwipeRefreshLayout.OnPushLoadMoreListener footerLoadListener = new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Without a LoadMoreListener the push gesture does nothing here, and no footer text is
            // changed.
            if (loadMoreCallback != null) {
                loadMoreCallback.onLoadMore();
            }
        }

        @Override
        public void onPushEnable(boolean enable) {

        }

        @Override
        public void onPushDistance(int footerHeight) {

        }
    };

}
