/*
 * A DialogFragment subclass that applies the Dialog_No_Border style in onCreate and wraps show and
 * dismiss with guards against repeated or invalid calls.
 */
package com.hb.hblib.widget.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.hb.dklib.R;

/**
 * DialogFragment 基类：无标题、无边框、透明背景（Dialog_No_Border），内容由子类的 onCreateView 提供。
 * show(activity) 在已显示（或正在显示）或界面已关闭时什么也不做；dismiss 在未显示时什么也不做。
 * 是否已交给 FragmentManager 以 getFragmentManager() 判断：show 提交事务时就已设置，早于真正添加。
 */
public class BaseDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Dialog_No_Border);
    }

    public void show(FragmentActivity activity) {
        // A non-null fragment manager means this fragment is already shown or pending, so a second
        // call is ignored.
        if (activity == null || activity.isFinishing() || getFragmentManager() != null) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        // Committing after the state is saved would throw IllegalStateException, so the dialog is
        // not shown at all.
        if (manager.isStateSaved()) {
            return;
        }
        // The tag is the runtime class's simple name.
        show(manager, getClass().getSimpleName());
    }

    @Override
    public void dismiss() {
        if (getFragmentManager() == null) {
            return;
        }
        // Allows state loss, so dismissing after the host saved its state does not throw.
        dismissAllowingStateLoss();
    }
}
