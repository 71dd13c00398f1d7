/*
 * Shows one exercise node's elements in the view's RecyclerView and handles option selection when
 * an option row is clicked. The presenter has no list until loadExercise is called, so that call
 * must come before any clicks. Each call replaces the stored node and adapter, and the click
 * listener works on that call's element list and node. A single-choice click clears the selection
 * on all of the node's option elements before selecting the tapped one; a multiple-choice click
 * toggles only the tapped option. onDestroy drops the injected helpers after the base presenter
 * has done its own teardown.
 */
package com.bramevio.ydgj.mvp.presenter.train.exercise;

import android.app.Application;
import android.view.View;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.list.RecyclerContract;
import com.bramevio.ydgj.mvp.model.api.entity.train.exercise.ExerciseNode;
import com.bramevio.ydgj.mvp.model.api.entity.train.exercise.ExerciseElement;
import com.bramevio.ydgj.mvp.model.api.entity.train.exercise.ExerciseOptionElement;
import com.bramevio.ydgj.mvp.view.adapter.items.exercise.ExerciseAdapter;

import java.util.List;

public class ExercisePresenter extends com.jess.arms.mvp.BasePresenter<RecyclerContract.Model, RecyclerContract.View2> {
	private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
	private com.jess.arms.base.AppManager appManager;
	private ImageLoader imageLoader;
	private Application application;

	private ExerciseAdapter adapter;

	private ExerciseNode exerciseNode;

	public ExercisePresenter(RecyclerContract.Model model, RecyclerContract.View2 view, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, com.jess.arms.base.AppManager appManager) {
		super(model, view);
		this.errorHandler = errorHandler;
		this.application = application;
		this.imageLoader = imageLoader;
		this.appManager = appManager;
	}

	/**
	 * Calling this again builds a new adapter and replaces the RecyclerView's adapter, so the
	 * previous listener stops getting clicks.
	 */
	public void loadExercise(final ExerciseNode exerciseNode){
		this.exerciseNode = exerciseNode;
		final List elements = exerciseNode.getElements();
		adapter = new ExerciseAdapter(elements);
		adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
			@Override
			public void onItemClick(View view, int viewType, Object data, int position) {
				if (viewType == ExerciseElement.EXERCISE_OPTIONS){
					// Views of the options type are assumed to be ExerciseOptionElement; any other element
					// type at that position would make the cast fail.
					ExerciseOptionElement optionElement = (ExerciseOptionElement) elements.get(position);
					// Clicks on options that are not modifiable change nothing and cause no
					// redraw.
					if (optionElement.isModifiable()){
						List<ExerciseOptionElement> allElements = exerciseNode.getAllOptionElements();
						if (optionElement.isSingle()){
							// single choice: deselect every other option before selecting this one
							if (!optionElement.isSelected()){
								// This walks the node's full option list, not just the visible
								// element list, and it resets only entries whose type is the
								// options type.
								for (ExerciseOptionElement ele : allElements){
									if (ele.getType() == ExerciseElement.EXERCISE_OPTIONS){
										ele.setSelected(false);
									}
								}
								optionElement.setSelected(true);
							}
							else{
								// Tapping a single-choice option that is already selected clears
								// it, so a single-choice question can end with no option selected.
								optionElement.setSelected(false);
							}
						}
						else{
							optionElement.setSelected(!optionElement.isSelected());
						}
						// A full refresh is used because one single-choice click can change
						// several rows at once.
						adapter.notifyDataSetChanged();
					}
				}
			}
		});
		// mRootView must already be set when this runs, or the call throws a NullPointerException.
		mRootView.getRecyclerView().setAdapter(adapter);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}
}
