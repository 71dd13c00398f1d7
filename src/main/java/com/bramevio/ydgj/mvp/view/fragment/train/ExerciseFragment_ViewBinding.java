/*
 * Binds ExerciseFragment's recyclerView to the view with id R.id.recyclerView inside the source
 * view, and unbind drops that reference again. findRequiredViewAsType throws if the id is missing
 * or the view is of another type.
 */
package com.bramevio.ydgj.mvp.view.fragment.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class ExerciseFragment_ViewBinding implements Unbinder {
	private ExerciseFragment target;
	
	@UiThread
	public ExerciseFragment_ViewBinding(ExerciseFragment target, View source) {
		this.target = target;
		
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		ExerciseFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing target first makes a second unbind throw instead of running twice.
		this.target = null;
		
		target.recyclerView = null;
	}
}
