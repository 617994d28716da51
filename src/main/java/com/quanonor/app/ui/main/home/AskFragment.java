/*
 * Shows a paged list of questions and lets the user open their own questions and the notification
 * list, sending users who are not logged in to the login screen first. Loading goes through
 * AskViewModel: doBusiness and refreshData request the first page and loadMore requests the next.
 * Each of them sets isRefresh before calling loadData, so the responseData observer knows whether
 * to replace or append the items. A second observer, on existAnswerId, decides what happens when
 * the user wants to answer the question currently selected in the adapter. From initView until
 * onDestroyView the fragment listens on EventBus to toggle the unread-message dot and to reload
 * after login.
 */
package com.quanonor.app.ui.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanonor.app.R;
import com.quanonor.app.base.BaseRefreshListFragment;
import com.quanonor.app.bean.AnswerCheckBean;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.FragmentAskBinding;
import com.quanonor.app.ui.ask.AnswerAddActivity;
import com.quanonor.app.ui.ask.MyAskListActivity;
import com.quanonor.app.ui.ask.bean.QuestionListBean;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.home.adapter.ItemProblemAdapter;
import com.quanonor.app.ui.main.home.model.AskViewModel;
import com.quanonor.app.ui.notify.NotifyListActivity;
import com.quanonor.app.util.CommonDialogUtil;
import com.quanonor.app.view.Divider;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AskFragment extends BaseRefreshListFragment<AskViewModel, FragmentAskBinding> implements View.OnClickListener {

    private ItemProblemAdapter itemProblemAdapter;
    /**
     * True means the next list response replaces the adapter's items and false means it is
     * appended; it starts true so the first response fills the list.
     */
    private boolean isRefresh = true;

    public static AskFragment newInstance() {
        Bundle args = new Bundle();
        AskFragment fragment = new AskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_ask;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View rootView) {
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists; EventBus rejects a second registration of the same subscriber, so the two calls
        // must stay paired.
        EventBus.getDefault().register(this);
        initRecylerView();
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    private void initListeners() {
        binding.tvAskMy.setOnClickListener(this);
        binding.includeTitle.tvCenterTitle.setText("问答");
        // Message icon: users who are not logged in go to the login screen instead of the
        // notification list.
        binding.includeTitle.ivMessage.setOnClickListener(v -> {
            if (!LoginBiz.getInstance().isLogin()) {
                LoginPreActivity.openActivity(mActivity);
                return;
            }
            Intent intent = new Intent(mActivity, NotifyListActivity.class);
            startActivity(intent);

        });

    }


    private void initRecylerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        itemProblemAdapter = new ItemProblemAdapter();
        // Gives the adapter the same view model whose LiveData this fragment observes in initData.
        itemProblemAdapter.setAskViewModel(viewModel);
        // Draws a 1dp line in the black_28 colour between rows; dp2px converts the height to
        // pixels for the screen density.
        Divider divider = Divider.builder()
                .color(getResources().getColor(R.color.black_28))
                .height(DisplayUtil.dp2px(1))
                .build();
        binding.recyclerView.addItemDecoration(divider);
        binding.recyclerView.setAdapter(itemProblemAdapter);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.responseData.observe(this, new Observer<List<QuestionListBean.RecordsBean>>() {
            @Override
            public void onChanged(List<QuestionListBean.RecordsBean> recordsBeans) {
                // The flag is read when the data arrives, not when it was requested, so it
                // reflects whichever call set it last.
                if (isRefresh) {
                    itemProblemAdapter.setNewInstance(recordsBeans);
                } else {
                    itemProblemAdapter.addData(recordsBeans);
                }

            }
        });
        // A positive answerId with status 1 opens that answer in a dialog, and status 2 shows a
        // banned message. Any other status, or an answerId of 0 or below, opens the answer editor
        // with the adapter's current theme and question; for example, answerId 0 goes straight to
        // AnswerAddActivity.
        viewModel.existAnswerId.observe(this, answerCheckBean -> {
            if (answerCheckBean.getAnswerId() > 0) {
                if (answerCheckBean.getStatus() == 1) {
                    CommonDialogUtil.getInstance().showAnswerDialog(mActivity, answerCheckBean.getAnswerId());
                } else if (answerCheckBean.getStatus() == 2) {
                    ToastUtil.showToastLong(mActivity, "你的回答已被封禁");
                } else {
                    AnswerAddActivity.startQuestionListActivity(mActivity, itemProblemAdapter.getCurrentTheme(), itemProblemAdapter.getQuestionsBean(), true);
                }
            } else {
                AnswerAddActivity.startQuestionListActivity(mActivity, itemProblemAdapter.getCurrentTheme(), itemProblemAdapter.getQuestionsBean(), true);
            }
        });

    }

    @Override
    protected void doBusiness() {
        // The flag is set before loading so that the first page replaces whatever the adapter
        // already holds.
        isRefresh = true;
        viewModel.loadData(true);
    }

    @Override
    protected void refreshData() {
        isRefresh = true;
        viewModel.loadData(true);
    }

    @Override
    protected void loadMore() {
        // The flag is cleared so that the next page is appended after the existing items.
        isRefresh = false;
        viewModel.loadData(false);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_ask_my) {
            if (!LoginBiz.getInstance().isLogin()) {
                LoginPreActivity.openActivity(mActivity);
                return;
            }
            Intent intent = new Intent(mContext, MyAskListActivity.class);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey eventStaticKey) {
        // Events can arrive after the fragment has lost its context or been detached; returning
        // early avoids touching the binding then.
        if (getContext() == null || isDetached()) return;
        if (eventStaticKey.getKey() == EventStaticKey.onMessageCome) {
            // isAdd true shows the red dot; false hides it with INVISIBLE, which keeps its layout
            // space.
            binding.includeTitle.viewRed.setVisibility(eventStaticKey.isAdd() ? View.VISIBLE : View.INVISIBLE);
        }

        if (eventStaticKey.getKey() == EventStaticKey.onLoginSuccess) {
            // Reloads the first page half a second after a login-success event rather than at
            // once.
            new Handler().postDelayed(this::doBusiness, 500);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in initView so that a new view can register again without
        // error.
        EventBus.getDefault().unregister(this);
    }


}
