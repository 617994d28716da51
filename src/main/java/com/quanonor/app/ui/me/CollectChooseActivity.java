/*
 * Presents a dimmed, dialog-style folder picker that either collects one work into a chosen
 * favorites folder or moves a batch of works out of their current folder into another one. Folder
 * pages come from viewModel.collectChoose, and the collectRecordMutableLiveData observer appends
 * them to a two-column grid, sizes the frame to the number of rows and adds a full-width "create"
 * item once the last page arrives. Tapping a folder either collects right away or opens a confirm
 * layer whose submit calls moveOrCreate; either success LiveData shows a toast and finishes.
 * finish() is overridden so that, while the confirm layer is visible, it only hides that layer.
 */
package com.quanonor.app.ui.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.quanonor.app.R;
import com.quanonor.app.bean.CollectBean;
import com.quanonor.app.bean.request.CollectReqVO;
import com.quanonor.app.bean.request.MoveCreateReqVO;
import com.quanonor.app.databinding.ActivityCollectChooseBinding;
import com.quanonor.app.ui.me.adapter.CollectChooseAdapter;
import com.quanonor.app.ui.me.model.CollectModel;
import com.quanonor.app.util.MoreClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc:收藏夹选择-弹窗
 * CollectChooseActivity
 */

public class CollectChooseActivity extends BaseActivity<CollectModel, ActivityCollectChooseBinding> {

    CollectChooseAdapter adapter;
    /**
     * workId is set only by the single-work entry point and workList only by the batch entry
     * point; favoritesId is the batch's current folder.
     */
    String workId, favoritesId;
    List<String> workList;
    String url;

    /**
     * page is the next page to request; it starts at 1 and advances only after a page that
     * returned records.
     */
    int page = 1, size = 10;
    /**
     * Folder total reported by the server, used to block creating a folder once 100 exist.
     */
    int total = 0;
    /**
     * Set in initView when workList is non-empty, and chooses between the collect path and the
     * move path.
     */
    boolean isMoveOrCreate = false;
    private final Handler dimHandler = new Handler();

    @Override
    protected int bindLayout() {
        return R.layout.activity_collect_choose;
    }

