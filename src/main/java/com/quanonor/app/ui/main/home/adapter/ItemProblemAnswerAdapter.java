/*
 * Renders each question of a question-list record with the item_problem_answer data-binding
 * layout, handing the whole bean to the binding's itemdata variable.
 */
package com.quanonor.app.ui.main.home.adapter;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ItemProblemAnswerBinding;
import com.quanonor.app.ui.ask.bean.QuestionListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class ItemProblemAnswerAdapter extends BaseQuickAdapter<QuestionListBean.RecordsBean.QuestionsBean, BaseDataBindingHolder<ItemProblemAnswerBinding>> {

    public ItemProblemAnswerAdapter() {
        super(R.layout.item_problem_answer);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemProblemAnswerBinding> holder, QuestionListBean.RecordsBean.QuestionsBean data) {
        // A holder without a binding is skipped. executePendingBindings then pushes the new data
        // at once, so a recycled row does not show the previous question for a frame.
        ItemProblemAnswerBinding viewDataBinding = holder.getDataBinding();
        if (null == viewDataBinding) {
            return;
        }
        viewDataBinding.setItemdata(data);
        viewDataBinding.executePendingBindings();
    }

}
