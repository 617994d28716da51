/*
 * Hosts two swipeable pages, HomeListFragment at index 0 and HomeFollowFragment at index 1, under
 * two tab labels. Tab clicks and page swipes restyle the labels through setTab. They also set
 * HBApplication.isVoiceFromName, so only the visible page's autoPlayVoice acts. Opening the follow
 * page requires login; when logged out, the user is sent back to page 0 and to the login screen.
 * EventBus events toggle the message and follow dots and mark when the follow feed must reload.
 * The search and message buttons pause playback before opening their screens.
 */
package com.quanonor.app.ui.main.home;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.FragmentHomeBinding;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.ui.notify.NotifyListActivity;
import com.quanonor.app.util.MobUtil;
import com.quanonor.app.util.MoreClickListener;
import com.hb.hblib.base.BasePagerAdapter;
import com.hb.hblib.base.BaseFragment;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<BaseHBModel, FragmentHomeBinding> implements View.OnClickListener {


    /**
     * Page 0 is HomeListFragment and page 1 is HomeFollowFragment. onClick, checkState and
     * checkAuto cast by these indices.
     */
    List<Fragment> fragments = new ArrayList<>();

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void doBusiness() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        // Registered per view and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        binding.follow.setOnClickListener(this);
        binding.alight.setOnClickListener(this);
        // Cleared because initView runs again for each new view while this field keeps its old
        // entries.
        fragments.clear();
        // A fragment returned by restoredPage is reused, and a new instance is made only when it
        // returns null. FragmentPagerAdapter reattaches existing pages by tag without calling
        // getItem, so the list must hold those same instances for the casts below.
        Fragment restoredList = BasePagerAdapter.restoredPage(getChildFragmentManager(), HomeListFragment.class);
        fragments.add(restoredList != null ? restoredList : HomeListFragment.newInstance());
        Fragment restoredFollow = BasePagerAdapter.restoredPage(getChildFragmentManager(), HomeFollowFragment.class);
        fragments.add(restoredFollow != null ? restoredFollow : HomeFollowFragment.newInstance());
        // Top padding equal to the status bar height keeps the header below it.
        binding.layoutChild.setPadding(0, DisplayUtil.getStatusBarHeight(getActivity()), 0, 0);
        // A limit of 2 covers both pages, so swiping never destroys either page's view.
        binding.viewPagerContent.setOffscreenPageLimit(2);
        // With this behavior only the visible page reaches RESUMED; the other is held at STARTED.
        binding.viewPagerContent.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });


        binding.viewPagerContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stores the selected index in a static MobUtil field and restyles the tabs.
                // Selecting page 1 while logged out is reverted inside setTab.
                MobUtil.MainChildCurrentIndex = position;
                setTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Pauses voice first, then waits 300 ms before opening the login screen or the
        // notification list.
        binding.icMessage.setOnClickListener(vs -> {
            EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(getActivity());
                        return;
                    }
                    Intent intent = new Intent(mActivity, NotifyListActivity.class);
                    startActivity(intent);
                }
            }, 300);
        });

        binding.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isFastClick returns false, the click is dropped.
                if (!MoreClickListener.isFastClick()) return;
                if (!LoginBiz.getInstance().isLogin()) {
                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
                    new Handler().postDelayed(() -> LoginPreActivity.openActivity(getActivity()), 300);
                    return;
                }
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
                Intent intent = new Intent(getContext(), SearchActivity.class);

                // Shares the search box and its text with the started activity under the names
                // layoutSearch and tvSearch. The start is delayed 200 ms after the pause event.
                ActivityOptions startReadWriteForum = ActivityOptions.makeSceneTransitionAnimation(getActivity(),
                        new Pair(binding.layoutSearch, "layoutSearch"),
                        new Pair(binding.tvSearch, "tvSearch"));
                // 也可以用SceneTransitionAnimation连接页面的多个共享元素
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().startActivity(intent, startReadWriteForum.toBundle());
                    }
                }, 200);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The selected label is drawn larger in opaque white and the other at 18 sp in #66ffffff,
     * which is white at 40% alpha. Page 0 posts onColorChange with MainActivity.currentColor, and
     * page 1 posts onColorChange2 with a dark gray.
     */
    private void setTab(int currentItem) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.follow.getLayoutParams();
        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) binding.alight.getLayoutParams();
        switch (currentItem) {
            case 0:
                //Alight
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onColorChange, MainActivity.currentColor));
                binding.alight.setTextSize(25);
                binding.follow.setTextSize(18);
                lp1.setMargins(0, 0, 0, DisplayUtil.dp2px(5.5f));
                lp.setMargins(DisplayUtil.dp2px(20), 0, 0, DisplayUtil.dp2px(8));
                binding.follow.setLayoutParams(lp);
                binding.alight.setLayoutParams(lp1);
                binding.follow.setTextColor(Color.parseColor("#66ffffff"));
                binding.alight.setTextColor(Color.parseColor("#FFffffff"));
                break;
            case 1:
                //关注
                if (!LoginBiz.getInstance().isLogin()) {
                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
                    binding.viewPagerContent.setCurrentItem(0);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LoginPreActivity.openActivity(getActivity(), "关注页");
                        }
                    }, 300);
                    return;
                }
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onColorChange2, "#2a2a2a"));
                binding.alight.setTextSize(18);
                binding.follow.setTextSize(22);
                lp.setMargins(DisplayUtil.dp2px(20), 0, 0, DisplayUtil.dp2px(6.5f));
                lp1.setMargins(0, 0, 0, DisplayUtil.dp2px(6.5f));
                binding.follow.setLayoutParams(lp);
                binding.alight.setLayoutParams(lp1);
                binding.follow.setTextColor(Color.parseColor("#FFffffff"));
                binding.alight.setTextColor(Color.parseColor("#66ffffff"));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.alight:
                if (binding.viewPagerContent.getCurrentItem() == 0) {
                    return;
                }
                // EventBus delivers MAIN-mode events synchronously when posted on the main thread.
                // So this pause is handled while isVoiceFromName still names the previous owner,
                // and the new owner is set only after it.
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
                HBApplication.isVoiceFromName = "HomeListFragment";
                ((HomeListFragment) fragments.get(0)).autoPlayVoice();
                binding.viewPagerContent.setCurrentItem(0);
                break;
            case R.id.follow:
                // The follow tab needs login. The pause is posted before the delayed login screen,
                // and the page does not change.
                if (!LoginBiz.getInstance().isLogin()) {
                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LoginPreActivity.openActivity(getActivity(), "关注页");
                        }
                    }, 300);
                    return;
                }

                if (binding.viewPagerContent.getCurrentItem() == 1) {
                    return;
                }
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
                HBApplication.isVoiceFromName = "HomeFollowFragment";
                ((HomeFollowFragment) fragments.get(1)).autoPlayVoice();
                binding.viewPagerContent.setCurrentItem(1);


                // Reloads the follow feed from its first page when the follow dot is showing, or
                // on the first visit since creation or since the last follow change. isFirst stays
                // true if refreshData throws.
                if (binding.followMessage.getVisibility() == View.VISIBLE || isFirst) {
                    try {
                        ((HomeFollowFragment) fragments.get(1)).refreshData();
                        isFirst = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                break;
        }
    }

    /**
     * Starts true and is set back to true by onHomeFollowChangeKey, so the next follow-tab click
     * reloads the feed.
     */
    boolean isFirst = true;

    /**
     * Scrolls whichever page is visible back to its top. It returns quietly when there is no
     * context, the fragment is detached or the view is gone.
     */
    public void checkState() {
        if (getContext() == null) {
            return;
        }
        if (isDetached()) {
            return;
        }

        if (binding == null) {
            return;
        }

        try {
            if (binding.viewPagerContent.getCurrentItem() == 0) {
                ((HomeListFragment) fragments.get(0)).scrollToTop();

            } else {
                ((HomeFollowFragment) fragments.get(1)).scrollToTop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Makes the visible page the voice owner and lets it re-pick its auto-play item, with the same
     * guards as checkState.
     */
    public void checkAuto() {
        if (getContext() == null) {
            return;
        }
        if (isDetached()) {
            return;
        }
        if (binding == null) {
            return;
        }

        try {
            if (binding.viewPagerContent.getCurrentItem() == 0) {
                HBApplication.isVoiceFromName = "HomeListFragment";
                ((HomeListFragment) fragments.get(0)).autoPlayVoice();

            }
            if (binding.viewPagerContent.getCurrentItem() == 1) {
                HBApplication.isVoiceFromName = "HomeFollowFragment";
                ((HomeFollowFragment) fragments.get(1)).autoPlayVoice();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 when the pager can't be read, for example when binding is null after the view is
     * destroyed.
     */
    public int getCurrentIndex() {
        int currentItem = 0;
        try {
            currentItem = binding.viewPagerContent.getCurrentItem();
        } catch (Exception e) {
        }
        return currentItem;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey eventStaticKey) {
        if (getContext() == null) {
            return;
        }
        if (isDetached()) {
            return;
        }
        // Shows the message dot when isAdd is true and hides it otherwise. INVISIBLE keeps its
        // space in the layout.
        if (eventStaticKey.getKey() == EventStaticKey.onMessageCome) {
            binding.pointMessage.setVisibility(eventStaticKey.isAdd() ? View.VISIBLE : View.INVISIBLE);
        }
        // HomeFollowFragment posts this with false on each first-page load, which hides the follow
        // dot.
        if (eventStaticKey.getKey() == EventStaticKey.onFollowPublish) {
            binding.followMessage.setVisibility(eventStaticKey.isAdd() ? View.VISIBLE : View.INVISIBLE);

        }

        // A follow change marks the follow feed for reload on the next tab click.
        if (eventStaticKey.getKey() == EventStaticKey.onHomeFollowChangeKey) {
            isFirst = true;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
