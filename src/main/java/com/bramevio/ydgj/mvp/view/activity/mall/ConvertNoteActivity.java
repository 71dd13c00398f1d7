/*
 * Shows a list screen whose content is set up and loaded by DictionaryPresenter. initData sets the
 * title, then asks the presenter to prepare the RecyclerView, reached through getRecyclerView, and
 * then to load entries. When the presenter reports no data, noData reveals the empty layout with
 * its message. The loading callbacks are empty here.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.mall.DaggerConvertNoteActivityComponent;
import com.bramevio.ydgj.di.model.OrderModule;
import com.bramevio.ydgj.mvp.mall.DictionaryContract;
import com.bramevio.ydgj.mvp.presenter.exchange.DictionaryPresenter;

import framework.AppComponent;
import framework.WEActivity;
import framework.tools.utils.ClickThrottle;

public class ConvertNoteActivity extends WEActivity<DictionaryPresenter> implements DictionaryContract.View2 {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_none)
    View layoutNone;
    @BindView(R.id.tv_none)
    TextView tvNone;
    /**
     * Both strings are filled by the binding from resources before initData runs.
     */
    @BindString(R.string.convertible_notes)
    String titleStr;
    @BindString(R.string.without_convert_notes)
    String withoutConvertNotes;

    @OnClick(R.id.back)
    void back(View v) {
        if (ClickThrottle.isClickAllowed()) {
            killMyself();
        }
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_convert_note, null, false);
    }

    @Override
    protected void initData() {
        toolbarTitle.setText(titleStr);

        // Setup of the list is requested before loading starts.
        mPresenter.initRecyclerView();
        mPresenter.loadDictionaries();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerConvertNoteActivityComponent
                .builder()
                .appComponent(appComponent)
                .orderModule(new OrderModule(this))
                .build()
                .inject(this);
    }

    /**
     * Left empty, so show and hide loading requests have no visible effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Only reveals the empty state. Nothing in this activity hides it again.
     */
    @Override
    public void noData() {
        layoutNone.setVisibility(View.VISIBLE);
        tvNone.setText(withoutConvertNotes);
    }
}
