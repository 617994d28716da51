/*
 * Displays the works in one favorites folder as a paged two-column grid and lets the user select
 * works to remove or move, rename the folder or delete it. The model fetches pages and the
 * collectRecord observer appends them, advancing page each time. Once a short page shows there is
 * nothing more to load, the observer appends a single full-width footer item of type 2. The check
 * button switches selection mode on and defaultMode clears it; a successful removal and the move
 * event both go back through defaultMode and refreshData. EventBus events rename the title, reload
 * the list or drop a deleted work, so registration in initView is paired with unregistration in
 * onDestroy.
 */
package com.quanonor.app.ui.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.quanonor.app.R;
import com.quanonor.app.bean.CollectBean;
import com.quanonor.app.bean.CollectRecord;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.request.CollectReqVO;
import com.quanonor.app.bean.request.FavoritesWorkReq;
import com.quanonor.app.databinding.ActivityCollectBinding;
import com.quanonor.app.ui.me.adapter.CollectAdapter;
import com.quanonor.app.ui.me.model.CollectModel;
import com.quanonor.app.util.MoreClickListener;
import com.quanonor.app.view.dialog.CollectMoreDialog;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.widget.dialog.AlertDialog;
import com.hb.hbupdate.CheckUpdateUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectActivity extends BaseActivity<CollectModel, ActivityCollectBinding> {

    CollectAdapter adapter;
    /**
     * Created on the first tap of the more button and reused afterwards; its callbacks close it
     * before they act.
     */
    CollectMoreDialog collectMoreDialog;

    /**
     * page is the next page number to request, starting at 1 and raised by the observer after each
     * non-empty page; size is both the request page size and the threshold for deciding whether
     * more pages exist.
     */
    int page = 1, size = 10;
    /**
     * Read from the launch intent; name also changes when a rename event arrives.
     */
    String favoritesId, name;

    public static void openActivity(Context context, String favoritesId, String name) {
        Intent intent = new Intent(context, CollectActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("favoritesId", favoritesId);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        adapter = new CollectAdapter();

        binding.recyclerView.setAdapter(adapter);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.smartRefreshLayout.setEnableRefresh(false);
        //解决HeadView,Itemanimator 动画闪烁
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Pull-to-refresh is disabled just above, so this listener in practice serves load-more,
        // which requests the current page without resetting it.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onLoadMoreList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        // The footer item of type 2 spans both columns of the two-span grid, so it sits on its own
        // row below the works, which take one column each.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getData().get(position).getType() == 2) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        bindContentView(binding.smartRefreshLayout);
        bindEmptyView(binding.emptyView);
        //初始化返回事件
        initBack(binding.back);

        // Rescans every item after an item click so the delete icon and the move text colour show
        // whether anything at all is selected.
        adapter.setOnClickListener(position -> {
            boolean check = false;
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isCheck()) {
                    check = true;
                }
            }
            binding.del.setImageResource(check ? R.mipmap.ic_collect_del : R.mipmap.ic_collect_del_un);
            binding.move.setTextColor(Color.parseColor(check ? "#4A97E7" : "#994A97E7"));
        });

        //批量删除收藏
        binding.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter == null || adapter.getData() == null || adapter.getData().isEmpty()) {
                    return;
                }

                // Continues only when isFastClick returns true; the move button uses the same
                // guard.
                if (!MoreClickListener.isFastClick()) {
                    return;
                }

                // Gathers the work ids of every checked item in list order.
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isCheck()) {
                        ids.add(adapter.getData().get(i).getWorkId());
                    }
                }

                if (ids.isEmpty()) {
                    showToast("请选择作品");
                    return;
                }

                boolean avaliable = CheckUpdateUtil.isNetWorkAvailable(CollectActivity.this);
                if (!avaliable) {
                    ToastUtil.showToastLong(CollectActivity.this, "网络连接失败\n请重试");
                    return;
                }

                // Success arrives on the batch live data observed in initData, which resets
                // selection and reloads the list.
                viewModel.batchCancelCollect(new CollectReqVO(favoritesId, ids));
            }
        });

        //移动收藏
        binding.move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MoreClickListener.isFastClick()) {
                    return;
                }

                if (adapter == null || adapter.getData() == null || adapter.getData().isEmpty()) {
                    return;
                }

                boolean avaliable = CheckUpdateUtil.isNetWorkAvailable(CollectActivity.this);
                if (!avaliable) {
                    ToastUtil.showToastLong(CollectActivity.this, "网络连接失败\n请重试");
                    return;
                }

                // The first checked item with a non-empty default image supplies img, which is
                // passed to the next screen along with all checked ids and the current folder id.
                ArrayList<String> ids = new ArrayList<>();
                String img = "";
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isCheck()) {
                        if (TextUtils.isEmpty(img)) {
                            img = adapter.getData().get(i).getDefaultImageUrl();
                        }
                        ids.add(adapter.getData().get(i).getWorkId());
                    }
                }

                if (ids.isEmpty()) {
                    showToast("请选择作品");
                    return;
                }

                // The move outcome is handled when an onCollectMove event reaches
                // onEventMainThread.
                CollectChooseActivity.openActivity(CollectActivity.this, ids, img, favoritesId);
            }
        });

        //编辑
        binding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collectMoreDialog == null) {
                    collectMoreDialog = new CollectMoreDialog(CollectActivity.this, new CollectMoreDialog.OnClickListener() {
                        @Override
                        public void onUpdate() {
                            boolean f = CheckUpdateUtil.isNetWorkAvailable(CollectActivity.this);
                            if (!f) {
                                ToastUtil.showToastLong(CollectActivity.this, "网络连接失败\n请重试");
                                return;
                            }
                            // The dialog closes only after the network check passes, so an offline
                            // tap leaves it open behind the toast.
                            collectMoreDialog.dimiss();
                            CollectUpdateActivity.openActivity(CollectActivity.this, favoritesId, name);
                        }

                        @Override
                        public void onDel() {
                            boolean f = CheckUpdateUtil.isNetWorkAvailable(CollectActivity.this);
                            if (!f) {
                                ToastUtil.showToastLong(CollectActivity.this, "网络连接失败\n请重试");
                                return;
                            }
                            collectMoreDialog.dimiss();
                            // Deletion runs only from the confirm button, and its success on the
                            // del live data finishes this screen.
                            new AlertDialog.Builder(CollectActivity.this)
                                    .setTitle("确认删除该收藏夹?")
                                    .setMessage("")
                                    .setCancelable(false)
                                    .setCanceledOnTouchOutside(false)
                                    .setNegativeButton("取消", () -> {
                                    })
                                    .setPositiveButton("删除", () -> viewModel.deleteFavorites(favoritesId)).setRightColor(Color.parseColor("#E45360"))
                                    .show();
                        }
                    });
                }
                collectMoreDialog.show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        favoritesId = getIntent().getStringExtra("favoritesId");
        name = getIntent().getStringExtra("name");
        binding.title.setText(name);
        viewModel.collectRecordMutableLiveData.observe(this, new Observer<CollectRecord>() {
            @Override
            public void onChanged(CollectRecord collectRecord) {
                // A first-page result replaces the list; an empty first page disables load more,
                // resets the check button colour, shows the empty view and stops there.
                if (page == 1) {
                    adapter.clear();
                    if (collectRecord == null || collectRecord.getRecords() == null || collectRecord.getRecords().isEmpty()) {
                        binding.check.setTextColor(Color.parseColor("#333333"));
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                        showNoErrorView("暂无收藏的作品", R.mipmap.ic_empty_star22);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
                binding.check.setTextColor(Color.parseColor("#ffffff"));
                binding.check.setTextSize(16);
                binding.smartRefreshLayout.finishLoadMore();
                boolean loadMore;
                // A full page (at least size, that is 10, records) means another page may exist,
                // and a shorter one marks the end. For example, pages of 10 and then 4 records
                // enable load more once and then end with 14 works.
                if (collectRecord.getRecords() != null && collectRecord.getRecords().size() >= size) {
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                    binding.smartRefreshLayout.resetNoMoreData();
                    loadMore = true;
                } else {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                    loadMore = false;
                }


                if (collectRecord.getRecords() != null && collectRecord.getRecords().size() > 0) {
                    // page advances only when records arrived, so a later load-more after an empty
                    // result asks for the same page again.
                    page++;
                    adapter.addAll(collectRecord.getRecords());
                    adapter.notifyDataSetChanged();
                    showContentView();
                }

                // At the end of the data any earlier footer is filtered out and exactly one new
                // footer of type 2 is appended, so repeated final pages never stack footers.
                if (!loadMore) {
                    List<CollectBean> list = new ArrayList<>();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).getType() != 2) {
                            list.add(adapter.getData().get(i));
                        }
                    }
                    adapter.clear();
                    adapter.addAll(list);
                    adapter.add(new CollectBean(2));
                }
            }
        });

        viewModel.getDelMutableLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //删除收藏夹成功
                finish();
            }
        });

        // After a successful batch removal, selection is reset at once and the first page is
        // reloaded 200 ms later through a Handler on the main thread.
        viewModel.getBatchMutableLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showToast("移除成功");
                defaultMode();
                new Handler().postDelayed(() -> {
                    refreshData();
                }, 200);
            }
        });

        binding.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter == null || adapter.getData() == null || adapter.getData().isEmpty()) {
                    return;
                }

                // The button's own label decides the action: while it reads the select label, a
                // tap enters check mode, and otherwise defaultMode leaves it. The empty-string
                // concatenation turns the CharSequence into a String for equals.
                boolean isChoose = "选择".equals("" + binding.check.getText());

                if (!isChoose) {
                    defaultMode();
                    adapter.notifyDataSetChanged();
                    return;
                }

                adapter.setChekMode(true);
                binding.check.setTextColor(Color.parseColor("#99ffffff"));
                binding.check.setTextSize(14);
                binding.check.setText("取消选择");
                // The bottom layout is shown only in check mode; defaultMode hides it again.
                binding.layoutBottom.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Clears every item's check flag and restores the unselected icon, the move text colour, the
     * select label and the hidden bottom layout. It does not notify the adapter, so each caller
     * either notifies or reloads afterwards.
     */
    private void defaultMode() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setCheck(false);
        }
        binding.del.setImageResource(R.mipmap.ic_collect_del_un);
        binding.move.setTextColor(Color.parseColor("#333333"));

        adapter.setChekMode(false);
        binding.check.setText("选择");
        binding.check.setTextColor(Color.parseColor("#ffffff"));
        binding.check.setTextSize(16);
        binding.layoutBottom.setVisibility(View.GONE);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_collect;
    }

    @Override
    protected void doBusiness() {
        refreshData();
    }

    /**
     * Always restarts from page 1, so the observer clears the adapter before it shows the result.
     */
    private void refreshData() {
        page = 1;
        viewModel.getFavoritesWorkList(new FavoritesWorkReq(page, favoritesId, size));
    }

    /**
     * Requests whatever page the observer last advanced to, for example page 2 after a full first
     * page.
     */
    private void onLoadMoreList() {
        viewModel.getFavoritesWorkList(new FavoritesWorkReq(page, favoritesId, size));
    }

    /**
     * MAIN thread mode lets the handler update views directly; it ignores events once the activity
     * is finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey event) {
        if (isFinishing()) {
            return;
        }

        // A rename event updates both the stored name and the title, and an empty new name is
        // ignored.
        if (event.getKey() == EventStaticKey.onUpdateCollectName) {
            String newName = event.getIdsValue();
            if (!TextUtils.isEmpty(newName)) {
                name = newName;
                binding.title.setText(newName);
            }
        }

        if (event.getKey() == EventStaticKey.onCollectMove) {
            defaultMode();
            // The same reset and delayed reload as after a batch removal.
            new Handler().postDelayed(() -> {
                refreshData();
            }, 200);
        }

        if (event.getKey() == EventStaticKey.onCollectDelList) {
            refreshData();
        }

        if (event.getKey() == EventStaticKey.onHomeDeleteChangeKey) {
            // Counts the works without the footer; with one or none left the list is reloaded from
            // page 1 so the empty state can appear, instead of removing the item in place.
            int works = 0;
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getType() != 2) {
                    works++;
                }
            }
            if (works <= 1) {
                refreshData();
                return;
            }

            for (int i = 0; i < adapter.getData().size(); i++) {
                // Ids are compared as strings after empty-string concatenation, so a null id on
                // either side becomes the text null; only the first match is removed.
                String id = adapter.getData().get(i).getWorkId() + "";
                if (id.equals(event.getIdsValue() + "")) {
                    adapter.getData().remove(i);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs the registration in initView so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
