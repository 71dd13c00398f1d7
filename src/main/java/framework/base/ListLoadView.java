package framework.base;

import com.jess.arms.mvp.BaseView;

/**
 * Callbacks a list screen receives as loading and paging progress.
 */
public interface ListLoadView extends BaseView {
    /**
     * 加载完成
     */
    void loadFinish();

    /**
     * 设置没有数据时的界面
     */
    void noData();

    /**
     * 设置加载到数据时的页面
     */
    void hasData();

    /**
     * 是否没有更多数据了
     *
     * @param noMore true代表没有
     */
    void noMore(boolean noMore);
}
