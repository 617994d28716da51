/*
 * Borderless dialog without a title, with a transparent window, built from the collect-update
 * layout; the cancel button or a tap on the surrounding parent area dismisses it.
 */
package com.quanonor.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.quanonor.app.R;

public class CollectUpdateDialog extends Dialog {

    public CollectUpdateDialog(Context context) {
        this(context, 0);
    }

    public CollectUpdateDialog(Context context, int theme){
        super(context, R.style.Dialog_No_Border);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_collect_update);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView(){
        // The parent fills the area around the content panel, so a tap outside the panel closes
        // the dialog; the panel's empty listener keeps its own taps from reaching the parent.
        findViewById(R.id.layout_parent).setOnClickListener(v -> dismiss());
        findViewById(R.id.layout_content).setOnClickListener(v -> {});
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.save).setOnClickListener(v -> {});
    }


}
