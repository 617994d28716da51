/*
 * Shows a paged list of notifications under sticky section headers and sends each tapped item to
 * its detail screen, or shows a toast when the target is gone. Loads go through the view model
 * with a flag that says whether the page replaces the list or extends it. The responseData
 * observer sets the footer and load-more state from the batch size. It moves the status-0 items of
 * a first page ahead of the rest, then sends the ids of source type 201/202 items to
 * disabled_course_syllabuses, whose reply marks those items deleted. EventBus registration lasts
 * from initView to onDestroy, so follow changes posted elsewhere update matching rows in place.
 */
package com.quanonor.app.ui.notify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanonor.app.R;
import com.quanonor.app.base.BaseRefreshListActivity;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.NotifyBean;
import com.quanonor.app.bean.request.NotifyReqVO;
import com.quanonor.app.databinding.ActivityNotifyListBinding;
import com.quanonor.app.ui.ask.AnswerDetailActivity;
import com.quanonor.app.ui.discover.VideoDetailActivity;
import com.quanonor.app.ui.main.home.WorkDetailActivity;
import com.quanonor.app.ui.notify.adapter.NotifyAdapter;
import com.quanonor.app.ui.notify.adapter.StickHeaderSectionItemDecoration;
import com.quanonor.app.ui.notify.viewmodel.NotifyListViewModel;
import com.quanonor.app.ui.task.TaskDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hb.hblib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息列表
 */
public class NotifyListActivity extends BaseRefreshListActivity<NotifyListViewModel, ActivityNotifyListBinding> {

    /**
     * Null until initRecylerView runs, which is why the event handler checks it before touching
     * the list.
     */
    NotifyAdapter notifyAdapter;
    /**
     * Added as the adapter footer and kept hidden until a batch shorter than a full page arrives.
     */
    View footerView;
    /**
     * Child of the footer, made visible only when both the displayed list and the incoming batch
     * are empty.
     */
    TextView more;


    @Override
    protected void refreshData() {
        // The responseData observer reads isRefresh to choose between replacing and appending, so
        // it must be set before the request is made.
        isRefresh = true;
        viewModel.loadNotifyData(true);
    }

