/*
 * WebView that asks its parent chain not to intercept on every touch-down, so the page's own
 * scrolling keeps the rest of the gesture.
 */
package com.hb.hblib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 可放在滚动容器里的 WebView：按下时请求父控件不要拦截触摸，网页自身的横竖滑动优先。
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ViewGroup clears the disallow flag at the start of each gesture, so the request is
        // repeated on every ACTION_DOWN, and the later events of that gesture rely on it.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }
}
