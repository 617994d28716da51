/*
 * Exposes the views of the layout_main_tap layout as typed fields: five image buttons and a radio
 * group. The static inflate and bind factories pass the layout id to ViewDataBinding, which
 * inflates or wraps the views and returns the concrete subclass cast to this type. The overloads
 * that take no component pass DataBindingUtil's default component instead.
 */
package com.quanonor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;

public abstract class LayoutMainTapBinding extends ViewDataBinding {
    public final ImageButton tab01;
    public final ImageButton tab02;
    public final ImageButton tab03;
    public final ImageButton tab04;
    public final ImageButton tab05;
    public final RadioGroup tabGroup;

    /**
     * Each field is assigned once here, so it keeps pointing at the view found when the layout was
     * inflated or bound; _localFieldCount is passed on to ViewDataBinding unchanged.
     */
    protected LayoutMainTapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton tab01, ImageButton tab02, ImageButton tab03, ImageButton tab04,
            ImageButton tab05, RadioGroup tabGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab01 = tab01;
        this.tab02 = tab02;
        this.tab03 = tab03;
        this.tab04 = tab04;
        this.tab05 = tab05;
        this.tabGroup = tabGroup;
    }

    /**
     * With attachToRoot true the inflated views are added to root; with false, root only supplies
     * layout parameters.
     */
    public static LayoutMainTapBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMainTapBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return (LayoutMainTapBinding)ViewDataBinding.<LayoutMainTapBinding>inflateInternal(inflater, R.layout.layout_main_tap, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the layout root gets no layout parameters
     * from a container.
     */
    public static LayoutMainTapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMainTapBinding inflate(LayoutInflater inflater, Object component) {
        return (LayoutMainTapBinding)ViewDataBinding.<LayoutMainTapBinding>inflateInternal(inflater, R.layout.layout_main_tap, null, false, component);
    }

    /**
     * Use on a view already inflated from layout_main_tap to get its binding without inflating
     * again.
     */
    public static LayoutMainTapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMainTapBinding bind(View view, Object component) {
        return (LayoutMainTapBinding)bind(component, view, R.layout.layout_main_tap);
    }
}
