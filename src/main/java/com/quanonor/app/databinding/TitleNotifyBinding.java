/*
 * Gives typed access to the views of the title_notify layout: a message container, its icon, a
 * centered title text and a plain view named viewRed. The static factories pass the title_notify
 * layout id to ViewDataBinding's inflate or bind routines and cast the result back to this type.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class TitleNotifyBinding extends ViewDataBinding {
    public final RelativeLayout flMessage;
    public final ImageView ivMessage;
    public final TextView tvCenterTitle;
    public final View viewRed;

    /**
     * Each field is assigned once here and stays pointing at the view found during inflation or
     * binding.
     */
    protected TitleNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout flMessage, ImageView ivMessage, TextView tvCenterTitle, View viewRed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMessage = flMessage;
        this.ivMessage = ivMessage;
        this.tvCenterTitle = tvCenterTitle;
        this.viewRed = viewRed;
    }

    /**
     * attachToRoot decides whether the new views are added to root, or whether root only provides
     * layout parameters.
     */
    public static TitleNotifyBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleNotifyBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return (TitleNotifyBinding)ViewDataBinding.<TitleNotifyBinding>inflateInternal(inflater, R.layout.title_notify, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the layout root has no container layout parameters until it is
     * added somewhere.
     */
    public static TitleNotifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleNotifyBinding inflate(LayoutInflater inflater, Object component) {
        return (TitleNotifyBinding)ViewDataBinding.<TitleNotifyBinding>inflateInternal(inflater, R.layout.title_notify, null, false, component);
    }

    /**
     * Use on a view already inflated from title_notify to get its binding without inflating again.
     */
    public static TitleNotifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleNotifyBinding bind(View view, Object component) {
        return (TitleNotifyBinding)bind(component, view, R.layout.title_notify);
    }
}
