/*
 * Shows a fixed bottom dialog with a cancel button and a copy button that puts a fixed text on the
 * clipboard and shows a short toast. Builder gathers settings into DialogParams, and show()
 * constructs the dialog. Its init() inflates the layout, wires both buttons, shows the dialog and
 * sizes the window. init() reads only the context and the two cancel flags from the params.
 */
package com.hb.hblib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.hb.dklib.R;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;

import java.util.List;

public class TaskMultipleDialog {
    private DialogParams P;
    private Dialog dialog;

    private TaskMultipleDialog(DialogParams P) {
        this.P = P;
        init();
    }

    private void init() {


        View view = LayoutInflater.from(P.context).inflate(R.layout.dialog_pop_task_img, null, false);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dimiss();
            }
        });
        view.findViewById(R.id.copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the same fixed text on every tap; the dialog stays open afterwards.
                copy(P.context, "https://www.site.example/home/coursework");
            }
        });
        dialog = new Dialog(P.context, R.style.alertTheme);
        dialog.setContentView(view);
        dialog.setCancelable(P.mCancelable);
        dialog.setCanceledOnTouchOutside(P.mCanceledOnTouchOutside);
        // Shown inside init() before the window is laid out; Builder.show() then calls show()
        // again on the already visible dialog.
        dialog.show();
        int navigationBarHeight = DisplayUtil.getNavigationBarHeight(P.context);
        int navigationBarHeightNew = DisplayUtil.checkNavigationBarShow(P.context, P.context.getWindow()) ? navigationBarHeight : 0;

        // 216dp of content plus the navigation bar height only when that bar is visible, for
        // example 648 + 48 = 696px at density 3 with a 48px bar.
        int height = DisplayUtil.dp2px(216) + navigationBarHeightNew;

        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
            }
        }
    }
    /**
     * Puts the text on the primary clip as plain text under the label "hb", replacing what was
     * there, then confirms with a short toast.
     */
    public void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("hb", text);
        // 将ClipData内容放到系统剪贴板里。
        clipboard.setPrimaryClip(mClipData);
        ToastUtil.showToastShort(context, "已复制到剪切板");
    }

    private void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dimiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Same row contract as MultipleDialog.MultipleImpl, without noAction().
     */
    public interface MultipleImpl {
        boolean isSelect();

        void setSelect(boolean select);

        String key();

        String value();

        int getTxtSize();

        int getTxtColor();

        boolean isTitle();
    }

    public static class DialogParams<T> {
        CharSequence mPositiveButtonText;
        OnClickListener mPositiveButtonListener;
        public Activity context;
        /**
         * Both flags default to false, so unless the builder sets them the dialog ignores back
         * presses and outside touches.
         */
        boolean mCancelable;
        boolean mCanceledOnTouchOutside;
        int maxSelectCount;
        List<T> multiples;
        boolean isTitle;

        DialogParams(Activity context) {
            this.context = context;
        }
    }

    public static class Builder {
        private final DialogParams P;

        public Builder(Activity context) {
            P = new DialogParams(context);
        }


        public Builder setMaxSelectCount(int count) {
            P.maxSelectCount = count;
            return this;
        }

        public <T extends MultipleImpl> Builder setData(List<T> multiples) {
            P.multiples = multiples;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            P.mPositiveButtonText = text;
            P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setIsTitle(boolean isTitle) {
            P.isTitle = isTitle;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            P.mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancelable) {
            P.mCanceledOnTouchOutside = cancelable;
            return this;
        }

        private TaskMultipleDialog create() {
            return new TaskMultipleDialog(P);
        }

        /**
         * Returns an instance that is already showing; keep it to call dimiss() later.
         */
        public TaskMultipleDialog show() {
            TaskMultipleDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

    public interface OnClickListener {
        void onClick(List<MultipleImpl> multiples);
    }


}
