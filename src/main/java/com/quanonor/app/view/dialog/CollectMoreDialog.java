/*
 * Wraps a plain Dialog that sits at the bottom of an Activity and offers cancel, update and delete
 * actions. The constructor builds the whole dialog at once, so show and dimiss can be called right
 * away. Update and delete are forwarded to the OnClickListener given at construction and do not
 * close the dialog themselves, while cancel dismisses it.
 */
package com.quanonor.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.quanonor.app.R;
import com.hb.hblib.util.DisplayUtil;

public class CollectMoreDialog {

    private Activity context;
    private Dialog dialog;
    /**
     * May be null; each button handler checks it before forwarding.
     */
    private OnClickListener onClickListener;

    public CollectMoreDialog(Activity context, OnClickListener onClickListener){
        this.context = context;
        this.onClickListener = onClickListener;
        init();
    }


    private void init(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pop_collect, null, false);

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dimiss();
            }
        });

        view.findViewById(R.id.update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null){
                    onClickListener.onUpdate();
                }
            }
        });

        view.findViewById(R.id.del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null){
                    onClickListener.onDel();
                }
            }
        });

        dialog = new Dialog(context, R.style.alertTheme);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // The window height is 216dp plus the navigation bar only while the bar is shown. For
        // example, with dp2px(216) = 648 and a visible 48px bar the window is 696px tall; with the
        // bar hidden it is 648px.
        int navigationBarHeight = DisplayUtil.getNavigationBarHeight(context);
        if (!DisplayUtil.checkNavigationBarShow(context, context.getWindow())) {
            navigationBarHeight = 0;
        }
        int dialogHeight = DisplayUtil.dp2px(216) + navigationBarHeight;

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Bottom gravity with full width makes the menu span the bottom edge of the
                // screen.
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
            }
        }
    }


    public void show(){
        if (dialog != null){
            dialog.show();
        }
    }

    public void dimiss(){
        if (dialog != null){
            dialog.dismiss();
        }
    }


    public interface OnClickListener{
        void onUpdate();
        void onDel();
    }




}
