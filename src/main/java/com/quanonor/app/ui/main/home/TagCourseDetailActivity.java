/*
 * Shows a paged list of records for one tag, fetched five at a time through
 * MineModel.video_tag_list, with pull-to-refresh and load-more. The page counter is the shared
 * state: refresh and onResume set it to 1, the LiveData observer replaces the list while it is 1
 * and advances it after every non-empty result, so the next load-more asks for the following page.
 * A result shorter than five marks the footer as having no more data, and login is checked before
 * the screen opens and before each request.
 */
package com.quanonor.app.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.ActivityTagDetailBinding;
import com.quanonor.app.ui.discover.adapter.CousrTagAdapter;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.me.model.MineModel;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.net.bean.LoginBiz;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TagCourseDetailActivity extends BaseActivity<MineModel, ActivityTagDetailBinding> {

    private String tag = "";
    private String domain = "";

    CousrTagAdapter homeAdapter;

    /**
     * Callers who are not logged in are sent to the login screen and the tag screen is never
     * started.
     */
    public static void openActivity(Context context, String tag, String domain) {
        if (!LoginBiz.getInstance().isLogin()) {
            LoginPreActivity.openActivity(context);
            return;
        }
        Intent intent = new Intent(context, TagCourseDetailActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("domain", domain);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_tag_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
        // getStringExtra gives null for a missing extra, so the title falls back to an empty
        // string rather than showing nothing.
        tag = getIntent().getStringExtra("tag");
        domain = getIntent().getStringExtra("domain");
        binding.title.setText(TextUtils.isEmpty(tag) ? "" : tag);

        homeAdapter = new CousrTagAdapter();
        linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(homeAdapter);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());


        bindContentView(binding.smartRefreshLayout);
        bindEmptyView(binding.emptyView);

        binding.emptyView.setCenter(false);

        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefreshList());
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreList());


        // onResume sets page to 1 again and fires the first request, so this only gives the
        // counter a defined value before then.
        page = 1;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground reloads from page 1, so the list is rebuilt rather than
        // appended to.
        onRefreshList();
    }

    LinearLayoutManager linearLayoutManager;

    int page;

    /**
     * Uses page as the observer left it: after two full pages of five, page is 3 and this asks for
     * page 3.
     */
    private void onLoadMoreList() {
        if (!LoginBiz.getInstance().isLogin()) return;
        viewModel.video_tag_list(page, 5, tag);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        ((MineModel) viewModel).getTagListBeanMutableLiveData().observe(this, tagListBean -> {
            // Page 1 replaces the list. An empty first page ends the refresh, shows the empty view
            // and stops here, before the load-more state is touched.
            if (page == 1) {
                homeAdapter.clear();
                if (tagListBean.getRecords() == null || tagListBean.getRecords().size() <= 0) {
                    binding.smartRefreshLayout.finishRefresh();
                    showNoErrorView("暂无相关公开课", R.mipmap.ic_empty_course_cc);
                    return;
                }
            }
            showContentView();
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
            // Five matches the page size requested, so a page of 3 records means the end has been
            // reached; a null list on a later page is treated the same way.
            if (tagListBean.getRecords() == null || tagListBean.getRecords().size() < 5) {
                binding.smartRefreshLayout.setNoMoreData(true);
            } else {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.resetNoMoreData();
            }
            if (tagListBean.getRecords() != null && tagListBean.getRecords().size() > 0) {
                homeAdapter.addAll(tagListBean.getRecords());
                homeAdapter.notifyDataSetChanged();
                // The counter only moves on a non-empty result, so an empty later page asks for
                // the same page again on the next load-more.
                page += 1;
            }
        });


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey key) {
        if (isFinishing()) return;
        if (homeAdapter != null && homeAdapter.getData() != null) {
            // Only this key reloads the list; all other keys are ignored here.
            if(key.getKey() == EventStaticKey.onCourseVideoListChangeKey){
                onRefreshList();
            }
        }
    }

    @Override
    public void showError(Object msg) {
        super.showError(msg);
        // Ends both the refresh and load-more spinners so the layout does not stay in a loading
        // state after a failed request.
        stopSmartRefresh();
    }

    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();

    }

    private void onRefreshList() {
        // The counter is reset before the login check, so it reads 1 even when no request is sent.
        page = 1;
        if (!LoginBiz.getInstance().isLogin()) return;
        viewModel.video_tag_list(page, 5, tag);
    }


}
