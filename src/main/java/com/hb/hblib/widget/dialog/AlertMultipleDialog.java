/*
 * Shows a three-button dialog whose text comes from the constructor. The constructor inflates the
 * layout and wires it at once, so show() can be called straight away. Every button reports its own
 * code to the one listener. No button closes the dialog, so the caller has to call dimiss()
 * itself.
 */
package com.hb.hblib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hb.dklib.R;

public class AlertMultipleDialog {
    private String text;
    private Dialog dialog;
    private Context context;

    private OnClickListener onClickListener;

    public AlertMultipleDialog(Context context, String text, OnClickListener listener) {
        this.context = context;
        this.text = text;
        this.onClickListener = listener;
        init();
    }

    /**
     * The type codes are 0 for the submit button, 1 for the center button and 2 for the cancel
     * button.
     */
    public interface OnClickListener {
        void onClick(int type);
    }

    private void init() {
        dialog = new Dialog(context, R.style.DefaultDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_mul, null, false);
        TextView tvMsg = (TextView) view.findViewById(R.id.tv_msg);
        TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        TextView btnSubmit = (TextView) view.findViewById(R.id.btn_submit);
        TextView btnCenter = (TextView) view.findViewById(R.id.btn_center);

        tvMsg.setText(text);
        // The listener is not null-checked, so a null listener throws when any button is tapped.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(0);
            }
        });
        btnCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(1);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(2);
            }
        });

        // Back and an outside touch both close the dialog without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(view);
    }


    public Dialog show() {
        if (dialog != null)
            dialog.show();
        return dialog;
    }

    public void dimiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
