/*
 * Shows which classmates in a course's class group have homework, and lets the user switch groups.
 * The course code, group number and parent id come from the launching intent. doBusiness asks the
 * view model for the course's groups. When they arrive, the observer stores them in qqGroups, sets
 * the title and requests the homework list for the chosen group. arrowClick reads qqGroups to
 * build a dropdown for switching groups, and a pick there reloads the list. Tapping a row opens
 * TaskDetailActivity when the network is up.
 */
package com.quanonor.app.ui.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.quanonor.app.R;
import com.quanonor.app.bean.ClassmatesHomework;
import com.quanonor.app.bean.QQGroup;
import com.quanonor.app.databinding.ActivityTaskClassBinding;
import com.quanonor.app.ui.task.adapter.TaskClassAdapter;
import com.quanonor.app.ui.task.model.PeriodModel;
import com.quanonor.app.view.dialog.TaskClassPopUp;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.base.adapter.OnItemClickListener;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

import java.util.List;

public class TaskClassActivity extends BaseActivity<PeriodModel, ActivityTaskClassBinding> {

    private String courseCode;
    private String qqGroupNumber;
    private String parentId;
    TaskClassAdapter adapter;
    TaskClassPopUp dialog;

    /**
     * The extra keys must match the ones read in initView. If the group number is null or empty,
     * the screen shows the empty view instead of any list.
     */
    public static void openActivity(Context context, String courseCode, String qqGroupNumber, String parentId) {
        Intent intent = new Intent(context, TaskClassActivity.class);
        intent.putExtra("courseCode", courseCode);
        intent.putExtra("qqGroupNumber", qqGroupNumber);
        intent.putExtra("parentId", parentId);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_task_class;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
        courseCode = getIntent().getStringExtra("courseCode");
        qqGroupNumber = getIntent().getStringExtra("qqGroupNumber");
        parentId = getIntent().getStringExtra("parentId");

        adapter = new TaskClassAdapter();
        binding.recyclerView.setAdapter(adapter);
        bindContentView(binding.recyclerView);
        bindEmptyView(binding.emptyView);
        // The title and the arrow both open the same group switcher.
        binding.title.setOnClickListener(v -> {
            arrowClick();
        });
        binding.arrow.setOnClickListener(v -> {
            arrowClick();
        });

        adapter.setOnItemClickListener(new OnItemClickListener<ClassmatesHomework>() {
            @Override
            public void onClick(ClassmatesHomework homework, int position) {
                if (!CheckUpdateUtil.isNetWorkAvailable(TaskClassActivity.this)) {
                    ToastUtil.showToastLong(TaskClassActivity.this, "网络连接失败\n请重试");
                } else {
                    // Passes parentId and the tapped classmate's user id. The other arguments are
                    // fixed for this screen.
                    TaskDetailActivity.openActivity(TaskClassActivity.this, parentId, homework.getUserId(), false, "",0L,"作业动态页");
                }
            }
        });
    }

    /**
     * Does nothing until groups have arrived, or when there is only one group, which matches the
     * arrow being hidden in that case. The popup is built once and reused, so the current group
     * number is pushed into it before every show.
     */
    private void arrowClick() {
        if (qqGroups == null || qqGroups.isEmpty()) {
            return;
        }
        if (qqGroups.size() == 1) {
            return;
        }
        if (dialog == null) {
            dialog = new TaskClassPopUp(this, qqGroups, qqGroupNumber);
            dialog.setOnClickListener(qqGroup -> {
                if (!CheckUpdateUtil.isNetWorkAvailable(this)) {
                    ToastUtil.showToastLong(this, "网络连接失败\n请重试");
                } else {
                    // Stores the new group before the reload so that the next popup marks it as
                    // current.
                    qqGroupNumber = qqGroup.getNumber();
                    setTitle(qqGroup.getName());
                    viewModel.classmatesHomework("1", "-1", qqGroupNumber, parentId, "9999");
                }
            });
            // Undoes the up icon that is set right after the popup is shown.
            dialog.setOnDismissListener(() -> {
                binding.arrow.setImageResource(R.mipmap.ic_class_down);
            });
        }
        dialog.setQqGroupNumber(qqGroupNumber);
        dialog.showAsDropDown(binding.layoutHeader, Gravity.BOTTOM, 0, 0);
        binding.arrow.setImageResource(R.mipmap.ic_class_up);
    }

    /**
     * Stays null until the groups observer gets a non-null list while a group number is set.
     */
    List<QQGroup> qqGroups;

    @Override
    protected void initData(Bundle savedInstanceState) {
        //课程群
        viewModel.qqGroupsLiveData.observe(this, qqGroups -> {
            // Without a group number, no homework request is made at all.
            if (qqGroups == null || TextUtils.isEmpty(qqGroupNumber)) {
                showNoErrorView("暂无同学", R.mipmap.ic_empty_class);
                return;
            }
            this.qqGroups = qqGroups;
            /**
             * 当返回的数据只有一个或为空时候，隐藏箭头
             */
            if (qqGroups.isEmpty() || qqGroups.size() == 1) {
                binding.arrow.setVisibility(View.GONE);
            } else {
                binding.arrow.setVisibility(View.VISIBLE);
            }
            // If no group's number matches, the title is left unchanged, but the homework is still
            // requested.
            for (int i = 0; i < qqGroups.size(); i++) {
                if (qqGroupNumber.equals(qqGroups.get(i).getNumber())) {
                    setTitle(qqGroups.get(i).getName());
                }
            }
            viewModel.classmatesHomework("1", "-1", qqGroupNumber, parentId, "9999");
        });
        //同学列表
        viewModel.classmatesHomeworkDataMutableLiveData.observe(this, classmatesHomeworkData -> {
            if (classmatesHomeworkData == null || classmatesHomeworkData.getList().isEmpty()) {
                showNoErrorView("暂无同学", R.mipmap.ic_empty_class);
            } else {
                showContentView();
                adapter.clear();
                adapter.addAll(classmatesHomeworkData.getList());
                // Appends one extra item built with 1 after the real entries, so the adapter holds
                // the list size plus one.
                adapter.add(new ClassmatesHomework(1));
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void setTitle(String groupName) {
        //群名超过12个字符时截断显示
        String substring;
        // For example, a 15-character name shows its first 12 characters followed by "...", while
        // a name of 12 or fewer characters is shown as is.
        if (groupName.length() > 12) {
            substring = groupName.substring(0, 12) + "...";
        } else {
            substring = groupName;
        }
        binding.title.setText(substring);
    }

    /**
     * Starts the chain of requests: the groups result is what triggers the homework request in the
     * observer in initData.
     */
    @Override
    protected void doBusiness() {
        //传入一个courseCode可以查询出来该课程相关联的所有班级群。
        viewModel.courseClasses(courseCode);
    }

}
