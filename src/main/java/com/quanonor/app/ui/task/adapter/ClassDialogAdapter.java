/*
 * Shows QQ groups as a dialog list with one row per group name, coloring the row whose number
 * matches the stored qqNumber blue and all others grey. Rows read qqNumber when bound, so setting
 * it later leaves already bound rows unchanged until they are rebound.
 */
package com.quanonor.app.ui.task.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import com.quanonor.app.R;
import com.quanonor.app.bean.QQGroup;
import com.quanonor.app.databinding.ItemClassDialogBinding;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;

public class ClassDialogAdapter extends BaseRecyclerViewAdapter<QQGroup> {


    /**
     * Compared as text against each group's number on every bind.
     */
    private String qqNumber;

    public void setQqNumber(String qqNumber) {
        this.qqNumber = qqNumber;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewVideoHorHolder(parent, R.layout.item_class_dialog);
    }

    public class ViewVideoHorHolder extends BaseRecyclerViewHolder<QQGroup, ItemClassDialogBinding> {

        public ViewVideoHorHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(QQGroup bean, int position) {
            // Concatenating with "" turns a null qqNumber into the text "null", so the check below
            // never throws.
            binding.title.setText(bean.getName());
            // Highlight the group whose number matches the selected one
            if ((""+qqNumber).equals(bean.getNumber())) {
                binding.title.setTextColor(Color.parseColor("#4a97e7"));
            }else {
                binding.title.setTextColor(Color.parseColor("#a6a6a6"));
            }
        }
    }

}
