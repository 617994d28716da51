/*
 * Search screen that shows a browse list of courses and opens a course by code. Pressing a
 * keyboard action with text in the field looks the code up through the view model, using the
 * package query for a "PKG" prefix and the course query otherwise. The code that comes back
 * through courseInfoMutableLiveData opens the matching detail page. The browse list reloads on
 * every onResume and on pull-to-refresh, and a header row is placed first.
 */
package com.quanonor.app.ui.course.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.quanonor.app.R;
import com.quanonor.app.bean.CourseListBean;
import com.quanonor.app.databinding.ActivityCourseSearchBinding;
import com.quanonor.app.ui.course.CourseDetailActivity;
import com.quanonor.app.ui.course.CoursePackageDetailActivity;
import com.quanonor.app.ui.course.model.CourseViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CourseSearchActivity extends BaseActivity<CourseViewModel, ActivityCourseSearchBinding> {
    private CourseBrowseAdapter adapter;


    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(CourseSearchActivity.this).statusBarColor(R.color.black_21).init();
        initStatusBarSpaceHeight(binding.space);

        binding.cancel.setOnClickListener(view -> {
            onBackPressed();
        });


        bindContentView(binding.smartRefreshLayout);
        bindEmptyView(binding.emptyView);
        binding.emptyView.setCenter(false);


        binding.emptyView.setOnClickListener(view -> {

        });


        adapter = new CourseBrowseAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable etd) {
                // The clear icon shows only while the field holds text.
                if (TextUtils.isEmpty(etd.toString())) {
                    binding.icClear.setVisibility(View.GONE);
                } else {
                    binding.icClear.setVisibility(View.VISIBLE);
                }
            }
        });
        // Emptying the field also hides the icon, through the watcher above.
        binding.icClear.setOnClickListener(view -> {
            binding.editSearch.setText("");
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Any of these four keyboard actions starts the search.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_NEXT ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_SEND) {
                // Blank or whitespace-only input shows the empty view and a toast, and returns
                // true to consume the action.
                if (TextUtils.isEmpty("" + binding.editSearch.getText().toString().trim())) {
                    showNoErrorView("搜索课程相关代码", R.mipmap.ic_empty_search);
                    showToast("搜索内容不能为空");
                    return true;
                }
                if (!CheckUpdateUtil.isNetWorkAvailable(this)) {
                    ToastUtil.showToastLong(this, "网络连接失败\n请重试");
                    return true;
                }
                // Hides the keyboard and drops focus before showing progress.
                showContentView();
                KeyboardUtil.hideKeyboard(binding.editSearch);
                binding.editSearch.clearFocus();
                String s = "" + binding.editSearch.getText().toString().trim();
                // The prefix check is case-sensitive: "PKG…" is looked up as a package, and
                // anything else, including "pkg…", as a single course.
                if (s.startsWith("PKG")) {
                    showDialog();
                    viewModel.coursePackage(s);
                } else {
                    showDialog();
                    viewModel.courseInfo(s);
                }
                return false;
            }
            return false;
        });

        // The result is the code to open; the same "PKG" prefix rule picks package or course
        // detail.
        viewModel.courseInfoMutableLiveData.observe(this,s -> {
            if (s.startsWith("PKG")) {
                CoursePackageDetailActivity.openActivity(this,s);
            }else {
                CourseDetailActivity.openActivity(this,s);
            }
        });

        viewModel.courseBrowsesLiveData.observe(this, courseBanners -> {
            // Each result replaces the whole list.
            adapter.clear();
            if (courseBanners != null && courseBanners.size() > 0) {
                 // A bean with view type 1 makes CourseBrowseAdapter draw the header as the first
                 // row, ahead of the results.
                 CourseListBean bean = new CourseListBean();
                 bean.setViewType(1);
                adapter.add(bean);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                // The list arrives in one response, so load-more is marked as finished right away.
                binding.smartRefreshLayout.setNoMoreData(true);

                if (courseBanners.size() > 0) {
                    adapter.addAll(courseBanners);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // A null or empty result ends the refresh and shows the empty view with the search
                // hint.
                binding.smartRefreshLayout.finishRefresh();
                showNoErrorView("搜索课程相关代码", R.mipmap.ic_empty_search);
            }

        });
    }


    @Override
    protected void doBusiness() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtil.hideKeyboard(binding.editSearch);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the browse list every time the screen comes back to the front.
        refreshData();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_course_search;
    }

    protected void refreshData() {
        // When offline, stops any running refresh or load-more animation and shows a toast instead
        // of sending a request.
        if (!CheckUpdateUtil.isNetWorkAvailable(this)) {
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
            ToastUtil.showToastLong(this, "网络连接失败\n请重试");
            return;
        }
        viewModel.courseBrowses();
    }

}
