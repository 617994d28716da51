/*
 * Shows the user's courses as a list that loads five at a time and can be pulled to refresh.
 * Logged-out users are sent to the login screen instead. initView sets up the list, the empty view
 * and the refresh and load-more handlers, and sets page to 1. doBusiness asks the view model for
 * the current page. The LiveData observer in initData either replaces or extends the list, then
 * moves page forward. A refresh, or a course-delete event from EventBus, sets page back to 1
 * before fetching, so the list is rebuilt from the first page.
 */
package com.quanonor.app.ui.discover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanonor.app.R;
import com.quanonor.app.bean.DiscoverListBean;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.ActivityTagDetailBinding;
import com.quanonor.app.ui.discover.adapter.CousrListItemAdapter;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.me.model.MineModel;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.net.bean.LoginBiz;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公开课
 */
public class CourseListActivity extends BaseActivity<MineModel, ActivityTagDetailBinding> {

    CousrListItemAdapter homeAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Number of the next page to request. It starts at 1 and is set back to 1 on refresh. It goes
     * up only after a page with records has been added, so an empty or failed load leaves it as it
     * was and the next load-more asks for the same page again.
     */
    int page;
    public static void openActivity(Context context) {
        if (!LoginBiz.getInstance().isLogin()){
            LoginPreActivity.openActivity(context);
            return ;
        }

        Intent intent = new Intent(context, CourseListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Subscribes this screen so onEventMainThread receives delete events; onDestroy removes
        // the subscription.
        EventBus.getDefault().register(this);
        initBack(binding.back);
        binding.title.setText("公开课");
        homeAdapter = new CousrListItemAdapter();

        linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(homeAdapter);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        bindContentView(binding.smartRefreshLayout);
        bindEmptyView(binding.emptyView);
        binding.emptyView.setCenter(false);

        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onRefreshList();
            }


        });
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreList());


        page=1;
    }

    /**
     * load more
     */
    private void onLoadMoreList() {
        doBusiness();

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_tag_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getCourseListBeanMutableLiveData().observe(this, new Observer<DiscoverListBean>() {
            @Override
            public void onChanged(DiscoverListBean bean) {

                // Page 1 means this response starts a fresh list, so old rows are cleared first.
                // An empty first page shows the empty view and returns before the load-more state
                // is touched.
                if (page==1) {
                    homeAdapter.clear();
                    if (bean.getRecords() == null || bean.getRecords().size() <= 0) {
                        binding.smartRefreshLayout.finishRefresh();
                        showNoErrorView("暂无公开课", R.mipmap.ic_empty_publish);
                        return;
                    }
                }

                showContentView();

                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();


                // A full page of 5, the page size passed in doBusiness, means more rows may
                // follow, so load-more stays on. A shorter page, for example 3 records, marks the
                // list as finished. This threshold must match that page size.
                if (bean.getRecords() != null && bean.getRecords().size() >= 5) {
                    // 下一页
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                    binding.smartRefreshLayout.resetNoMoreData();
                } else {
                    // 没有了
                    binding.smartRefreshLayout.setNoMoreData(true);
                }

                if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                    homeAdapter.addAll(bean.getRecords());
                    homeAdapter.notifyDataSetChanged();
                    // For example, after the first page is added page becomes 2, so the next
                    // load-more requests page 2.
                    page++;
                }
            }
        });
    }

    @Override
    public void showError(Object e) {
        super.showError(e);
        // Stops any running refresh or load-more indicator, so the user can try again after a
        // failed request.
        stopSmartRefresh();
    }

    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }
    @Override
    protected void doBusiness() {
        // Nothing is requested while logged out, and page is not changed.
        if (!LoginBiz.getInstance().isLogin()){
            return ;
        }

        viewModel.pageCourse(page,5);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey obj) {
        if (isFinishing()){
            return;
        }

        // 触发刷新
        if (homeAdapter != null && homeAdapter.getData() != null) {
            // Only the course-delete key is acted on. Instead of removing one row, the whole list
            // is fetched again from page 1.
            if (obj.getKey() == EventStaticKey.onCourseDeleteChangeKey) {
                onRefreshList();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * refresh
     */
    private void onRefreshList() {
        page=1;
        doBusiness();

    }
}
