/*
 * Shows a pull-to-refresh, paged list of questions and reacts to answer-check results from the
 * view model. The view model's responseData LiveData feeds ItemProblemAdapter, and the isRefresh
 * flag decides whether each emission replaces the list or is appended to it. doBusiness,
 * refreshData and loadMore set that flag before asking for data. A second LiveData, existAnswerId,
 * chooses between an answer dialog, a toast or the answer editor. The activity is registered with
 * EventBus from initView until onDestroy, and it reloads the first page after a login-success
 * event.
 */
package com.quanonor.app.ui.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanonor.app.R;
import com.quanonor.app.base.BaseRefreshListActivity;
import com.quanonor.app.bean.AnswerCheckBean;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.FragmentAskBinding;
import com.quanonor.app.ui.ask.AnswerAddActivity;
import com.quanonor.app.ui.ask.MyAskListActivity;
import com.quanonor.app.ui.ask.bean.QuestionListBean;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.home.adapter.ItemProblemAdapter;
import com.quanonor.app.ui.main.home.model.AskViewModel;
import com.quanonor.app.util.CommonDialogUtil;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页——问答
 */
public class AskActivity extends BaseRefreshListActivity<AskViewModel, FragmentAskBinding> implements View.OnClickListener {
    /**
     * The adapter also supplies the current theme and question when the answer editor is launched.
     */
    private ItemProblemAdapter itemProblemAdapter;
    /**
     * Read when responseData emits, so it must be set before loadData is called: true replaces the
     * list and false appends to it.
     */
    private boolean isRefresh = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroy.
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

        binding.tvCenterTitle.setText("问答");
        initBack(binding.back);
    }

    private void initRecylerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AskActivity.this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        itemProblemAdapter = new ItemProblemAdapter();
        itemProblemAdapter.setAskViewModel(viewModel);
        binding.recyclerView.setAdapter(itemProblemAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.responseData.observe(this, new Observer<List<QuestionListBean.RecordsBean>>() {
            @Override
            public void onChanged(List<QuestionListBean.RecordsBean> recordsBeans) {
                // After loadMore, the flag is false, so the next page is added below the current
                // rows. After a refresh or a login reload, the flag is true, so the whole list is
                // replaced.
                if (isRefresh) {
                    itemProblemAdapter.setNewInstance(recordsBeans);
                } else {
                    itemProblemAdapter.addData(recordsBeans);
                }
            }
        });

        viewModel.existAnswerId.observe(this, new Observer<AnswerCheckBean>() {
            @Override
            public void onChanged(AnswerCheckBean answerCheckBean) {
                // A positive answerId means an answer already exists. Status 1 opens a dialog for
                // that answer id, and status 2 only shows a toast. Any other status opens the
                // editor the same way as a first answer.
                if (answerCheckBean.getAnswerId() > 0) {
                    // 已回答过：按回答状态处理
                    if (answerCheckBean.getStatus() == 1) {
                        CommonDialogUtil.getInstance().showAnswerDialog(AskActivity.this, answerCheckBean.getAnswerId());

                    } else if (answerCheckBean.getStatus() == 2) {
                        ToastUtil.showToastLong(AskActivity.this, "你的回答已被封禁");
                    } else {
                        // Uses the theme and question currently held by the adapter.
                        AnswerAddActivity.startQuestionListActivity(AskActivity.this, itemProblemAdapter.getCurrentTheme(), itemProblemAdapter.getQuestionsBean(), true);
                    }

                } else {
                    // 第一次回答，则正常跳转
                    AnswerAddActivity.startQuestionListActivity(AskActivity.this, itemProblemAdapter.getCurrentTheme(), itemProblemAdapter.getQuestionsBean(), true);
                }
            }
        });
    }


    @Override
    protected int bindLayout() {
        return R.layout.fragment_ask;
    }


    @Override
    protected void doBusiness() {
        isRefresh = true;
        // Passing true requests the first page again and resets the list.
        viewModel.loadData(true);
    }

    @Override
    protected void refreshData() {
        isRefresh = true;
        viewModel.loadData(true);
    }

    @Override
    protected void loadMore() {
        isRefresh = false;
        // Passing false requests the following page, which the observer appends.
        viewModel.loadData(false);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ask_my) {
            // Users who are not logged in are sent to the login screen instead of their own
            // question list.
            if (!LoginBiz.getInstance().isLogin()) {
                LoginPreActivity.openActivity(this);
                return;
            }
            startActivity(new Intent(this, MyAskListActivity.class));
        }
    }

    /**
     * 订阅EventBus
     *
     * @param messageEvent 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey messageEvent) {
        // Prevents a delayed reload from being scheduled for an activity that is closing.
        if (isFinishing()) {
            return;
        }
        //更新问答
        if (messageEvent.getKey() == EventStaticKey.onLoginSuccess) {
            // Runs on the main thread because of ThreadMode.MAIN, so the Handler posts to the main
            // looper. doBusiness reloads the first page 500 ms later.
            new Handler().postDelayed(this::doBusiness, 500L);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }

}
