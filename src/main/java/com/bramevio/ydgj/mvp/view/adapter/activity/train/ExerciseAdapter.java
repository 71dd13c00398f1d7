/*
 * Pages through exam questions, one ExerciseFragment per ExerciseNode. The page count and each
 * page's data come from a node list set through setExerciseNodes, and later calls append to that
 * list.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.train;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bramevio.ydgj.mvp.model.api.entity.train.exercise.ExerciseNode;
import com.bramevio.ydgj.mvp.view.fragment.train.ExerciseFragment;

import java.util.List;

/**
 * 用于展示考试页面
 */
public class ExerciseAdapter extends FragmentPagerAdapter {

    /**
     * Null until the first setExerciseNodes call; getCount treats null as zero pages.
     */
    private List<ExerciseNode> nodes;

    public ExerciseAdapter(FragmentManager fm) {
        super(fm);
    }

    public List<ExerciseNode> getExerciseNodes() {
        return nodes;
    }

    public void setExerciseNodes(List<ExerciseNode> nodes) {
        // The first list is stored as given, so later calls append into that same caller-supplied
        // list object; passing null the first time keeps the count at zero.
        if (this.nodes == null) {
            this.nodes = nodes;
        } else {
            this.nodes.addAll(nodes);
        }
    }

    @Override
    public int getCount() {
        return nodes == null ? 0 : nodes.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built for each requested position and given the node at that index;
        // position must be below getCount.
        ExerciseFragment fragment = ExerciseFragment.newInstance();
        fragment.setData(nodes.get(position));
        return fragment;
    }
}
