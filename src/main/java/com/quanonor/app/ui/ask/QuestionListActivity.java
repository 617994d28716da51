/*
 * Shows one question and a paged list of its answers, with tabs that switch the list's ordering, a
 * button that leads to writing an answer, and like, comment and avatar actions on each row. Every
 * load is a viewModel.loadData or setTypeAndLoadData call preceded by setting isRefresh, and the
 * response observer reads that flag to either replace the list or append to it. Likes are changed
 * on the row at once and then sent to the view model. EventBus events from other screens either
 * reload the first page or bring matching rows' like state into line. The activity registers with
 * EventBus in initView and unregisters in onDestroy, which also reports the time spent on the
 * page.
 */
package com.quanonor.app.ui.ask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.quanonor.app.R;
import com.quanonor.app.base.BaseRefreshListActivity;
import com.quanonor.app.bean.AnswerCheckBean;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.PraiseStatusBean;
import com.quanonor.app.databinding.ActivityQuestionListBinding;
import com.quanonor.app.ui.ask.adapter.AnswerListAdapter;
import com.quanonor.app.ui.ask.bean.AnswerListItemBean;
import com.quanonor.app.ui.ask.bean.QuestionListBean;
import com.quanonor.app.ui.ask.utils.AppBarStateChangeListener;
import com.quanonor.app.ui.ask.viewmodel.QuestionListViewModel;
import com.quanonor.app.ui.me.UserDetailActivity;
import com.quanonor.app.util.CommonDialogUtil;
import com.quanonor.app.util.MobUtil;
import com.quanonor.app.util.MoreClickListener;
import com.quanonor.app.view.Divider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hb.hblib.SDKApplication;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：问题列表页
 */
public class QuestionListActivity extends BaseRefreshListActivity<QuestionListViewModel, ActivityQuestionListBinding> {
    /**
     * Intent extra keys; startQuestionListActivity writes them and initData reads them back, so
     * both must keep the same strings.
     */
    private static final String EXTRA_DATA = "extra_data";
    private static final String EXTRA_THEME = "extra_theme";
    private AnswerListAdapter myAnswerListAdapter;
    /**
     * True means the next response replaces the adapter data, and false means it is appended; each
     * load path sets it before calling the view model.
     */
    private boolean isRefresh = true;
    private String theme;
    /**
     * Read from the intent in initData; used for the answer check, composer launches, analytics
     * and the header titles.
     */
    private QuestionListBean.RecordsBean.QuestionsBean questionsBean;
    /**
     * Set at the end of initView; onDestroy subtracts it to get the page duration.
     */
    private long startTime;

    /**
     * 打开问题列表页面
     *
     * @param context       上下文
     * @param theme         主题
     * @param questionsBean 问题
     */
    public static void startQuestionListActivity(Context context, String theme, QuestionListBean.RecordsBean.QuestionsBean questionsBean) {
        Intent intent = new Intent(context, QuestionListActivity.class);
        // Stored as a Serializable extra, since initData reads it back with getSerializableExtra
        // and a cast.
        intent.putExtra(EXTRA_DATA, questionsBean);
        intent.putExtra(EXTRA_THEME, theme);
        context.startActivity(intent);
    }


    @Override
    protected void refreshData() {
        // Set before loading so the observer treats the result as a new first page.
        isRefresh = true;
        viewModel.loadData(true);
    }

