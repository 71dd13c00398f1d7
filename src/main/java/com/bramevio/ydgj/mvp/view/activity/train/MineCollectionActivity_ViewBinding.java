/*
 * Fills MineCollectionActivity's resource fields after the base list binding has bound the shared
 * views. It reads the divider color through ContextCompat, and the title and search hint from
 * string resources. It binds no views or listeners and does not override unbind.
 */
package com.bramevio.ydgj.mvp.view.activity.train;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.bramevio.ydgj.R;

import framework.base.BaseListActivity_ViewBinding;

public class MineCollectionActivity_ViewBinding extends BaseListActivity_ViewBinding {

    @UiThread
    public MineCollectionActivity_ViewBinding(MineCollectionActivity target, View source) {
        super(target, source);

        Context context = source.getContext();
        Resources res = context.getResources();

        // ContextCompat resolves the color across API levels.
        target.lineColor = ContextCompat.getColor(context, R.color.line_color);

        target.myCollectionTitle = res.getString(R.string.my_collection_title);

        target.searchHint = res.getString(R.string.search_examination_hint);
    }
}
