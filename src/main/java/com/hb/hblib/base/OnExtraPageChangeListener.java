/*
 * Abstract callbacks for page scroll progress, scroll-state changes and page selection, each given
 * the page position or state.
 */
package com.hb.hblib.base;

public abstract class OnExtraPageChangeListener {

    public abstract void onExtraPageScrolled(int position,float positionOffset, int positionOffsetPixels);

    public abstract void onExtraPageScrollStateChanged(int state);

    public abstract void onExtraPageSelected(int position);
}
