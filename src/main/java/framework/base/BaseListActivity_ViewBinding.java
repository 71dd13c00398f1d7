/*
 * Looks up every view that BaseListActivity declares with @BindView inside the inflated layout and
 * assigns it to the matching field. Only the toolbar back arrow gets a click handler. Each lookup
 * is required, and the typed ones also check the widget class, so a layout missing any of these
 * ids, or using a different widget type, fails when the binding is created. unbind nulls every
 * field, detaches the single listener, and refuses to run twice.
 */
package framework.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.AutoToolbar;
import framework.widgets.MyRefreshLayout;

public class BaseListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The null check in unbind relies on this.
   */
  private BaseListActivity target;

  /**
   * Kept so the listener can be removed even after target.back has been cleared.
   */
  private View backClickView;

  @UiThread
  public BaseListActivity_ViewBinding(BaseListActivity target, View source) {
    this.target = target;

    View view;
    // Lookups with a type argument also cast, so a view whose widget class does not match throws
    // here instead of at first use.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.search_text_view, "field 'searchTextView'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.searchBtn = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn'");
    target.rbScan = Utils.findRequiredView(source, R.id.rb_scan, "field 'rbScan'");
    // These package-private fields are still written directly, because the binding lives in the
    // same package as the activity.
    target.rightSearch = Utils.findRequiredViewAsType(source, R.id.right_search, "field 'rightSearch'", RelativeLayout.class);
    target.giftContent = Utils.findRequiredViewAsType(source, R.id.gift_content, "field 'giftContent'", FrameLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    // The back view is stored untyped, as a plain View, so any widget class is accepted for that
    // id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = view;
    backClickView = view;
    // The listener captures the activity and forwards debounced clicks to back, where canProceed
    // applies a second throttle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    target.imgRightSearch = Utils.findRequiredViewAsType(source, R.id.img_right_search, "field 'imgRightSearch'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListActivity target = this.target;
    // Guards against a double unbind. After the first call, target is null and every field has
    // already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the inflated layout be collected once the activity is
    // destroyed.
    target.toolbarTitle = null;
    target.searchTextView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.layoutNone = null;
    target.tvNone = null;
    target.searchBtn = null;
    target.rbScan = null;
    target.rightSearch = null;
    target.giftContent = null;
    target.tvRight = null;
    target.rightBtn = null;
    target.back = null;
    target.imgRightSearch = null;
    target.toolbar = null;

    // Detaching the listener removes the last reference from the back view to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
