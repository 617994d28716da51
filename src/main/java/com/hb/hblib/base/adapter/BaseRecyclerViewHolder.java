/*
 * Inflates an item layout through data binding. On each bind it can push the item into one binding
 * variable, runs the subclass's own bind step, then flushes the binding.
 */
package com.hb.hblib.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerViewHolder<T, D extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public D binding;
    /**
     * -99 marks that no binding variable was given, so onBaseBindViewHolder skips setVariable.
     */
    private int variableId = -99;

    public BaseRecyclerViewHolder(final ViewGroup parent, int layoutId) {
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false).getRoot());
        binding = DataBindingUtil.getBinding(itemView);
    }

    public BaseRecyclerViewHolder(ViewGroup parent, int layoutId, int variableId) {
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false).getRoot());
        this.variableId = variableId;
        binding = DataBindingUtil.getBinding(itemView);
    }

    void onBaseBindViewHolder(T obj, int pos) {
        if (null != binding && variableId != -99)
            binding.setVariable(variableId, obj);
        // The subclass hook runs after setVariable and before executePendingBindings, so changes
        // it makes are flushed in the same pass.
        onBindViewHolder(obj, pos);
        // 立即执行绑定
        if (null != binding) binding.executePendingBindings();
    }

    protected abstract void onBindViewHolder(T obj, int pos);
}
