/*
 * Wraps BottomSheetBehavior's layout so that only the visible page of each ViewPager in the sheet
 * can be found as a nested-scrolling view. onLayoutChild walks the sheet's tree, turns off nested
 * scrolling on every view in an off-screen page, lets the base class lay out, and then turns back
 * on only the views it turned off. Each ViewPager met on the walk gets one page listener that
 * requests a layout of the sheet, so the walk reruns after each page change.
 */
package com.hb.hblib.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 内容里带 ViewPager 的底部弹层。BottomSheetBehavior 在每次布局时找第一个可嵌套滚动的子 View 作为
 * 跟手滚动的列表；ViewPager 里各页都有列表时它可能找到屏幕外那一页。这里在布局期间暂时关掉非当前页的
 * 嵌套滚动，让它找到当前页的列表，并在翻页后重新布局。
 * 状态值与 BottomSheetBehavior 相同：3 展开（STATE_EXPANDED），4 收起（STATE_COLLAPSED）。
 */
public class ViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    /**
     * Weak, so the behavior does not keep the sheet alive; the page listeners read it to find what
     * to lay out again.
     */
    private WeakReference<V> sheetRef;
    /**
     * Pagers that already carry this behavior's listener, so that watch adds only one listener per
     * pager.
     */
    private final List<ViewPager> watchedPagers = new ArrayList<>();

    public ViewPagerBottomSheetBehavior() {
        super();
    }

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 取出 view 在 CoordinatorLayout 里的 ViewPagerBottomSheetBehavior（布局里用
     * app:layout_behavior 指定这个类）。
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> ViewPagerBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            // from works only on a direct child of CoordinatorLayout whose behavior is this class;
            // otherwise one of these two checks throws.
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof ViewPagerBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ViewPagerBottomSheetBehavior");
        }
        return (ViewPagerBottomSheetBehavior<V>) behavior;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        // Refreshed on each layout so the page listeners reach the current sheet view.
        sheetRef = new WeakReference<>(child);
        List<View> disabled = new ArrayList<>();
        disableOffscreenPages(child, disabled);
        try {
            return super.onLayoutChild(parent, child, layoutDirection);
        } finally {
            for (View view : disabled) {
                ViewCompat.setNestedScrollingEnabled(view, true);
            }
        }
    }

    private void disableOffscreenPages(View view, List<View> disabled) {
        // Inside the current page the walk continues, so a ViewPager nested in it gets the same
        // treatment; every other page is disabled as a whole.
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            watch(pager);
            View current = currentPage(pager);
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                if (page == current) {
                    disableOffscreenPages(page, disabled);
                } else {
                    disableScrolling(page, disabled);
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                disableOffscreenPages(group.getChildAt(i), disabled);
            }
        }
    }

    private void disableScrolling(View view, List<View> disabled) {
        // Only views that had nested scrolling on are recorded, so the restore step turns back on
        // exactly these.
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            ViewCompat.setNestedScrollingEnabled(view, false);
            disabled.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                disableScrolling(group.getChildAt(i), disabled);
            }
        }
    }

    /**
     * 当前页：ViewPager 只把当前项里的可聚焦 View 交给 addFocusables，优先取它们所在的那一页；
     * 当前页里没有可聚焦 View 时，取中心点离 ViewPager 可见区域中心最近的那一页。
     */
    private View currentPage(ViewPager pager) {
        ArrayList<View> focusables = new ArrayList<>();
        // FOCUSABLES_ALL also collects views that are not focusable in touch mode, so any page
        // holding a focusable view can be found.
        pager.addFocusables(focusables, View.FOCUS_FORWARD, View.FOCUSABLES_ALL);
        for (View focusable : focusables) {
            View page = focusable;
            // Climbs from the focusable to the pager's direct child, which is the page; a chain
            // that leaves the view tree gives null, and the next focusable is tried.
            while (page != null && page.getParent() != pager) {
                page = page.getParent() instanceof View ? (View) page.getParent() : null;
            }
            if (page != null) {
                return page;
            }
        }
        // Example: width 1080 scrolled to 2160 gives center 2700, and the page laid out from 2160
        // to 3240 has distance 0. The result is null only when the pager has no children.
        int center = pager.getScrollX() + pager.getWidth() / 2;
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            int distance = Math.abs((page.getLeft() + page.getRight()) / 2 - center);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = page;
            }
        }
        return best;
    }

    private void watch(ViewPager pager) {
        // contains compares against the pagers already seen, so later layouts that meet the same
        // pager skip adding another listener.
        if (watchedPagers.contains(pager)) {
            return;
        }
        watchedPagers.add(pager);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                V sheet = sheetRef == null ? null : sheetRef.get();
                if (sheet != null) {
                    // The new layout reruns onLayoutChild, so the base class finds its scrolling
                    // view again, this time in the newly selected page.
                    sheet.requestLayout();
                }
            }
        });
    }
}
