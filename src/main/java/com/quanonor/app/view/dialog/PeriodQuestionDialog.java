/*
 * Modal dialog for the period-question layout that closes only through its confirm button. Back
 * press and outside touches are disabled, and taps on the parent and on the content panel are
 * swallowed by empty listeners.
 */
package com.quanonor.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.quanonor.app.R;
import com.hb.hblib.util.DisplayUtil;

public class PeriodQuestionDialog extends Dialog {

    RelativeLayout layout_parent;
    CardView layout_content;

    public PeriodQuestionDialog(Context context) {
        this(context, 0);
    }

    public PeriodQuestionDialog(Context context, int theme){
        super(context, R.style.DefaultDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setContentView(R.layout.dialog_period_question);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView(){
        layout_content = findViewById(R.id.layout_content);
        layout_parent = findViewById(R.id.layout_parent);
        // The parent is stretched to the full screen width reported by DisplayUtil so that it
        // covers the whole horizontal span.
        ViewGroup.LayoutParams layoutParams = layout_parent.getLayoutParams();
        layoutParams.width = DisplayUtil.getScreenWidth(getContext());
        layout_parent.setLayoutParams(layoutParams);

        // The empty listeners consume these taps, so nothing but confirm reacts to the user.
        layout_parent.setOnClickListener(v -> {});
        layout_content.setOnClickListener(v -> {});

        findViewById(R.id.confirm).setOnClickListener(v -> dismiss());

    }
}
