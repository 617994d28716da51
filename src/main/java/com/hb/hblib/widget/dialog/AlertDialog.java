package com.hb.hblib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hb.dklib.R;

/**
 * Wraps a platform Dialog built once from DialogParams. The DialogParams constructor is
 * package-private, so code outside this package goes through Builder.
 */
public class AlertDialog {
    private DialogParams p;
    private Dialog dialog;

    public AlertDialog(DialogParams params) {
        p = params;
        init();
    }

    public interface OnClickListener {
        void onClick();
    }

    /**
     * Text, colour and visibility are fixed here, when the object is built. The button listeners
     * are read from the params only at click time, so replacing them later still takes effect.
     */
    private void init() {
        dialog = new Dialog(p.context, R.style.DefaultDialog);
        View view = LayoutInflater.from(p.context).inflate(R.layout.dialog_alert, null, false);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        View space = view.findViewById(R.id.space);
        View space2 = view.findViewById(R.id.space2);
        TextView tvMsg = (TextView) view.findViewById(R.id.tv_msg);
        TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        View line = view.findViewById(R.id.line);
        TextView btnSubmit = (TextView) view.findViewById(R.id.btn_submit);

        // The message is parsed as HTML, so markup in it renders instead of showing literally.
        if (!TextUtils.isEmpty(p.mMessage)) {
            tvMsg.setText(Html.fromHtml(p.mMessage.toString()));
            tvMsg.setVisibility(View.VISIBLE);
        }

        // With a title but no message, the title text moves into the message view and both spacers
        // are shown around it. With both set, the spacers are hidden and the title view is used.
        if (!TextUtils.isEmpty(p.mTitle)) {
            if (TextUtils.isEmpty(p.mMessage)) {
                tvTitle.setVisibility(View.GONE);
                space.setVisibility(View.VISIBLE);
                space2.setVisibility(View.VISIBLE);
                tvMsg.setText(Html.fromHtml(p.mTitle.toString()));
                tvMsg.setVisibility(View.VISIBLE);
            } else {
                space.setVisibility(View.GONE);
                space2.setVisibility(View.GONE);
                tvTitle.setText(p.mTitle);
                tvTitle.setVisibility(View.VISIBLE);
            }
        } else {
            tvTitle.setVisibility(View.GONE);
            space.setVisibility(View.GONE);
            space2.setVisibility(View.GONE);
        }

        // Zero means no custom colour, so fully transparent (0) cannot be chosen for the right
        // button.
        if (p.color != 0) {
            btnSubmit.setTextColor(p.color);
        }

        // Null or empty text hides the button, and no click listener is attached to it.
        if (!TextUtils.isEmpty(p.mNegativeButtonText)) {
            btnCancel.setText(p.mNegativeButtonText);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (p.isNeedAutoCancel)
                        dimiss();
                    if (p.mNegativeButtonListener != null)
                        p.mNegativeButtonListener.onClick();
                }
            });
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(p.mPositiveButtonText)) {
            btnSubmit.setText(p.mPositiveButtonText);
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (p.isNeedAutoCancel)
                        dimiss();
                    if (p.mPositiveButtonListener != null)
                        p.mPositiveButtonListener.onClick();
                }
            });
            btnSubmit.setVisibility(View.VISIBLE);
        } else {
            btnSubmit.setVisibility(View.GONE);
        }

        // The divider shows only when both buttons are visible.
        if (!TextUtils.isEmpty(p.mNegativeButtonText) && !TextUtils.isEmpty(p.mPositiveButtonText))
            line.setVisibility(View.VISIBLE);
        else
            line.setVisibility(View.GONE);

        dialog.setCanceledOnTouchOutside(p.mCanceledOnTouchOutside);
        dialog.setCancelable(p.mCancelable);
        dialog.setContentView(view);

    }

    /**
     * Private, so outside callers get a shown Dialog only through Builder.show.
     */
    private Dialog show() {
        if (dialog != null)
            dialog.show();
        return dialog;
    }

    private void dimiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * Holder filled by Builder. The booleans default to false, so the dialog is neither cancelable
     * nor closed by an outside touch unless set; a button tap closes it unless auto-cancel is off.
     */
    public static class DialogParams {

        public int color;

        public CharSequence mTitle;
        public CharSequence mMessage;

        public CharSequence mPositiveButtonText;
        public OnClickListener mPositiveButtonListener;

        public CharSequence mNegativeButtonText;
        public OnClickListener mNegativeButtonListener;

        boolean mCancelable;
        boolean mCanceledOnTouchOutside;
        boolean isNeedAutoCancel = true;
        public Context context;

        DialogParams(Context context) {
            this.context = context;
        }
    }

    public static class Builder {
        private final DialogParams P;

        public Builder(Context context) {
            P = new DialogParams(context);
        }

        /**
         * Set the title to display.
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        public Builder setRightColor(int color) {
            P.color = color;
            return this;
        }


        /**
         * Set the message to display.
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setMessage(CharSequence message) {
            P.mMessage = message;
            return this;
        }


        /**
         * Set a listener to be invoked when the positive button of the dialog is pressed.
         *
         * @param listener The {@link OnClickListener} to use.
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setPositiveButton(CharSequence text,
                                         final OnClickListener listener) {
            P.mPositiveButtonText = text;
            P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text,
                                         final OnClickListener listener) {
            P.mNegativeButtonText = text;
            P.mNegativeButtonListener = listener;
            return this;
        }

        /**
         * Sets whether the dialog is cancelable or not.  Default is false.
         */
        public Builder setCancelable(boolean cancelable) {
            P.mCancelable = cancelable;
            return this;
        }

        /**
         * Sets whether the dialog is canceled when touched outside the window's
         * bounds.
         *
         * @param canceledOnTouchOutside Whether the dialog should be canceled when touched outside the
         *                               window.
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            P.mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setNeedAutoCancel(boolean flag) {
            P.isNeedAutoCancel = flag;
            return this;
        }

        /**
         * Each call builds a new AlertDialog over the same params object. Later setter calls
         * therefore change the listeners used by dialogs created earlier.
         */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(P);
            return dialog;
        }

        /**
         * Returns the platform Dialog so the caller can dismiss it later.
         */
        public Dialog show() {
            return create().show();
        }
    }

}
