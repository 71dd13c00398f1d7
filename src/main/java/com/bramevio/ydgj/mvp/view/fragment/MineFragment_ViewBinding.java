/*
 * Connects MineFragment to its layout. The constructor looks up each required view in the inflated
 * source, casts it to the type of the fragment field and assigns it. On each clickable row it
 * installs a ButterKnife DebouncingOnClickListener that forwards the click to the matching
 * fragment handler. The clickable views are also kept in fields here so that unbind can remove
 * their listeners. unbind nulls the fragment's view fields and these references, and calling it a
 * second time throws.
 */
package com.bramevio.ydgj.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.widgets.MyRefreshLayout;
import framework.widgets.SelectView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first by unbind; a null value here is how unbind detects a
   * repeated call.
   */
  private MineFragment target;

  /**
   * Each View field below holds one clickable view so unbind can detach its listener; several of
   * these rows have no field on the fragment and are kept only here.
   */
  private View noticeView;

  private View mySaleRecordView;

  private View cashView;

  private View qrCodeView;

  private View myAccountView;

  private View selectDrugStoreView;

  private View rootIntegrationView;

  private View myIntegrationView;

  private View integrationStoreView;

  private View drugFreeGiftView;

  private View mainDrugView;

  private View feedbackView;

  private View settingView;

  private View drugStorageStoreView;

  private View myDrugErrorView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text only goes into the exception message when the view is missing or is not a
    // MyRefreshLayout; it plays no part in the lookup.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    // Bound as a plain View with no cast check; disableStoreSwitching only changes its visibility.
    target.storeButtonIndicator = Utils.findRequiredView(source, R.id.store_button_indicator, "field 'storeButtonIndicator'");
    target.storeTextView = Utils.findRequiredViewAsType(source, R.id.store_text_view, "field 'storeTextView'", TextView.class);
    target.accumulatedIntegrationTxt = Utils.findRequiredViewAsType(source, R.id.accumulated_integration_txt, "field 'accumulatedIntegrationTxt'", TextView.class);
    target.existingIntegrationTxt = Utils.findRequiredViewAsType(source, R.id.existing_integration_txt, "field 'existingIntegrationTxt'", TextView.class);
    target.todayIntegrationTxt = Utils.findRequiredViewAsType(source, R.id.today_integration_txt, "field 'todayIntegrationTxt'", TextView.class);
    // A view that is both a field and a click target is looked up once, then cast into the field,
    // kept here for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.notice, "field 'notice' and method 'notice'");
    target.notice = Utils.castView(view, R.id.notice, "field 'notice'", SelectView.class);
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_sale_record, "field 'mMySaleRecord' and method 'mySaleRecord'");
    target.mMySaleRecord = Utils.castView(view, R.id.my_sale_record, "field 'mMySaleRecord'", SelectView.class);
    mySaleRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mySaleRecord(p0);
      }
    });
    target.mTvCurrentCoin = Utils.findRequiredViewAsType(source, R.id.tv_current_coin, "field 'mTvCurrentCoin'", TextView.class);
    // Bound to mTvCash and also made clickable. onCashClicked takes no arguments, so the clicked
    // view is not passed on.
    view = Utils.findRequiredView(source, R.id.tv_cash, "field 'mTvCash' and method 'onCashClicked'");
    target.mTvCash = Utils.castView(view, R.id.tv_cash, "field 'mTvCash'", TextView.class);
    cashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCashClicked();
      }
    });
    // From this row on, the views are only click targets: they are kept in this class's fields but
    // are never assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.qr_code, "method 'qrCode'");
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_account, "method 'myAccount'");
    myAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myAccount(p0);
      }
    });
    // initData in the fragment also sets a listener on this same view; whichever
    // setOnClickListener call runs last is the one that handles taps.
    view = Utils.findRequiredView(source, R.id.select_drug_store, "method 'selectDrugStore'");
    selectDrugStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDrugStore(p0);
      }
    });
    // This row and my_integration both lead to IntegrationActivity through two different handlers.
    view = Utils.findRequiredView(source, R.id.rl_root_integration, "method 'onRootIntegrationClicked'");
    rootIntegrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootIntegrationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_integration, "method 'myIntegration'");
    myIntegrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myIntegration(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integration_store, "method 'integrationStore'");
    integrationStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.integrationStore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drug_free_gift, "method 'drugGift'");
    drugFreeGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drugGift(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_drug, "method 'mainDrug'");
    mainDrugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainDrug(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'feedback'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedback(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'setting'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting(p0);
      }
    });
    // toStorageStore and drugErrorReport take no arguments, so the clicked view is dropped for
    // these two rows.
    view = Utils.findRequiredView(source, R.id.drug_storage_store, "method 'toStorageStore'");
    drugStorageStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toStorageStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_drug_error, "method 'drugErrorReport'");
    myDrugErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drugErrorReport();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so another unbind call is refused even if a
    // later line here throws.
    this.target = null;

    // Only the twelve fields that the constructor assigned are cleared; the fragment's
    // storeListView and storeDialog are left alone.
    target.refreshLayout = null;
    target.imgHead = null;
    target.userName = null;
    target.storeButtonIndicator = null;
    target.storeTextView = null;
    target.accumulatedIntegrationTxt = null;
    target.existingIntegrationTxt = null;
    target.todayIntegrationTxt = null;
    target.notice = null;
    target.mMySaleRecord = null;
    target.mTvCurrentCoin = null;
    target.mTvCash = null;

    // Each listener is removed before its reference is dropped, so a view that is still around no
    // longer calls into the fragment.
    noticeView.setOnClickListener(null);
    noticeView = null;
    mySaleRecordView.setOnClickListener(null);
    mySaleRecordView = null;
    cashView.setOnClickListener(null);
    cashView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    myAccountView.setOnClickListener(null);
    myAccountView = null;
    selectDrugStoreView.setOnClickListener(null);
    selectDrugStoreView = null;
    rootIntegrationView.setOnClickListener(null);
    rootIntegrationView = null;
    myIntegrationView.setOnClickListener(null);
    myIntegrationView = null;
    integrationStoreView.setOnClickListener(null);
    integrationStoreView = null;
    drugFreeGiftView.setOnClickListener(null);
    drugFreeGiftView = null;
    mainDrugView.setOnClickListener(null);
    mainDrugView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    drugStorageStoreView.setOnClickListener(null);
    drugStorageStoreView = null;
    myDrugErrorView.setOnClickListener(null);
    myDrugErrorView = null;
  }
}
