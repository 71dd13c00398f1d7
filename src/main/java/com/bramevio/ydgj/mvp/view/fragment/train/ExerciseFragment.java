/*
 * Shows one exercise node's content in a RecyclerView and leaves the loading to an injected
 * ExercisePresenter. The node arrives through setData and is kept in exerciseNode. initData then
 * sets a vertical linear layout and asks the presenter to load that node. getRecyclerView hands
 * the bound list out through the RecyclerContract view, and messages and activity starts go
 * through UiUtils.
 */
package com.bramevio.ydgj.mvp.view.fragment.train;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.di.component.fragment.train.DaggerExerciseComponent;
import com.bramevio.ydgj.di.contract.ContractModule;
import com.bramevio.ydgj.mvp.model.api.entity.train.exercise.ExerciseNode;
import com.bramevio.ydgj.mvp.presenter.train.exercise.ExercisePresenter;

import framework.AppComponent;
import framework.BaseFragment;
import com.bramevio.ydgj.mvp.contract.list.RecyclerContract;

public class ExerciseFragment extends BaseFragment<ExercisePresenter> implements RecyclerContract.View2{
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	/**
	 * Set only by setData and null until then; initData passes whatever it holds to the presenter.
	 */
	private ExerciseNode exerciseNode;
	
	public static ExerciseFragment newInstance() {
		ExerciseFragment fragment = new ExerciseFragment();
		return fragment;
	}
	
	@Override
	protected View initView(LayoutInflater inflater, ViewGroup container) {
		// attachToRoot is false, so the container only supplies layout parameters.
		return inflater.inflate(R.layout.fragment_exercise_layout,container,false);
	}
	
	@Override
	protected void setupFragmentComponent(AppComponent appComponent) {
		DaggerExerciseComponent
				.builder()
				.appComponent(appComponent)
				.contractModule(new ContractModule(this))
				.build().inject(this);
	}
	
	@Override
	public void setData(Object data) {
		// Any object that is not an ExerciseNode makes this cast throw ClassCastException; null is
		// stored as it is.
		exerciseNode = (ExerciseNode)data;
	}
	
	@Override
	protected void initData() {
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		mPresenter.loadExercise(exerciseNode);
	}
	
	@Override
	public RecyclerView getRecyclerView() {
		return recyclerView;
	}
	
	@Override
	public void launchActivity(@NonNull Intent intent) {
		Preconditions.checkNotNull(intent);
		UiUtils.startActivity(intent);
	}
	
	@Override
	public void showMessage(@NonNull String message) {
		Preconditions.checkNotNull(message);
		UiUtils.SnackbarText(message);
	}
	
	@Override
	public void hideLoading() {
	
	}
	
	@Override
	public void killMyself() {
	
	}
	
	@Override
	public void showLoading() {
	
	}
}
