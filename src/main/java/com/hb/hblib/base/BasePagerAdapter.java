package com.hb.hblib.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Fragment pages of a ViewPager. The constructor attaches the adapter to the pager and listens to
 * its page changes, which go to the OnExtraPageChangeListener when one is set.
 */
public class BasePagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    private List<Fragment> fragments;
    private OnExtraPageChangeListener onExtraPageChangeListener;

    public BasePagerAdapter(FragmentManager fm, ViewPager viewPager, List<Fragment> fragments) {
        // Only the page in front is resumed; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        // A screen made again after a restore gets the pages of the one before back from the
        // manager, under tags of objects that are gone; the fragments handed in are the pages now.
        FragmentTransaction restored = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            if (fragment.getId() == viewPager.getId() && !makeTag(viewPager.getId(), fragment).equals(fragment.getTag())) {
                restored.remove(fragment);
            }
        }
        restored.commitNowAllowingStateLoss();
        viewPager.setAdapter(this);
        viewPager.addOnPageChangeListener(this);
    }

    public void setOnExtraPageChangeListener(OnExtraPageChangeListener onExtraPageChangeListener) {
        this.onExtraPageChangeListener = onExtraPageChangeListener;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * A page is known by its fragment, so an adapter built again over the same fragments in another
     * order (MineFragment adds or drops its works page) finds each one where it now is.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    /**
     * A page that the pager lets go is taken out of the pager but keeps its fragment and view, which
     * it gets back when the pager asks for the page again: the app's fragments register with EventBus
     * each time their view is made, some unregistering only in onDestroy, so a view made twice would
     * register twice.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        View view = fragment.getView();
        if (view != null && view.getParent() == null) {
            // laid out again as a whole, as a pager inside it does nothing until its first layout
            // after it is attached
            relayout(view);
            container.addView(view);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((Fragment) object).getView());
    }

    /**
     * The fragment of this type that the manager brought back with a restored screen, or null. A
     * screen whose pages are kept by a plain FragmentPagerAdapter, which finds them by position,
     * takes it instead of a new one.
     */
    public static Fragment restoredPage(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    /** The tag FragmentPagerAdapter gives a page of this adapter. */
    private static String makeTag(int viewId, Fragment fragment) {
        return "android:switcher:" + viewId + ":" + System.identityHashCode(fragment);
    }

    private static void relayout(View view) {
        view.forceLayout();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                relayout(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onExtraPageChangeListener != null) {
            onExtraPageChangeListener.onExtraPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (onExtraPageChangeListener != null) {
            onExtraPageChangeListener.onExtraPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onExtraPageChangeListener != null) {
            onExtraPageChangeListener.onExtraPageScrollStateChanged(state);
        }
    }
}
