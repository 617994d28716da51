/*
 * Changes PagerSnapHelper's snapping for vertical lists so that the target item's top edge comes
 * to rest at the list's top edge, rather than its center. Each snap calculation also stores a
 * derived height in the public height field and logs it.
 */
package com.quanonor.app.ui.main.home;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.hblib.util.DisplayUtil;

public class PagerHelper extends PagerSnapHelper {
    /**
     * Created lazily on first use and then reused, so it stays tied to the first layout manager
     * passed in.
     */
    private OrientationHelper mVerticalHelper;
    public  int height = 0;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            // Lists that cannot scroll vertically get no snap distance on either axis; out[0]
            // stays 0 from the array default in both branches.
            out[1] = 0;
        }
        return out;
    }

    private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }

    private int distanceToCenter(@NonNull View targetView, OrientationHelper helper) {
        final int childStart = helper.getDecoratedStart(targetView);
        final int containerCenter;
        final int childCenter = childStart + helper.getDecoratedMeasurement(targetView) / 2;
        containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        // Twice the target's decorated height minus DisplayUtil.dp2px(120). For example, an 800 px
        // item with dp2px(120) returning 360 gives 1240.
        height = helper.getDecoratedMeasurement(targetView)+helper.getDecoratedMeasurement(targetView)- DisplayUtil.dp2px(120);
        Log.e("DEVLOG","height:"+height);
        // Returns the item's decorated start as the scroll distance. For example, an item whose
        // top is at 250 px scrolls the list by 250, putting that top at 0.
        return helper.getDecoratedStart(targetView);
    }
}
