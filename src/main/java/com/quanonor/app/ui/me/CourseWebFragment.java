/*
 * Displays one block of course content. The string given to newInstance is stored in the
 * arguments, read back in initView, wrapped in a single CourseWebData and added as the only row of
 * a CourseWebAdapter list. Nothing is loaded from the model, and doBusiness and initData do
 * nothing.
 */
package com.quanonor.app.ui.me;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanonor.app.R;
import com.quanonor.app.bean.CourseWebData;
import com.quanonor.app.databinding.FragmentCourseWebBinding;
import com.quanonor.app.ui.course.CourseWebAdapter;
import com.quanonor.app.ui.me.model.MineModel;
import com.hb.hblib.base.BaseFragment;

public class CourseWebFragment extends BaseFragment<MineModel, FragmentCourseWebBinding> {
    /**
     * initView reads the "Content" key set here, so the fragment expects to be created through
     * this method.
     */
    public static CourseWebFragment newInstance(String content) {
        CourseWebFragment fragment = new CourseWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_course_web;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    CourseWebAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState, View v) {


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no item animator, rows are added and changed without animation.
        binding.recyclerView.setItemAnimator(null);

        adapter = new CourseWebAdapter();
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.setNestedScrollingEnabled(true);

        String content=getArguments().getString("Content");

        CourseWebData data=new CourseWebData();
        data.setContent(content);
        adapter.add(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void showError(Object msg) {
        super.showError(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
