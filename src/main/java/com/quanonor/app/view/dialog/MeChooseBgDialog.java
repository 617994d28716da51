/*
 * Full-screen borderless dialog built from the me-bg layout with a single choose action. Tapping
 * choose first dismisses the dialog and then calls the listener given to setOnChooseClickListener.
 * A tap on the parent area outside the content panel only dismisses.
 */
package com.quanonor.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.quanonor.app.R;
import com.hb.hblib.util.DisplayUtil;

public class MeChooseBgDialog extends Dialog {

    private OnChooseClickListener onChooseClickListener;


    public MeChooseBgDialog(Context context) {
        this(context, 0);
    }

    public MeChooseBgDialog(Context context, int theme){
        super(context, R.style.Dialog_No_Border_FULL);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_me_bg);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initView();
    }

    RelativeLayout layout_parent;

    private void initView(){
        layout_parent = findViewById(R.id.layout_parent);
        layout_parent.setOnClickListener(v -> dismiss());
        // The parent is widened to the full screen width reported by DisplayUtil, so its
        // dismiss-on-tap area spans the whole width instead of the layout's own width.
        ViewGroup.LayoutParams layoutParams = layout_parent.getLayoutParams();
        layoutParams.width = DisplayUtil.getScreenWidth(getContext());
        layout_parent.setLayoutParams(layoutParams);

        findViewById(R.id.layout_content).setOnClickListener(v -> {});



        findViewById(R.id.choose).setOnClickListener(v -> {
            // Closes first, then notifies; if no listener was set, the tap only closes the dialog.
            dismiss();
            if (onChooseClickListener != null){
                onChooseClickListener.onClick();
            }
        });
    }



    public void setOnChooseClickListener(OnChooseClickListener chooseClickListener) {
        onChooseClickListener = chooseClickListener;
    }




    public interface OnChooseClickListener{
        void onClick();
    }
}
