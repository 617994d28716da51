/*
 * Adds flags and reflection around the Material app bar behavior so that app bar flings stop when
 * a new touch or nested scroll begins. Nested pre-scrolls of the non-touch type set isFlinging.
 * The next intercepted touch event turns that flag into shouldBlockNestedScroll, which makes the
 * nested-scroll overrides skip the superclass until onStopNestedScroll clears both flags. On
 * ACTION_DOWN and at the start of each nested scroll, the app bar's own fling is stopped by
 * reaching, through reflection, the fling runnable and OverScroller fields declared in its
 * superclasses.
 */
package com.quanonor.app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class AppBarLayoutBehavior extends com.google.android.material.appbar.AppBarLayout.Behavior {

  /**
   * Equals the non-touch nested scroll type that the framework passes as the type argument, which
   * is how fling-driven scrolls arrive.
   */
  private static final int TYPE_FLING = 1;

  private boolean isFlinging;
  private boolean shouldBlockNestedScroll;

  public AppBarLayoutBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
    // The block flag is recomputed on each intercepted event: it is true exactly when a non-touch
    // pre-scroll has been seen since the last onStopNestedScroll.
    shouldBlockNestedScroll = false;
    if (isFlinging) {
      shouldBlockNestedScroll = true;
    }
    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      stopAppbarLayoutFling(child);
    }
    return super.onInterceptTouchEvent(parent, child, ev);
  }

  /**
   * Looks for the field two classes above this one as mFlingRunnable, then three classes above as
   * flingRunnable; if neither exists, the second lookup's NoSuchFieldException reaches the caller.
   */
  private Field getFlingRunnableField() throws NoSuchFieldException {
    try {
      return getClass()
              .getSuperclass()
              .getSuperclass()
              .getDeclaredField("mFlingRunnable");
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
      // 并没有找到mFlingRunnable
      return getClass()
              .getSuperclass()
              .getSuperclass()
              .getSuperclass()
              .getDeclaredField("flingRunnable");
    }
  }

  /**
   * Same two-step lookup as getFlingRunnableField, for the OverScroller named mScroller or
   * scroller.
   */
  private Field getScrollerField() throws NoSuchFieldException {
    try {
      return getClass()
              .getSuperclass()
              .getSuperclass()
              .getDeclaredField("mScroller");
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
      // 并没有找到mScroller
      return getClass()
              .getSuperclass()
              .getSuperclass()
              .getSuperclass()
              .getDeclaredField("scroller");
    }
  }

  /**
   * 外部列表滚动的时候调用此方法停止AppBarLayout的fling事件
   */
  private void stopAppbarLayoutFling(AppBarLayout abl) {
    try {
      Class abl$BehaviorClass = getClass()
              .getSuperclass()
              .getSuperclass()
              .getSuperclass();

      Field flingRunnableField = getFlingRunnableField();
      Field scrollerField = getScrollerField();
      flingRunnableField.setAccessible(true);
      scrollerField.setAccessible(true);

      Runnable flingRunnable = (Runnable) flingRunnableField.get(this);
      OverScroller scroller = (OverScroller) scrollerField.get(this);
      // A null runnable or a finished scroller means that part of the fling is idle, so each of
      // the two steps is skipped independently of the other.
      if (flingRunnable != null) {
        abl.removeCallbacks(flingRunnable);
        flingRunnableField.set(this, null);
      }
      if (scroller != null && !scroller.isFinished()) {
        scroller.abortAnimation();
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
  }

  @Override
  public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
    Log.e("RENJIE", "onStartNestedScroll");
    // Stops any app bar fling before the superclass decides whether to accept the new nested
    // scroll.
    stopAppbarLayoutFling(child);
    return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
  }

  @Override
  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
    Log.e("RENJIE", String.valueOf(coordinatorLayout.getTransitionName() + "=" + child.getTransitionName() + "=" + target.getTransitionName() + "=" + consumed.length + "=" + type));
    Log.e("RENJIE", "onNestedPreScroll:" + child.getTotalScrollRange() + " ,dx:" + dx + " ,dy:" + dy + " ,type:" + type);    //设置fling标志位，滚动到顶或者到底则Behavior的滚动状态切换到STOP，所以在STOP的时候reset标志位
    // Only non-touch pre-scrolls mark a fling; touch-driven ones leave isFlinging unchanged.
    if (type == TYPE_FLING) {
      isFlinging = true;
    }
    // While blocked, the superclass is skipped, so the app bar does not move and consumed is left
    // as it was passed in.
    if (!shouldBlockNestedScroll) {
      super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }
  }

  @Override
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    Log.e("RENJIE", "onNestedScroll: target:" + target.getClass() + " ," + child.getTotalScrollRange() + " ,dxConsumed:" + dxConsumed + " ,dyConsumed:" + dyConsumed + " ,type:" + type);
    if (!shouldBlockNestedScroll) {
      super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }
  }

  @Override
  public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
    Log.e("RENJIE", "onStopNestedScroll");
    super.onStopNestedScroll(coordinatorLayout, abl, target, type);
    // Both flags are cleared after the superclass has finished, so the next gesture starts
    // unblocked.
    isFlinging = false;
    shouldBlockNestedScroll = false;
  }

}
