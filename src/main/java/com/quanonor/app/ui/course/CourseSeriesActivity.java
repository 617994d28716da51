/*
 * Shows the courses of one series in a list. openActivity sends a logged-out user to login, and
 * otherwise passes the id and name as extras. The name becomes the title, and the id is sent to
 * viewModel.courseSeriesStatus on every onResume, so the list reloads each time the screen returns
 * to the front. A non-empty result replaces the adapter contents, while a null or empty one shows
 * the empty view.
 */
package com.quanonor.app.ui.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ActivityTagDetailNBinding;
import com.quanonor.app.ui.course.model.CourseDetailViewModel;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.net.bean.LoginBiz;

public class CourseSeriesActivity extends BaseActivity<CourseDetailViewModel, ActivityTagDetailNBinding> {

    CourseSeriesAdapter homeAdapter;

    public static void openActivity(Context context, String id, String name) {


        if (!LoginBiz.getInstance().isLogin()) {
            LoginPreActivity.openActivity(context);
            return;
        }
        Intent intent = new Intent(context, CourseSeriesActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_tag_detail_n;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        initBack(binding.back);
        binding.title.setText(getIntent().getStringExtra("name"));

        homeAdapter = new CourseSeriesAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(homeAdapter);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        bindContentView(binding.smartRefreshLayout);
        bindEmptyView(binding.emptyView);
        binding.emptyView.setCenter(false);

        // Pull-down refresh is off; pull-up load-more is on and routes to onLoadMoreList.
        binding.smartRefreshLayout.setEnableLoadMore(true);
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMoreList();
        });


    }

    private void onLoadMoreList() {
        doBusiness();
    }

    @Override
    protected void doBusiness() {

    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.listMutableLiveData.observe(this, courseLists -> {
            if (courseLists != null && courseLists.size() > 0) {
                showContentView();

                // Each delivery is treated as the complete list: no-more-data is set, load-more is
                // finished, and the adapter is cleared and refilled, so repeated loads from
                // onResume do not duplicate rows.
                binding.smartRefreshLayout.setNoMoreData(true);
                binding.smartRefreshLayout.finishLoadMore();
                binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);


                homeAdapter.clear();
                homeAdapter.addAll(courseLists);
                homeAdapter.notifyDataSetChanged();

            }else {
                // Null and empty lists both end up here.
                showNoErrorView("暂无数据" ,  R.mipmap.ic_empty_publish);
            }
        });
    }

    @Override
    public void showError(Object errorObj) {
        super.showError(errorObj);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Read from the launch intent on each resume; a missing extra yields null.
        String id = getIntent().getStringExtra("id");

        viewModel.courseSeriesStatus(id);

    }
}
