/*
 * Shows a paged, pull-to-refresh list of the user's answers, loaded through MyAskViewModel, and
 * lets the user open, like, unlike or comment on each entry. Loads start from refreshData,
 * loadMore, doBusiness and EventBus events. The shared isRefresh flag, set before a load, tells
 * the responseData observer whether to replace the list or append to it. A like or unlike tap
 * stores the tapped item in pendingPraiseItems under its adapter position, and the praise-status
 * observer takes it back out to update the item and redraw its row.
 */
package com.quanonor.app.ui.ask;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.base.BaseRefreshListActivity;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.PraiseStatusBean;
import com.quanonor.app.databinding.ActivityMyAskBinding;
import com.quanonor.app.ui.ask.adapter.MyAnswerListAdapter;
import com.quanonor.app.ui.ask.bean.AnswerListItemBean;
import com.quanonor.app.ui.ask.viewmodel.MyAskViewModel;
import com.quanonor.app.ui.notify.NotifyListActivity;
import com.quanonor.app.util.MobUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hb.hblib.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAskListActivity extends BaseRefreshListActivity<MyAskViewModel, ActivityMyAskBinding> {
    MyAnswerListAdapter myAnswerListAdapter;
    /**
     * Holds items waiting for a like or unlike result, keyed by the adapter position sent to the
     * view model; the result carries that position back. A second tap on the same row before the
     * first result arrives overwrites the stored item.
     */
    private final SparseArray<AnswerListItemBean> pendingPraiseItems = new SparseArray<>();

    @Override
    protected void refreshData() {
        // Set before the load so the responseData observer replaces the list instead of appending
        // to it.
        isRefresh = true;
        // The first argument is true here and false in loadMore, matching isRefresh; the second is
        // false here, while doBusiness and event reloads pass true.
        viewModel.loadData(true, false);

    }

    @Override
    protected void loadMore() {
        // Cleared so the returned page is appended with addData.
        isRefresh = false;
        viewModel.loadData(false, false);
    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_my_ask;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so onAnswerListChangeEvent receives
        // events only between those two calls.
        EventBus.getDefault().register(this);
        initRecylerView();
        initHeader();
        binding.includeTitle.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MyAskListActivity.this, NotifyListActivity.class);
                startActivity(intent);
            }
        });
        // INVISIBLE hides the message button but keeps its space in the title layout.
        binding.includeTitle.flMessage.setVisibility(View.INVISIBLE);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initHeader() {
        binding.includeTitle.tvCenterTitle.setText("我的问答");
    }

    private void initRecylerView() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(llm);
        myAnswerListAdapter = new MyAnswerListAdapter();
        View view = LayoutInflater.from(this).inflate(R.layout.empty_my_answer, null, false);
        myAnswerListAdapter.setEmptyView(view);
        // The button on the empty view just closes this screen.
        view.findViewById(R.id.tv_go_an).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        myAnswerListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                AnswerListItemBean answerListItemBean = myAnswerListAdapter.getItem(i);
                AnswerDetailActivity.startAnswerDetailActivity(MyAskListActivity.this, answerListItemBean.getId(), answerListItemBean.getFirstImage());
            }
        });
        // Only taps on these two child views go to the child-click listener below; other taps on a
        // row go to the item click listener.
        myAnswerListAdapter.addChildClickViewIds(R.id.iv_praise, R.id.ll_comment);
        myAnswerListAdapter.setOnItemChildClickListener(
                new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        AnswerListItemBean answerListItemBean = myAnswerListAdapter.getItem(position);
                        switch (view.getId()) {
                            case R.id.iv_praise:
                                // Stored under the same position passed to the view model, so the
                                // praise-status observer can find this item when the result comes
                                // back.
                                pendingPraiseItems.put(position, answerListItemBean);
                                // An isLike of 0 means not yet liked, so the tap sends a like and
                                // logs it; any other value sends an unlike without logging.
                                if (answerListItemBean.getIsLike() == 0) {
                                    MobUtil.zanMob("" + answerListItemBean.getId(), "" + answerListItemBean.getId(), "列表页");
                                    viewModel.priseAnswer(answerListItemBean.getId(), position);
                                } else {
                                    viewModel.cancelPriseAnswer(answerListItemBean.getId(), position);
                                }

                                break;
                            case R.id.ll_comment:
                                MobUtil.CommentMob("" + answerListItemBean.getId(), answerListItemBean.getQuestionTitle(), "回答");
                                // Uses the overload that takes a boolean, here true, instead of
                                // the first image passed by the item click.
                                AnswerDetailActivity.startAnswerDetailActivity(MyAskListActivity.this, answerListItemBean.getId(), true);
                                break;


                        }
                    }
                });
        // The empty view starts switched off; the observer turns it on only when a refresh returns
        // an empty page.
        myAnswerListAdapter.setUseEmpty(false);
        binding.recyclerView.setAdapter(myAnswerListAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.responseData.observe(this, new Observer<List<AnswerListItemBean>>() {
            @Override
            public void onChanged(List<AnswerListItemBean> list) {
                // On refresh, an empty page turns on the empty view and stops the footer following
                // when there is no more data, while a non-empty page replaces the list. With
                // isRefresh false the page is appended, even when it is empty.
                if (isRefresh) {
                    if (list.isEmpty()) {
                        setEnableFooterFollowWhenNoMoreData(false);
                        myAnswerListAdapter.setUseEmpty(true);
                    } else {
                        myAnswerListAdapter.setUseEmpty(false);
                    }
                    myAnswerListAdapter.setNewInstance(list);
                } else {
                    myAnswerListAdapter.addData(list);
                }
            }
        });
        viewModel.praiseStatusMutableLiveData.observe(this, new Observer<PraiseStatusBean>() {
            @Override
            public void onChanged(PraiseStatusBean praiseStatusBean) {
                // The get and remove run before the success check, so a failed result also drops
                // the stored item, and a later tap stores it again.
                AnswerListItemBean answerListItemBean = pendingPraiseItems.get(praiseStatusBean.getPos());
                pendingPraiseItems.remove(praiseStatusBean.getPos());
                if (praiseStatusBean.isSuccess()) {
                    if (answerListItemBean == null) {
                        return;
                    }
                    // The row is looked up again because the list may have been refreshed or
                    // shifted since the tap. If the item is gone, indexOf gives -1, its fields are
                    // still updated, but no row is redrawn.
                    int pos = myAnswerListAdapter.getData().indexOf(answerListItemBean);
                    if (praiseStatusBean.isPraise()) {
                        answerListItemBean.setIsLike(1);
                        // The count is adjusted locally by one instead of reloading the list, for
                        // example 7 becomes 8 on a like and goes back to 7 on an unlike.
                        answerListItemBean.setLikeNumber(answerListItemBean.getLikeNumber() + 1);
                    } else {
                        answerListItemBean.setIsLike(0);
                        answerListItemBean.setLikeNumber(answerListItemBean.getLikeNumber() - 1);
                    }
                    if (pos >= 0) {
                        myAnswerListAdapter.notifyItemChanged(pos);
                    }
                } else {
                    // On failure the item is left unchanged, and the returned message is shown
                    // using the application context.
                    ToastUtil.showToastLong(HBApplication.getInstance(), praiseStatusBean.getMsg());
                }
            }
        });

    }

    @Override
    protected void doBusiness() {

        // Initial load, passing true for both arguments just as the event reloads do.
        viewModel.loadData(true, true);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerListChangeEvent(EventStaticKey eventBusKey) {
        // answer/question change events reload the list
        if (eventBusKey.getKey() == 10012 ||
                eventBusKey.getKey() == 10012 ||
                eventBusKey.getKey() == EventStaticKey.onAnswerChangeKey ||
                eventBusKey.getKey() == EventStaticKey.onAnswerPraise ||
                eventBusKey.getKey() == EventStaticKey.onAddComment ||
                eventBusKey.getKey() == EventStaticKey.onCommentDeleteChangeKey ||
                eventBusKey.getKey() == EventStaticKey.onAnswerCancelPraise) {
            // Any of the listed keys triggers a full reload from the first page, which replaces
            // the locally adjusted like counts with freshly loaded data.
            isRefresh = true;
            viewModel.loadData(true, true);
        }
        // unread message indicator
        if (eventBusKey.getKey() == EventStaticKey.onMessageCome) {
            // The red dot is shown when the event's isAdd flag is set and hidden otherwise; this
            // check runs separately from the reload check above.
            binding.includeTitle.viewRed.setVisibility(eventBusKey.isAdd() ? View.VISIBLE : View.INVISIBLE);
        }

    }
}
