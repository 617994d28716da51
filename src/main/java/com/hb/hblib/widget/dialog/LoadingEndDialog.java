/*
 * A loading dialog with a transparent background and no title. It closes on Back, on an outside
 * touch, or on a tap of its root layout. setMsg stores the text and posts message 0 to a handler,
 * which writes it to the TextView. Until onCreate has run, the handler skips the update and
 * onCreate applies the stored text instead.
 */
package com.hb.hblib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.hb.dklib.R;

public class LoadingEndDialog extends Dialog {
    private TextView tv_msg;
    private String message;
    private View layout_dialog_parent;
    private boolean canCancel = false;

    public LoadingEndDialog(Context context) {
        this(context, 0);
    }

    /**
     * Both constructors end up with the Dialog_No_Border style.
     */
    public LoadingEndDialog(Context context, int theme) {
        super(context, R.style.Dialog_No_Border);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); //无标题

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_loading);
        tv_msg = (TextView) findViewById(R.id.tv_loading_msg);
        layout_dialog_parent = (View) findViewById(R.id.layout_dialog_parent);
        setCancelable(true);//是否可以通过返回键取消
        setCanceledOnTouchOutside(true);//是否可以通过点击Dialog外部取消, 调用此方法会自动你设置setCancelable(true).
        // message stays null here unless setMsg was called before the first show.
        tv_msg.setText(message);
        layout_dialog_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Built with no Looper argument, so it runs on the thread that created the dialog, which needs
     * a Looper.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0 && tv_msg != null) {
                tv_msg.setText(message);
            }
        }
    };

    /**
     * Returns this so it can be chained with show().
     */
    public LoadingEndDialog setMsg(String msg) {
        this.message = msg;
        handler.sendEmptyMessage(0);
        return this;
    }
}
