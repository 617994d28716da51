/*
 * Fades ViewPager pages by offset: the centered page is fully opaque, alpha falls linearly to
 * MINALPHA one page width away, and pages farther out stay at MINALPHA.
 */
package com.hb.hblib.widget.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AlphaTransformer implements ViewPager.PageTransformer {

    //透明度范围：[0,1]，自己设置需要的透明度
    private float MINALPHA= (float) 0.5;

    @Override
    public void transformPage(View view, float position) {
        // Example: position -0.5 gives 0.5 + 0.5*0.5 = 0.75, position 0.5 also gives 0.75, and
        // position 0 gives 1.
        if (position < -1 || position > 1) {
            view.setAlpha(MINALPHA);
        } else if (position < 0) {
            float factor=MINALPHA;
            view.setAlpha(factor + (position + 1) * (1 - factor));
        } else {
            float factor=MINALPHA;
            view.setAlpha(factor + (1 - position) * (1 - factor));
        }
    }
}
