package com.quanonor.app.ui.login.adapter;

import android.content.Context;

import com.quanonor.app.bean.Number;
import com.quanonor.app.ui.me.adapter.SectionItemDecoration;

import java.util.List;

/** The letter headers of the area code list, drawn as the city lists draw theirs. */
public class NumberItemDecoration extends SectionItemDecoration {

    public NumberItemDecoration(Context context, List<Number> data) {
        super(context, data);
    }
}