    @Override
    protected void loadMore() {
        isRefresh = false;
        viewModel.loadNotifyData(false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, so events are only delivered while the activity
        // exists.
        EventBus.getDefault().register(this);
        initRecylerView();

        // This class's own handler reacts only to onHomeFollowChangeKey, so this onMessageCome
        // post is acted on only by other subscribers.
        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onMessageCome, "", false));


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initRecylerView() {
        //设置底部页面
        footerView = LayoutInflater.from(this).inflate(R.layout.item_notify_footer, null);
        footerView.setVisibility(View.GONE);
        more = footerView.findViewById(R.id.more);
        notifyAdapter = new NotifyAdapter();
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(false);
        // Pull-to-refresh is off, so the first page comes from doBusiness rather than from a pull
        // gesture.
        binding.smartRefreshLayout.setEnableRefresh(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(layoutManager);
        // The decoration holds the adapter so it can read the header text that the responseData
        // observer sets on each item.
        StickHeaderSectionItemDecoration stickHeaderSectionItemDecoration = new StickHeaderSectionItemDecoration(notifyAdapter, this);
        binding.rvList.addItemDecoration(stickHeaderSectionItemDecoration);
        //初始化adapter有悬殊的头部的ItemDecoration
        binding.rvList.setAdapter(notifyAdapter);
        notifyAdapter.addFooterView(footerView);
        notifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                NotifyBean notifyBean = notifyAdapter.getItem(position);
                switch (notifyBean.getSourceType()) {
                    // Type 201 has no break, so it falls through to 202: both open the task detail
                    // with sourceId passed as a string.
                    case 201:

                    case 202:
                        TaskDetailActivity.openActivity(NotifyListActivity.this, notifyBean.getSourceId() + "", "0", true, "", 0L, "通知");
                        break;

                    case 2:
                    case 101:
                    case 102:
                    case 103:
                    case 104:
                        // The forbid flag is checked before the delete flag, so an item that is
                        // both forbidden and deleted shows the forbid toast.
                        if (notifyBean.getWorkIsForbid() == 1) {
                            ToastUtil.showToastLong(NotifyListActivity.this, "该帖子不存在");
                            return;
                        }
                        if (notifyBean.getWorkIsDelete() == 1) {
                            //作品删除
                            ToastUtil.showToastLong(NotifyListActivity.this, "该帖子已删除");
                            return;
                        }
                        WorkDetailActivity.openActivity(NotifyListActivity.this, notifyBean.getWorkId(), -1L, false);
                        break;

                    case 3:
                    case 4:
                    case 5:
                        if (notifyBean.getWorkIsForbid() == 1) {
                            ToastUtil.showToastLong(NotifyListActivity.this, "该帖子不存在");
                            return;
                        }
                        if (notifyBean.getWorkIsDelete() == 1) {
                            //作品删除
                            ToastUtil.showToastLong(NotifyListActivity.this, "该帖子已删除");
                            return;
                        }
                        // Same checks as the group above; only the last argument to openActivity
                        // differs, true here instead of false.
                        WorkDetailActivity.openActivity(NotifyListActivity.this, notifyBean.getWorkId(), -1L, true);
                        break;
                    case 10:
                    case 11:
                    case 107:
                        // Videos check only the forbid flag; a deleted video still opens the
                        // detail screen.
                        if (notifyBean.getWorkIsForbid() == 1) {
                            ToastUtil.showToastShort(NotifyListActivity.this, "该视频不存在");
                            return;
                        }

                        VideoDetailActivity.openActivity(NotifyListActivity.this, notifyBean.getWorkId(),
                                notifyBean.getSourceJson().getVideoUrl(), notifyBean.getSourceJson().getMainImage(),
                                notifyBean.getSourceJson().getMainTitle(),
                                true);
                        break;
                    case 7:
                    case 8:
                    case 9:
                        // A questionStatus of 1 selects the question messages and 2 the answer
                        // messages, and sourceIsDelete picks between the two wordings. For
                        // example, questionStatus 2 with sourceIsDelete 0 gives the answer-missing
                        // toast and no navigation.
                        if (notifyBean.getQuestionStatus() == 1) {
                            //问题被删除
                            if (notifyBean.getSourceIsDelete() == 1) {
                                ToastUtil.showToastLong(NotifyListActivity.this, "问题已删除");
                            } else {
                                ToastUtil.showToastLong(NotifyListActivity.this, "问题不存在");
                            }
                            return;
                        }
                        if (notifyBean.getQuestionStatus() == 2) {
                            //回答被删除
                            if (notifyBean.getSourceIsDelete() == 1) {
                                ToastUtil.showToastLong(NotifyListActivity.this, "回答已删除");
                            } else {
                                ToastUtil.showToastLong(NotifyListActivity.this, "回答不存在");
                            }
                            return;
                        }

                        // The final flag is true only when sourceIsDelete is not 1.
                        AnswerDetailActivity.startAnswerDetailActivity(NotifyListActivity.this, notifyBean.getWorkId(), notifyBean.getSourceIsDelete() == 1 ? false : true);

                        break;
                    case 6:
                    case 105:
                    case 106:
                        // 只提示删除状态，不跳转
                        if (notifyBean.getQuestionStatus() == 1) {
                            //问题被删除
                            if (notifyBean.getSourceIsDelete() == 1) {
                                ToastUtil.showToastLong(NotifyListActivity.this, "问题已删除");
                            } else {
                                ToastUtil.showToastLong(NotifyListActivity.this, "问题不存在");
                            }
                            return;
                        }
                        if (notifyBean.getQuestionStatus() == 2) {
                            //回答被删除
                            if (notifyBean.getSourceIsDelete() == 1) {
                                ToastUtil.showToastLong(NotifyListActivity.this, "回答已删除");
                            } else {
                                ToastUtil.showToastLong(NotifyListActivity.this, "回答不存在");
                            }
                            return;
                        }
                        // When questionStatus is neither 1 nor 2, a tap on these types does
                        // nothing. Any source type not listed in the switch, such as 1, is also
                        // ignored.
                        break;
                }
            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.responseData.observe(this, new Observer<List<NotifyBean>>() {
            @Override
            public void onChanged(List<NotifyBean> notifyBeans) {
                // A batch of fewer than 20 is treated as the last page. For example, 20 items hide
                // the footer and keep load-more on, while 7 items show the footer and turn
                // load-more off.
                if (notifyBeans.size() < 20) {
                    if (notifyAdapter.getData().isEmpty() && notifyBeans.isEmpty()) {
                        more.setVisibility(View.VISIBLE);
                    }
                    footerView.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setEnableLoadMore(false);//禁用本次上拉加载
                } else {
                    footerView.setVisibility(View.GONE);
                    smartRefreshLayout.setEnableLoadMore(true);
                }
                for (int i = 0; i < notifyBeans.size(); i++) {
                }
                // Only a first page is regrouped; appended pages keep whatever header value they
                // arrived with.
                if (isRefresh) {
                    boolean isHasSecondState = false;
                    List<NotifyBean> firstStatusList = new ArrayList<>();
                    List<NotifyBean> secondStatusList = new ArrayList<>();
                    // The split keeps the original order inside each group. For example, statuses
                    // [1, 0, 1, 0] become [0, 0, 1, 1], with the first two under one header and
                    // the last two under the other.
                    for (NotifyBean notifyBean : notifyBeans) {
                        if (notifyBean.getStatus() == 0) {
                            notifyBean.setHeader("最新");
                            firstStatusList.add(notifyBean);
                        } else {
                            notifyBean.setHeader("更早");
                            secondStatusList.add(notifyBean);
                            isHasSecondState = true;
                        }
                    }
                    // The footer is also shown when every item on the first page has status 0,
                    // even if the page was full.
                    if (!isHasSecondState) {
                        footerView.setVisibility(View.VISIBLE);
                    }
                    // The incoming list is cleared and refilled, so the adapter receives that same
                    // list object in its regrouped order.
                    notifyBeans.clear();
                    if (firstStatusList.size() > 0) {

                        notifyBeans.addAll(firstStatusList);
                    }
                    if (secondStatusList.size() > 0) {

                        notifyBeans.addAll(secondStatusList);
                    }
                    notifyAdapter.setNewInstance(notifyBeans);
                } else {
                    // Later pages are appended as they arrive, without being regrouped.
                    notifyAdapter.addData(notifyBeans);
                }


                // The scan covers all adapter data, not just this batch, so earlier course items
                // are checked again after every load. The HashSet removes repeated workIds before
                // they become the request list.
                List<String> courseIds = new ArrayList<>();
                Set<String> newKoseids = new HashSet<>();
                for (int i = 0; i < notifyAdapter.getData().size(); i++) {
                    if (notifyAdapter.getItem(i).getSourceType() == 201 || notifyAdapter.getItem(i).getSourceType() == 202) {
                        newKoseids.add(notifyAdapter.getItem(i).getWorkId() + "");
                    }
                }
                courseIds.addAll(newKoseids);
                // No request is made when the list holds no 201/202 items, so
                // changeStringMutableLiveData is not triggered.
                if (!courseIds.isEmpty()) {
                    viewModel.disabled_course_syllabuses(new NotifyReqVO(courseIds));
                }

            }
        });

        // Every course item (source type 201 or 202) whose workId matches a returned id gets sourceIsDelete set to 1. The
        // whole list is redrawn once after all ids are applied, and an empty result changes
        // nothing.
        viewModel.changeStringMutableLiveData.observe(this, new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> integers) {
                if (integers.isEmpty()) {
                    return;
                }
                // Each returned id is compared against every item, so the cost grows with ids
                // times items.
                for (int i = 0; i < integers.size(); i++) {
                    for (int j = 0; j < notifyAdapter.getData().size(); j++) {
                        int sourceType = notifyAdapter.getData().get(j).getSourceType();
                        if ((sourceType == 201 || sourceType == 202)
                                && notifyAdapter.getData().get(j).getWorkId() == integers.get(i).intValue()) {
                            notifyAdapter.getData().get(j).setSourceIsDelete(1);
                        }
                    }
                }
                notifyAdapter.notifyDataSetChanged();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey eventStaticKey) {
        // Events can arrive while the activity is closing or before the adapter exists; both cases
        // are dropped.
        if (isFinishing()) {
            return;
        }
        if (notifyAdapter == null) {
            return;
        }
        if (eventStaticKey.getKey() == EventStaticKey.onHomeFollowChangeKey) {
            for (int i = 0; i < notifyAdapter.getData().size(); i++) {
                // Both ids are turned into strings before comparing, so the match is by text
                // whatever their numeric types.
                if (("" + notifyAdapter.getData().get(i).getUserId()).equals(eventStaticKey.getIdsValue() + "")) {
                    // Only source type 1 items carry a follow state here; every such item from the
                    // same user is updated, not just the first.
                    if (notifyAdapter.getData().get(i).getSourceType() == 1) {
                        //改变关注状态
                        notifyAdapter.getData().get(i).setIsFollow(eventStaticKey.isAdd() ? 1 : 0);
                        // Redraws just that one row, leaving the rest of the list untouched.
                        notifyAdapter.notifyItemRangeChanged(i, 1);
                    }
                }
            }
        }
    }


    @Override
    protected void doBusiness() {
        // Starts the first page load; it matches refreshData, which is otherwise unreachable
        // because pull-to-refresh is disabled.
        isRefresh = true;
        viewModel.loadNotifyData(true);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_notify_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops delivery to this instance so the EventBus no longer holds a finished activity.
        EventBus.getDefault().unregister(this);
    }
}
