/*
 * Binds the search activity's view fields, its cancel click, a colour and a string from source's
 * view tree. The constructor assigns all of them, keeping the cancel view so that unbind() can
 * detach its listener. unbind() clears the five view fields and that listener. It leaves lineColor
 * and searchHint untouched and throws if called twice.
 */
package framework.base;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.MyRefreshLayout;

public class BaseSearchActivity_ViewBinding implements Unbinder {
  private BaseSearchActivity target;

  /**
   * Kept only so that unbind() can remove the click listener it installed.
   */
  private View cancelView;

  @UiThread
  public BaseSearchActivity_ViewBinding(BaseSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has the wrong class.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'back'");
    cancelView = view;
    // Cancel clicks go through the debouncing listener before reaching back(), which applies its
    // own throttle check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The colour and string are resolved through source's context. They are plain values, so
    // unbind() does not reset them.
    target.lineColor = ContextCompat.getColor(context, R.color.line_color);
    target.searchHint = res.getString(R.string.search_examination_hint);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSearchActivity target = this.target;
    // A binding can be cleared once. The target is nulled first so that any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvNone = null;
    target.layoutNone = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