    @Override
    protected void loadMore() {
        // False so the observer adds this page after the rows already shown.
        isRefresh = false;
        viewModel.loadData(false);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_question_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Needed for onAnswerListChangeEvent to receive events; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        binding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State isVisible) {
                // The small centred title appears only once the app bar is fully collapsed;
                // intermediate states leave its visibility as it was.
                if (isVisible == State.COLLAPSED) {
                    binding.tvCenterTitle.setVisibility(View.VISIBLE);
                } else if (isVisible == State.EXPANDED) {
                    binding.tvCenterTitle.setVisibility(View.GONE);
                }
            }
        });
        binding.btnAnswerAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the click and asks the server whether this user already answered; where to
                // go next is decided in the existAnswerId observer.
                Map<String, String> params = new HashMap<>();
                params.put("PageName", questionsBean.getMainTitle());
                params.put("UserId", "" + LoginBiz.getInstance().getUserId());
                params.put("Prev", "问题详情页");
                MobUtil.mob("App_QA_AnswerEdit_Click", params);
                viewModel.checkIsAnswerQuestion(questionsBean.getId());
            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab whose text is "最新" loads type 1, and any other tab loads type 2; both
                // reset isRefresh so the new ordering replaces the list.
                if ("最新".contentEquals(tab.getText())) {
                    isRefresh = true;
                    viewModel.setTypeAndLoadData(1);
                } else {
                    isRefresh = true;
                    viewModel.setTypeAndLoadData(2);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Pull-down refresh is off; the first page comes from doBusiness, tab changes and reload
        // events.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRecylerView();
        startTime = System.currentTimeMillis();
    }

    /**
     * 初始化回答列表
     */
    private void initRecylerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(layoutManager);
        myAnswerListAdapter = new AnswerListAdapter();
        myAnswerListAdapter.setHideLine(true);
        ((SimpleItemAnimator) binding.rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        Divider divider = Divider.builder()
                .color(getResources().getColor(R.color.black_16))
                .height(DisplayUtil.dp2px(4f))
                .build();
        myAnswerListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tap goes on only when isFastClick returns true; otherwise it is ignored.
                if (!MoreClickListener.isFastClick()) {
                    return;
                }
                AnswerListItemBean answerListItemBean = myAnswerListAdapter.getItem(position);
                Map<String, String> params = new HashMap<>();
                params.put("UserId", "" + LoginBiz.getInstance().getUserId());
                params.put("Prev", "回答列表页");
                MobUtil.mob("App_QA_AnswerCell_Click", params);
                AnswerDetailActivity.startAnswerDetailActivity(QuestionListActivity.this, answerListItemBean.getId(), answerListItemBean.getFirstImage());
            }
        });
        // The child click listener below only receives taps on these three registered view ids.
        myAnswerListAdapter.addChildClickViewIds(R.id.iv_praise, R.id.ll_comment, R.id.iv_head);
        myAnswerListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AnswerListItemBean answerListItemBean = myAnswerListAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_praise:
                        // The row is updated before the request. For example, isLike 0 with 5
                        // likes becomes isLike 1 with 6 likes; unliking takes one off but never
                        // goes below 0. The row position goes to the view model with the answer
                        // id.
                        if (answerListItemBean.getIsLike() == 0) {
                            answerListItemBean.setIsLike(1);
                            answerListItemBean.setLikeNumber(answerListItemBean.getLikeNumber() + 1);
                            MobUtil.zanMob("" + answerListItemBean.getId(), "" + questionsBean.getId(), "列表页");
                            viewModel.priseAnswer(answerListItemBean.getId(), position);
                        } else {
                            answerListItemBean.setIsLike(0);
                            answerListItemBean.setLikeNumber(answerListItemBean.getLikeNumber() > 0 ? answerListItemBean.getLikeNumber() - 1 : 0);
                            viewModel.cancelPriseAnswer(answerListItemBean.getId(), position);
                        }
                        // Redraws at once, whatever the request's result; a failure shows a toast
                        // through praiseStatusMutableLiveData, and the shown code does not roll
                        // back the row.
                        myAnswerListAdapter.notifyItemChanged(position);
                        break;
                    case R.id.ll_comment:
                        MobUtil.CommentMob("" + answerListItemBean.getId(), questionsBean.getMainTitle(), "回答");
                        AnswerDetailActivity.startAnswerDetailActivity(QuestionListActivity.this, answerListItemBean.getId(), true);
                        break;
                    case R.id.iv_head:
                        // A tap on the user's own avatar does nothing; other users' profiles open
                        // by their id as a string.
                        if (LoginBiz.getInstance().getUserId() == answerListItemBean.getUserId()) {
                            return;
                        }
                        UserDetailActivity.openActivity(QuestionListActivity.this, "" + answerListItemBean.getUserId());
                        break;
                }
            }
        });

        // Inflated against rvList without attaching it, so its layout params fit the list.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_my_answer, binding.rvList, false);
        TextView tvGoAnswer = emptyView.findViewById(R.id.tv_go_an);
        tvGoAnswer.setTextColor(getResources().getColor(R.color.black_99));
        tvGoAnswer.setText("暂无问答");
        emptyView.findViewById(R.id.view_divider).setVisibility(View.GONE);
        myAnswerListAdapter.setEmptyView(emptyView);
        // Tapping the empty placeholder opens the answer composer with the current theme and
        // question.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnswerAddActivity.startQuestionListActivity(QuestionListActivity.this, theme, questionsBean);
            }
        });
        // Kept off until a refresh returns no rows, so the placeholder does not flash before the
        // first page arrives.
        myAnswerListAdapter.setUseEmpty(false);
        binding.rvList.setAdapter(myAnswerListAdapter);
    }

    @Override
    protected void initData(Bundle data) {
        theme = getIntent().getStringExtra(EXTRA_THEME);
        // Null when the extra is absent; the question id and titles are set only when it is
        // present.
        questionsBean = (QuestionListBean.RecordsBean.QuestionsBean) getIntent().getSerializableExtra(EXTRA_DATA);
        if (questionsBean != null) {
            viewModel.setQuestionid(questionsBean.getId());
            binding.tvCenterTitle.setText(questionsBean.getMainTitle());
            binding.tvTitle.setText(questionsBean.getMainTitle());
        }
        if (!TextUtils.isEmpty(theme)) {
            binding.theme.setText(theme);
        }
        viewModel.response.observe(this, new Observer<List<AnswerListItemBean>>() {
            @Override
            public void onChanged(List<AnswerListItemBean> recordsBeans) {
                if (isRefresh) {
                    // A refresh clears any earlier "no more data" footer state before the new rows
                    // come in.
                    binding.smartRefreshLayout.resetNoMoreData();
                    if (recordsBeans.isEmpty()) {
                        // An empty first page enables the placeholder and stops the footer from
                        // following the content.
                        setEnableFooterFollowWhenNoMoreData(false);
                        myAnswerListAdapter.setUseEmpty(true);
                    } else {
                        myAnswerListAdapter.setUseEmpty(false);
                    }
                    myAnswerListAdapter.setNewInstance(recordsBeans);
                } else {
                    // Appends to the adapter's own list and redraws everything, keeping the rows
                    // already loaded.
                    myAnswerListAdapter.getData().addAll(recordsBeans);
                    myAnswerListAdapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.total.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A total of 0 shows the plain label; 12, for example, shows "回答（12）".
                if (integer == 0) {
                    binding.tvAnswerCount.setText("回答");
                } else {
                    binding.tvAnswerCount.setText(String.format("回答（%d）", integer));
                }
            }
        });
        viewModel.praiseStatusMutableLiveData.observe(this, new Observer<PraiseStatusBean>() {
            @Override
            public void onChanged(PraiseStatusBean praiseStatusBean) {
                // Only failures give feedback, as a long toast with the server message shown
                // through the application context.
                if (!praiseStatusBean.isSuccess()) {
                    ToastUtil.showToastLong(SDKApplication.getInstance().getApplicationContext(), praiseStatusBean.getMsg());
                }
            }
        });
        viewModel.existAnswerId.observe(this, new Observer<AnswerCheckBean>() {
            @Override
            public void onChanged(AnswerCheckBean answerCheckBean) {
                // A positive answer id means the user has answered already. Status 1 opens a
                // dialog for that answer, status 2 shows a blocked toast, and any other status
                // opens the composer. With no earlier answer the composer also opens.
                if (answerCheckBean.getAnswerId() > 0) { //有回答过
                    if (answerCheckBean.getStatus() == 1) {
                        CommonDialogUtil.getInstance().showAnswerDialog(QuestionListActivity.this, answerCheckBean.getAnswerId());
                    } else if (answerCheckBean.getStatus() == 2) {
                        ToastUtil.showToastLong(QuestionListActivity.this, "你的回答已被封禁");
                    } else {
                        AnswerAddActivity.startQuestionListActivity(QuestionListActivity.this, theme, questionsBean);
                    }
                } else {
                    AnswerAddActivity.startQuestionListActivity(QuestionListActivity.this, theme, questionsBean);
                }
            }
        });
    }

    @Override
    protected void doBusiness() {
        // isRefresh starts as true, so this first load replaces the empty adapter data.
        viewModel.loadData(true);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Milliseconds are cut to whole seconds by integer division; 12500 ms is reported as "12".
        long usedTime = System.currentTimeMillis() - startTime;
        Map<String, String> params = new HashMap<>();
        params.put("EventDuration",""+usedTime/1000);
        if (questionsBean != null) {
            // The title is added only when a question came in the intent; duration and page path
            // are always sent.
            params.put("PageName",""+questionsBean.getMainTitle());
        }
        params.put("PagePath", MobUtil.getPrey());
        MobUtil.mob("App_Question_Show",params);
        // Called last, after the analytics event has been built and sent.
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerListChangeEvent(EventStaticKey key) {
        // These keys reload the first page. isRefresh is set first, so the result replaces the
        // list.
        if (key.getKey() == 10012 || key.getKey() == 10012 ||
                key.getKey() == EventStaticKey.onAnswerChangeKey || key.getKey() == EventStaticKey.onAddComment
                || key.getKey() == EventStaticKey.onCommentDeleteChangeKey) {
            isRefresh = true;
            viewModel.loadData(true);
        }

        // Matches rows by comparing ids as strings. A row already in the target state is skipped,
        // which keeps a change this screen made itself from being counted twice. For example,
        // isAdd true on a row with isLike 0 and 3 likes gives isLike 1 and 4 likes. The break
        // leaves the loop at the first match, whether or not the row was changed.
        if (key.getKey() == EventStaticKey.onAnswerPraise) { //点赞
            for (int i = 0; i < myAnswerListAdapter.getData().size(); i++) {
                if (("" + myAnswerListAdapter.getData().get(i).getId()).equals("" + key.getIdsValue())) {
                    if (key.isAdd() && myAnswerListAdapter.getData().get(i).getIsLike() == 1) { //添加喜欢时如果已经喜欢过，直接返回不处理
                        break;
                    }
                    if (!key.isAdd() && myAnswerListAdapter.getData().get(i).getIsLike() != 1) { //取消喜欢时如果没有喜欢过，直接返回不处理
                        break;
                    }
                    Log.e("HANMEI", key.isAdd() + "    成功");
                    myAnswerListAdapter.getData().get(i).setIsLike(key.isAdd() ? 1 : 0);
                    int click = myAnswerListAdapter.getData().get(i).getLikeNumber() + (key.isAdd() ? 1 : -1);
                    myAnswerListAdapter.getData().get(i).setLikeNumber(Math.max(click, 0));
                    myAnswerListAdapter.notifyItemChanged(i);
                }
            }
        }

        // Here isAdd has the reverse meaning: true records a cancelled like, setting isLike to 0
        // and taking one off the count, and false restores it with plus one. The guards skip rows
        // already in that state, and Math.max keeps the count from going below 0.
        if (key.getKey() == EventStaticKey.onAnswerCancelPraise) {//取消点赞
            for (int i = 0; i < myAnswerListAdapter.getData().size(); i++) {
                if (("" + myAnswerListAdapter.getData().get(i).getId()).equals("" + key.getIdsValue())) {
                    if (key.isAdd() && myAnswerListAdapter.getData().get(i).getIsLike() == 0) { //取消喜欢时如果没有喜欢过，直接返回不处理
                        break;
                    }
                    if (!key.isAdd() && myAnswerListAdapter.getData().get(i).getIsLike() != 0) { //恢复喜欢时如果已经喜欢过，直接返回不处理
                        break;
                    }
                    Log.e("HANMEI", key.isAdd() + "    取消");
                    myAnswerListAdapter.getData().get(i).setIsLike(!key.isAdd() ? 1 : 0);
                    int click = myAnswerListAdapter.getData().get(i).getLikeNumber() + (key.isAdd() ? -1 : 1);
                    myAnswerListAdapter.getData().get(i).setLikeNumber(Math.max(click, 0));
                    myAnswerListAdapter.notifyItemChanged(i);
                }
            }
        }
    }
}
