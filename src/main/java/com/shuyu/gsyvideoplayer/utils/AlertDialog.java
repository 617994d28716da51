/*
 * Builds and shows a two-button alert dialog from settings collected by a fluent Builder. The
 * Builder fills one DialogParams object, and create hands that same object to the AlertDialog
 * constructor. The constructor inflates the layout and sets every view's text, visibility and
 * click handler at once. Click handlers read the params again when tapped, to decide whether to
 * close the dialog and which listener to call.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.R;

/**
 * 通用的对话框
 */
public class AlertDialog {
    /**
     * The Builder's own params instance, not a copy, so builder setters called after create still
     * change the auto-cancel and listener behaviour of buttons tapped later.
     */
    private DialogParams p;
    /**
     * Created once in the constructor; show and dimiss both act on this same instance.
     */
    private Dialog dialog;

    public interface OnClickListener {
        void onClick();
    }

    /**
     * AlertDialog 参数类
     */
    public static class DialogParams {
        public Context context;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public CharSequence mNegativeButtonText;
        public OnClickListener mPositiveButtonListener;
        public OnClickListener mNegativeButtonListener;
        /**
         * Unset flags default to false, so a built dialog is neither cancelable nor cancelled on
         * outside touch unless enabled. A button tap closes it unless auto-cancel is turned off.
         */
        boolean mCancelable;
        boolean mCanceledOnTouchOutside;
        boolean isNeedAutoCancel = true;
        /**
         * Zero leaves the submit button's text colour as the layout sets it; any other value
         * replaces it.
         */
        public int color;

        DialogParams(Context context) {
            this.context = context;
        }
    }

    public static class Builder {
        private final DialogParams P;

        public Builder(Context context) {
            P = new DialogParams(context);
        }

        public Builder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        public Builder setRightColor(int color) {
            P.color = color;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            P.mMessage = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence Text, OnClickListener listener) {
            P.mPositiveButtonText = Text;
            P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence Text, OnClickListener listener) {
            P.mNegativeButtonText = Text;
            P.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setCancelable(boolean val) {
            P.mCancelable = val;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean val) {
            P.mCanceledOnTouchOutside = val;
            return this;
        }

        public Builder setNeedAutoCancel(boolean val) {
            P.isNeedAutoCancel = val;
            return this;
        }

        /**
         * Each call inflates a fresh Dialog, but all dialogs created by one Builder share its
         * params.
         */
        public AlertDialog create() {
            return new AlertDialog(P);
        }

        /**
         * Returns the platform Dialog rather than the wrapper, so callers can dismiss it or add
         * listeners directly.
         */
        public Dialog show() {
            return create().show();
        }
    }

    /**
     * 初始化dialog
     */
    public AlertDialog(DialogParams p) {
        this.p = p;
        init();
    }

    /**
     * Text, visibility and click wiring are all decided here from the params, so params changes
     * after construction alter only click behaviour, never the layout.
     */
    private void init() {
        dialog = new Dialog(p.context, R.style.DefaultDialog);
        View view = LayoutInflater.from(p.context).inflate(R.layout.dialog_alert, null, false);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        View space = view.findViewById(R.id.space);
        View space2 = view.findViewById(R.id.space2);
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_msg);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        View line = view.findViewById(R.id.line);
        TextView btn_submit = (TextView) view.findViewById(R.id.btn_submit);
        // The message is parsed as HTML, so simple markup in it is rendered rather than shown as
        // literal tags.
        if (!TextUtils.isEmpty(p.mMessage)) {
            tv_msg.setText(Html.fromHtml(p.mMessage.toString()));
            tv_msg.setVisibility(View.VISIBLE);
        }
        // Example: title "Exit?" with no message puts "Exit?" in the message view, parsed as HTML,
        // with both spacers shown and the header hidden. Title plus message shows the title as
        // plain text in the header and hides the spacers.
        if (!TextUtils.isEmpty(p.mTitle)) {
            if (TextUtils.isEmpty(p.mMessage)) {
                tv_title.setVisibility(View.GONE);
                space.setVisibility(View.VISIBLE);
                space2.setVisibility(View.VISIBLE);
                tv_msg.setText(Html.fromHtml(p.mTitle.toString()));
                tv_msg.setVisibility(View.VISIBLE);
            } else {
                space.setVisibility(View.GONE);
                space2.setVisibility(View.GONE);
                tv_title.setText(p.mTitle);
                tv_title.setVisibility(View.VISIBLE);
            }
        } else {
            tv_title.setVisibility(View.GONE);
            space.setVisibility(View.GONE);
            space2.setVisibility(View.GONE);
        }

        if (p.color != 0) {
            btn_submit.setTextColor(p.color);
        }

        // A button is shown only when its text is non-empty; a listener given with empty or null
        // text is never attached.
        if (!TextUtils.isEmpty(p.mNegativeButtonText)) {
            btn_cancel.setText(p.mNegativeButtonText);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissal happens before the listener runs, so the listener sees a closed
                    // dialog. When isNeedAutoCancel is false the dialog stays open after the click.
                    if(p.isNeedAutoCancel) {
                        dimiss();
                    }
                    if (p.mNegativeButtonListener != null) {
                        p.mNegativeButtonListener.onClick();
                    }
                }
            });
            btn_cancel.setVisibility(View.VISIBLE);
        } else {
            btn_cancel.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(p.mPositiveButtonText)) {
            btn_submit.setText(p.mPositiveButtonText);
            // Follows the same dismiss-then-notify order as the cancel button.
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(p.isNeedAutoCancel) {
                        dimiss();
                    }
                    if (p.mPositiveButtonListener != null) {
                        p.mPositiveButtonListener.onClick();
                    }

                }
            });
            btn_submit.setVisibility(View.VISIBLE);
        } else {
            btn_submit.setVisibility(View.GONE);
        }

        // The divider between the buttons only makes sense when both are present, so a single
        // button is shown without it.
        if (!TextUtils.isEmpty(p.mNegativeButtonText)
                && !TextUtils.isEmpty(p.mPositiveButtonText)) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }

        // Both flags come straight from the params, so with the defaults the back key and outside
        // taps do nothing and only the buttons can close the dialog.
        dialog.setCanceledOnTouchOutside(p.mCanceledOnTouchOutside);
        dialog.setCancelable(p.mCancelable);
        dialog.setContentView(view);
    }

    /**
     * Private, so dialogs are shown only through Builder.show; a wrapper from create has no public
     * way to show itself.
     */
    private Dialog show() {
        if (dialog != null) {
            dialog.show();
        }
        return dialog;
    }

    private void dimiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
