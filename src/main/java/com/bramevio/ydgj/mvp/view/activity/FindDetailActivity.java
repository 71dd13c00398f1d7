/*
 * Detail screen for one content item. initData reads an id and a type from the launching intent
 * and asks FindDetailPresenter for a banner detail when the type is 1 or a find detail when it is
 * 2; any other type loads nothing. The presenter returns the result through showBannerDetail or
 * showDetail, which fill in the title and date and render the item's HTML content in a WebView
 * with JavaScript enabled. A non-blank refresh extra on the intent causes an EventBus post for
 * subscribers to that tag.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.finddetail.DaggerFindDetailComponent;
import com.bramevio.ydgj.di.presenter.PresenterModule;
import com.bramevio.ydgj.mvp.find.FindContract;
import com.bramevio.ydgj.mvp.model.api.entity.find.BannerDetail;
import com.bramevio.ydgj.mvp.model.api.entity.find.FindDetailBean;
import com.bramevio.ydgj.mvp.presenter.find.FindDetailPresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.toast.ToastUtils;
import framework.tools.utils.FormatUtils;

import org.simple.eventbus.EventBus;

public class FindDetailActivity extends WEActivity<FindDetailPresenter>
        implements FindContract.View2 {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.tvActiveTitle)
    TextView tvActiveTitle;

    @BindView(R.id.tvDate)
    TextView tvDate;

    /**
     * Both default to 0 when the extra is absent; type 0 triggers no request, so the page shows
     * only the toolbar.
     */
    int entityId;
    int entityType;

    @OnClick({R.id.back})
    void back() {
        killMyself();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData() {
        toolbarTitle.setText("药店云");
        webView.getSettings().setJavaScriptEnabled(true);
        this.entityId = getIntent().getIntExtra("id", 0);
        this.entityType = getIntent().getIntExtra("type", 0);
        if (entityType == 1) {
            mPresenter.loadBannerDetail(entityId);
        } else if (entityType == 2) {
            mPresenter.loadFindDetail(entityId);
        }
        // When opened with a refresh flag, tell the list page to reload
        if (!FormatUtils.isBlank(getIntent().getStringExtra("refresh"))) {
            // EventBus posts the string "refresh" under this tag, so only subscribers registered
            // for that tag receive it.
            EventBus.getDefault().post("refresh", "refresh banner or new list");
        }
    }

    @Override
    public View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_find_detail, null);
        return view;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFindDetailComponent.builder()
                .appComponent(appComponent)
                .presenterModule(new PresenterModule(this))
                .build().inject(this);
    }

    @Override
    public void showBannerDetail(BannerDetail bean) {
        // A null bean leaves the views unchanged. Unlike showDetail, this method hides the date
        // row when the date string is blank.
        if (bean != null) {
            tvActiveTitle.setText(bean.getTitle());
            tvDate.setText(bean.getSendDateStr());
            tvDate.setVisibility(FormatUtils.isBlank(bean.getSendDateStr()) ? View.GONE : View.VISIBLE);
            // The HTML is loaded from a string with no base URL, and the charset is given both in
            // the MIME type and in the encoding argument.
            webView.loadDataWithBaseURL(null, bean.getContent(), "text/html;charset=utf-8", "utf-8", null);
        }
    }

    @Override
    public void showDetail(FindDetailBean bean) {
        if (bean != null) {
            tvActiveTitle.setText(bean.getTitle());
            tvDate.setText(bean.getSendDateStr());
            webView.loadDataWithBaseURL(null, bean.getContent(), "text/html;charset=utf-8", "utf-8", null);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        // Messages appear as a short toast here, not as a snackbar as on the feedback screens.
        ToastUtils.showTextToast(this, message, Toast.LENGTH_SHORT);
    }
}
