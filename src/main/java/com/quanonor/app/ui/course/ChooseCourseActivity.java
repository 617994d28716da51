/*
 * Lets the user pick one course from a series and returns it to the caller as an activity result.
 * doBusiness reads seriesId, packageCode and position, then asks CourseDetailViewModel for the
 * series. Its chooseCourseLiveData fills ChooseCourseAdapter and pre-checks the entry whose id
 * matches the checkId extra. Adapter rows call setCheck to toggle a single selection, which also
 * enables or disables the next button, and next returns the checked item together with the
 * original extras.
 */
package com.quanonor.app.ui.course;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.quanonor.app.R;
import com.quanonor.app.bean.CourseCheck;
import com.quanonor.app.databinding.ActivityCourseChooseBinding;
import com.quanonor.app.ui.course.model.CourseDetailViewModel;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

import java.io.Serializable;
import java.util.List;

public class ChooseCourseActivity extends BaseActivity<CourseDetailViewModel, ActivityCourseChooseBinding> {

    String seriesId;
    ChooseCourseAdapter chooseCourseAdapter;
    /**
     * Read from the Intent with a default of 0 and echoed back unchanged in the result.
     */
    int position;
    private String checkId;
    String packageCode;
    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        checkId = getIntent().getStringExtra("checkId");
        chooseCourseAdapter = new ChooseCourseAdapter();
        binding.recyclerView.setAdapter(chooseCourseAdapter);
        ((SimpleItemAnimator)binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        viewModel.chooseCourseLiveData.observe(this, new Observer<List<CourseCheck>>() {
            @Override
            public void onChanged(List<CourseCheck> list) {
                // A null or empty series closes the screen without setting a result.
                if (list == null || list.isEmpty()) {
                    finish();
                    return;
                }
                // pre-select the course passed in by the caller
                if (!TextUtils.isEmpty(checkId)) {
                    for (int i = 0; i < list.size(); i++) {
                        // Ids are compared as strings by prefixing "", so an id of 42 matches a
                        // checkId of "42".
                        if (checkId.equals("" + list.get(i).getId())) {
                            list.get(i).setCheck(true);
                            binding.next.setEnabled(true);
                        }
                    }
                }
                // The adapter's data is replaced in full each time the live data emits.
                chooseCourseAdapter.clear();
                chooseCourseAdapter.addAll(list);
                chooseCourseAdapter.notifyDataSetChanged();
            }
        });
        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no network a toast is shown and nothing is returned.
                if (!CheckUpdateUtil.isNetWorkAvailable(ChooseCourseActivity.this)) {
                    ToastUtil.showToastLong(ChooseCourseActivity.this, "网络连接失败\n请重试");
                    return;
                }
                for (int i = 0; i < chooseCourseAdapter.getData().size(); i++) {
                    if (chooseCourseAdapter.getData().get(i).isCheck()) {
                        Intent intent = new Intent();
                        // The checked CourseCheck travels as a Serializable extra; the loop stops
                        // at the first checked row, and if no row is checked nothing happens.
                        intent.putExtra("item", (Serializable) chooseCourseAdapter.getData().get(i));
                        intent.putExtra("seriesId", seriesId);
                        intent.putExtra("packageCode", packageCode);
                        intent.putExtra("position", position);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    }
                }
            }
        });
    }

    /**
     * Called by adapter rows. Tapping the checked row clears it and disables next; tapping another
     * row clears every row, checks that one and enables next, so at most one stays checked.
     */
    public void setCheck(CourseCheck check){
        if (check.isCheck()) {
            check.setCheck(false);
            binding.next.setEnabled(false);
        } else {
            for (int i = 0; i < chooseCourseAdapter.getData().size(); i++) {
                chooseCourseAdapter.getData().get(i).setCheck(false);
            }
            check.setCheck(true);
            binding.next.setEnabled(true);
        }
        // Uses a full refresh because any number of rows may have changed state.
        chooseCourseAdapter.notifyDataSetChanged();
    }

    @Override
    protected void doBusiness() {
        packageCode = getIntent().getStringExtra("packageCode");
        seriesId = getIntent().getStringExtra("seriesId");
        position = getIntent().getIntExtra("position", 0);
        viewModel.courseSeries(seriesId, packageCode);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_course_choose;
    }
}
