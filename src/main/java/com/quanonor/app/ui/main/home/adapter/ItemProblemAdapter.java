/*
 * Shows each question-list record as a themed block whose nested RecyclerView lists that record's
 * questions through ItemProblemAnswerAdapter. Tapping a question is login-gated and may be dropped
 * by MoreClickListener.isFastClick. It logs an analytics event and opens the question list page
 * for the record's theme. Tapping a question's answer button logs a different event, stores the
 * theme and question on this adapter, and passes the question's id to the AskViewModel if one has
 * been set.
 */
package com.quanonor.app.ui.main.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ItemProblemBinding;
import com.quanonor.app.ui.ask.QuestionListActivity;
import com.quanonor.app.ui.ask.bean.QuestionListBean;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.home.model.AskViewModel;
import com.quanonor.app.util.MobUtil;
import com.quanonor.app.util.MoreClickListener;
import com.quanonor.app.view.Divider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;

import java.util.HashMap;
import java.util.Map;

public class ItemProblemAdapter extends BaseQuickAdapter<QuestionListBean.RecordsBean, BaseDataBindingHolder<ItemProblemBinding>> {
    AskViewModel askViewModel;
    Context context;

    public void setAskViewModel(AskViewModel askViewModel) {
        this.askViewModel = askViewModel;
    }

    public ItemProblemAdapter() {
        super(R.layout.item_problem);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemProblemBinding> holder, QuestionListBean.RecordsBean data) {
        ItemProblemBinding viewDataBinding = holder.getDataBinding();
        if (null == viewDataBinding) {
            return;
        }
        // A new layout manager and inner adapter are created on every bind, so a recycled holder
        // never keeps the previous record's questions or click listeners.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        viewDataBinding.rvList.setLayoutManager(linearLayoutManager);
        ItemProblemAnswerAdapter itemCourseAdapter = new ItemProblemAnswerAdapter();
        itemCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (!MoreClickListener.isFastClick())
                    return;
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(getContext());
                    return;
                }

                Map<String, String> map = new HashMap<>();
                map.put("UserId", LoginBiz.getInstance().getUserId() + "");
                map.put("Prev", "问答页");
                MobUtil.mob("App_QA_QuestionCell_Click", map);

                // position indexes the inner adapter, which is filled from data.getQuestions() in
                // the same order, so it selects the tapped question of this record.
                QuestionListActivity.startQuestionListActivity(getContext(), data.getTheme(), data.getQuestions().get(position));
            }
        });
        // The answer button must be registered as a child click id, otherwise onItemChildClick
        // never fires for it.
        itemCourseAdapter.addChildClickViewIds(R.id.btn_goanswer);
        itemCourseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btn_goanswer) {
                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(getContext());
                        return;
                    }
                    // The theme and question are saved before the view model call. They are
                    // therefore already set when checkIsAnswerQuestion runs and stay readable
                    // through the getters afterwards.
                    currentTheme = data.getTheme();
                    questionsBean = data.getQuestions().get(position);

                    //点击“立即解答”
                    Map<String, String> map = new HashMap<>();
                    map.put("PageName", questionsBean.getMainTitle());
                    map.put("UserId", LoginBiz.getInstance().getUserId() + "");
                    MobUtil.mob("App_QA_AnswerEdit_Click", map);
                    // With no view model set through setAskViewModel, the tap only records the
                    // choice and logs the event.
                    if (null != askViewModel)
                        askViewModel.checkIsAnswerQuestion(data.getQuestions().get(position).getId());

                }
            }
        });
        viewDataBinding.rvList.setAdapter(itemCourseAdapter);

        //设置分割线
        if (viewDataBinding.rvList.getItemDecorationCount() == 0) {
            Divider divider = Divider.builder().color(Color.parseColor("#212121")).height(DisplayUtil.dp2px(10)).build();
            viewDataBinding.rvList.addItemDecoration(divider);
        }
        // Questions are added only after both listeners are attached. The record then goes to the
        // data binding, and executePendingBindings applies it immediately instead of on the next
        // frame.
        itemCourseAdapter.addData(data.getQuestions());
        viewDataBinding.setItemdata(data);
        viewDataBinding.executePendingBindings();
    }

    /**
     * Holds the theme from the last answer-button tap. It is null until the first such tap unless
     * set through setCurrentTheme.
     */
    private String currentTheme;

    public String getCurrentTheme() {
        return currentTheme;
    }

    public void setCurrentTheme(String currentTheme) {
        this.currentTheme = currentTheme;
    }

    /**
     * Holds the question from the last answer-button tap, taken from the record's question list at
     * the tapped position.
     */
    private QuestionListBean.RecordsBean.QuestionsBean questionsBean;

    public QuestionListBean.RecordsBean.QuestionsBean getQuestionsBean() {
        return questionsBean;
    }

    public void setQuestionsBean(QuestionListBean.RecordsBean.QuestionsBean questionsBean) {
        this.questionsBean = questionsBean;
    }
}
