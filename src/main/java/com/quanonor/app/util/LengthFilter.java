package com.quanonor.app.util;

import android.text.InputFilter;

/**
 * Caps an input at max characters; typed or pasted text beyond that is cut off.
 */
public class LengthFilter extends InputFilter.LengthFilter {

    public LengthFilter(int max) {
        super(max);
    }
}