    /**
     * Single-work entry: no workList extra is sent, so isMoveOrCreate stays false.
     */
    public static void openActivity(Context context, String id, String url) {
        Intent intent = new Intent(context, CollectChooseActivity.class);
        intent.putExtra("workId", id);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Batch entry: favoritesId names the source folder so the same folder cannot be chosen as the
     * target.
     */
    public static void openActivity(Context context, ArrayList<String> workId, String url, String favoritesId) {
        Intent intent = new Intent(context, CollectChooseActivity.class);
        intent.putStringArrayListExtra("workList", workId);
        intent.putExtra("url", url);
        intent.putExtra("favoritesId", favoritesId);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        //防止穿透--layput
        binding.layoutParent.setOnClickListener(v -> {
        });
        binding.layoutContent.setOnClickListener(v -> {
        });

        binding.cancel.setOnClickListener(v -> onBackPressed());
        binding.save.setOnClickListener(v -> {
            if (!MoreClickListener.isFastClick()) return;
            // Uses the total from the most recent page response, so before any response arrives
            // total is 0 and the check passes.
            if (total >= 100) {
                showToast("收藏夹数量已满");
                return;
            }
            finish();
            if (isMoveOrCreate) {
                // workList was read with getStringArrayListExtra, which is why the raw cast to
                // ArrayList is used here.
                CollectCreateActivity.openActivity(this, (ArrayList) workList, url);
            } else {
                CollectCreateActivity.openActivity(this, workId, url);
            }
        });
        //背景透明渐变
        dimHandler.postDelayed(() -> binding.layoutParent.setBackgroundColor(Color.parseColor("#59000000")), 400);

        workId = getIntent().getStringExtra("workId");
        workList = getIntent().getStringArrayListExtra("workList");
        url = getIntent().getStringExtra("url");
        favoritesId = getIntent().getStringExtra("favoritesId");
        // A null or empty list leaves the activity in single-work collect mode.
        if (workList != null && !workList.isEmpty()) {
            //移动或新建
            isMoveOrCreate = true;
        }
        adapter = new CollectChooseAdapter();
        binding.recyclerView.setAdapter(adapter);
        final GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(true);
        //刷新--加载更多
        binding.smartRefreshLayout.setEnableRefresh(false);

        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                onLoadMoreList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }
        });

        // The "create" item marked isEnd spans both columns; every folder takes one. With three
        // folders, the third sits alone in row two and the end item fills row three.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter == null) {
                    return 1;
                }
                if (adapter.getData() == null) {
                    return 1;
                }
                if (adapter.getData().isEmpty()) {
                    return 1;
                }
                if (adapter.getData().get(position).isEnd()) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        //空布局
        bindContentView(binding.smartRefreshLayout);
        bindEmptyView(binding.emptyView);
        binding.emptyView.setTopHeight(40, Color.parseColor("#212121"));

        binding.layoutDialog.setOnClickListener(v -> { });
        binding.btnCancel.setOnClickListener(v -> {
            binding.layoutDialog.setVisibility(View.GONE);
        });

    }

    /**
     * 加载更多
     */
    private void onLoadMoreList() {
        viewModel.collectChoose(page, size);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        binding.emptyView.setBackgroundColor(Color.parseColor("#212121"));
        //选择文件夹
        adapter.setOnItemClickListener(new CollectChooseAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(CollectBean result, int position) {
                // A folder that already holds 1000 or more works cannot take another one.
                if (result.getSourceNumber() >= 1000) {
                    showToast("收藏夹内\n作品数量已满");
                    return;
                }

                if (!CheckUpdateUtil.isNetWorkAvailable(CollectChooseActivity.this)) {
                    ToastUtil.showToastLong(CollectChooseActivity.this, "网络连接失败\n请重试");
                    return;
                }

                if (isMoveOrCreate) {
                    // The id is turned into a string by concatenation before it is compared with
                    // the string extra; a null favoritesId never matches.
                    if ((""+result.getFavoritesId()).equals(favoritesId)) {
                        ToastUtil.showToastShort(CollectChooseActivity.this, "请选择\n新的收藏夹");
                        return;
                    }
                    binding.layoutDialog.setVisibility(View.VISIBLE);
                    //确定
                    binding.btnSubmit.setOnClickListener(v -> {
                        binding.layoutDialog.setVisibility(View.GONE);
                        //批量收藏-移动收藏夹
                        MoveCreateReqVO requestBean = new MoveCreateReqVO();
                        requestBean.setFavoritesId("" + result.getFavoritesId());
                        requestBean.setWorkIdList(workList);
                        viewModel.moveOrCreate(requestBean);
                    });

                } else {
                    //收藏
                    CollectReqVO collectReqVO = new CollectReqVO(result.getFavoritesId() + "", workId);
                    viewModel.collect(collectReqVO);
                }
            }
        });

        //移动收藏夹成功
        viewModel.getMoveMutableLiveData().observe(this, collectBeans -> {
            showToast("收藏成功");
            finish();
        });

        viewModel.getStringMutableLiveData().observe(this, collectBeans -> {
            showToast("收藏成功");
            finish();
        });

        //收藏夹列表
        viewModel.collectRecordMutableLiveData.observe(this, collectBeans -> {
            // Stored before the page check so the save button always compares against the latest
            // total.
            total = collectBeans.getTotal();
            if (page == 1) {
                adapter.clear();

                // Frame height is fixed from the first page only, with half the screen width as
                // one grid row. Up to 2 folders gives one row plus 55dp and 3 to 4 give two rows
                // plus 55dp. More than 4 gives 2.5 rows plus 8dp: on a 1080 px wide screen, 1620
                // px minus 270 px is 1350 px, plus 8dp, so half a row shows that the list scrolls.
                final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutFrame.getLayoutParams();
                layoutParams.height = (int) (DisplayUtil.getScreenWidth(CollectChooseActivity.this) / 2.0 + DisplayUtil.dp2px(8));

                if (collectBeans == null || collectBeans.getRecords() == null || collectBeans.getRecords().isEmpty()) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                    showNoErrorView("您还未创建收藏夹", R.mipmap.ic_empty_collect_c);
                    adapter.notifyDataSetChanged();
                    binding.layoutFrame.setLayoutParams(layoutParams);
                    return;
                } else if (collectBeans.getRecords().size() <= 2) {
                    layoutParams.height = (int) (DisplayUtil.getScreenWidth(CollectChooseActivity.this) / 2.0 + DisplayUtil.dp2px(55));
                } else if (collectBeans.getRecords().size() <= 4) {
                    layoutParams.height = (int) ((DisplayUtil.getScreenWidth(CollectChooseActivity.this) / 2.0) * 2 + DisplayUtil.dp2px(55));
                } else if (collectBeans.getRecords().size() > 4 ) {
                    layoutParams.height = (int) ((DisplayUtil.getScreenWidth(CollectChooseActivity.this) / 2.0) * 3 + DisplayUtil.dp2px(8));
                    layoutParams.height = (int) (layoutParams.height - (DisplayUtil.getScreenWidth(CollectChooseActivity.this) / 4.0));
                }
                binding.layoutFrame.setLayoutParams(layoutParams);
            }

            binding.smartRefreshLayout.finishLoadMore();

            boolean noData = false;
            // A page shorter than size marks the end. For example, 7 records with size 10 stop
            // load-more and trigger the end item below.
            if (collectBeans.getRecords() == null || collectBeans.getRecords().size() < size) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                binding.smartRefreshLayout.setEnableLoadMore(false);
                noData = true;
            } else {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.resetNoMoreData();
                noData = false;
            }
            if (collectBeans.getRecords() != null && collectBeans.getRecords().size() > 0) {
                page++;
                adapter.addAll(collectBeans.getRecords());

                showContentView();
            }

            //新建收藏夹
            if (noData) {
                // Only the last page gets the full-width "create" entry; on any other page,
                // earlier end items are removed so that the entry stays at the bottom.
                adapter.add(new CollectBean(true));
            } else {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isEnd()) {
                        adapter.remove(i);
                    }
                }
            }

            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void doBusiness() {
        // Each business load starts again at page 1, which makes the observer clear the adapter
        // and resize the frame.
        page = 1;
        viewModel.collectChoose(page, size);
    }

    @Override
    public void finish() {
        // Clears the dim first so that it does not linger during the close animation.
        binding.layoutParent.setBackgroundColor(Color.parseColor("#00000000"));
        // Back, cancel and success all pass through here, so when the confirm layer is open they
        // hide that layer and leave the activity open.
        if (binding.layoutDialog.getVisibility() == View.VISIBLE) {
            binding.layoutDialog.setVisibility(View.GONE);
        } else {
            // Drops the pending 400 ms dim callback so it cannot run after the activity has
            // finished.
            dimHandler.removeCallbacksAndMessages(null);
            super.finish();
            overridePendingTransition(R.anim.activity_work_close_enter, R.anim.activity_work_close_exit);
        }
    }
}
