/*
 * A LinearLayout that adds the inflated item_home_content layout as its own content when it is
 * constructed.
 */
package com.quanonor.app.ui.main.home.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.quanonor.app.R;

public class HomeItemView extends LinearLayout {

    public HomeItemView(Context context) {
        // All constructors chain to the three-argument one, so init and the inflation run exactly
        // once, whichever constructor is used.
        this(context, null);
    }

    public HomeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {

        LayoutInflater.from(getContext()).inflate(R.layout.item_home_content,this);
    }
}
